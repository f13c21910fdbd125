/*
 * Wraps one target object and an integer selector as a Consumer, and each accept call makes a
 * single call chosen by that selector, casting the target and the argument to the types that
 * branch needs. Selectors 0–14 remove, from an XML-bean list held by the target, the element at
 * the index given as the argument. Selectors 20–24 and 26 add the argument to the target, and the
 * rest pass target and argument together to static helpers. The pair is fixed at construction, so
 * an instance repeats the same operation on every call.
 */
package dispatch;

import com.microsoft.schemas.compatibility.impl.AlternateContentDocumentImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.CellTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl;
import com.microsoft.schemas.vml.impl.CTFormulasImpl;
import com.microsoft.schemas.vml.impl.CTHandlesImpl;

import java.io.IOException;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

import org.apache.commons.compress.archivers.Lister;
import org.apache.commons.compress.archivers.dump.DumpArchiveEntry;
import org.apache.commons.compress.archivers.dump.DumpArchiveInputStream;
import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipFile;
import org.apache.commons.compress.harmony.pack200.CPMethodOrField;
import org.apache.commons.compress.harmony.pack200.CPSignature;
import org.apache.commons.compress.harmony.pack200.CpBands;
import org.apache.commons.io.filefilter.AndFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.OrFileFilter;
import org.apache.commons.io.monitor.FileAlterationMonitor;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.commons.lang3.ArchUtils;
import org.apache.commons.lang3.CharSet;
import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.arch.Processor;
import org.apache.commons.lang3.concurrent.BackgroundInitializer;
import org.apache.commons.lang3.concurrent.MultiBackgroundInitializer;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;

/** Consumer whose action on the captured object is chosen by the selector. */
public final class IndexedRemover implements Consumer {
  /**
   * Fixed at construction; any value other than 0–28, negatives included, reaches the default
   * branch.
   */
  public final int selector;
  /**
   * The receiver, or the first argument of a static helper, for the chosen branch; its runtime
   * type must match that branch's cast, or accept throws ClassCastException.
   */
  public final Object method;

  /**
   * Nothing checks that target and selector agree, so a mismatched pair is only detected on the
   * first accept call.
   */
  public IndexedRemover(Object method, int selector) {
    this.selector = selector;
    this.method = method;
  }

  @Override
  public void accept(Object t) {
    // The raw Consumer type leaves t as Object, so each branch casts it to the type it needs.
    switch (selector) {
      // Branches 0–14 unbox t as an Integer index, so a null t throws NullPointerException and a
      // non-Integer throws ClassCastException; ValueSupplier uses the same numbers 0–14 for the
      // same bean types to report list sizes.
      case 0 ->
        ((TestCaseImpl.FilesImpl) method).removeFile((Integer) t);
      case 1 ->
        ((TestsDocumentImpl.TestsImpl) method).removeTest((Integer) t);
      case 2 ->
        ((ExtensionconfigImpl) method).removeInterface((Integer) t);
      case 3 ->
        ((DownloadedSchemaEntryImpl) method).removeSchemaLocation((Integer) t);
      case 4 ->
        ((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl) method).removeEntry((Integer) t);
      case 5 ->
        ((KeybaseImpl) method).removeField((Integer) t);
      case 6 ->
        ((UnionDocumentImpl.UnionImpl) method).removeSimpleType((Integer) t);
      case 7 ->
        ((AlternateContentDocumentImpl.AlternateContentImpl) method).removeChoice((Integer) t);
      case 8 ->
        ((CellTypeImpl) method).removeRefBy((Integer) t);
      case 9 ->
        ((ConnectsTypeImpl) method).removeConnect((Integer) t);
      case 10 ->
        ((PagesTypeImpl) method).removePage((Integer) t);
      case 11 ->
        ((ShapesTypeImpl) method).removeShape((Integer) t);
      case 12 ->
        ((StyleSheetsTypeImpl) method).removeStyleSheet((Integer) t);
      case 13 ->
        ((CTFormulasImpl) method).removeF((Integer) t);
      case 14 ->
        ((CTHandlesImpl) method).removeH((Integer) t);
      // Branches 15–19 hand the target and the cast argument to static helpers rather than to
      // instance methods.
      case 15 ->
        Lister.a((Lister) method, (TarArchiveEntry) t);
      case 16 ->
        DumpArchiveInputStream.a((DumpArchiveInputStream) method, (DumpArchiveEntry) t);
      case 17 ->
        ZipFile.a((ZipFile) method, (ZipArchiveEntry) t);
      case 18 ->
        CpBands.d((CpBands) method, (CPSignature) t);
      case 19 ->
        CpBands.i((Map) method, (CPMethodOrField) t);
      // Branches 20 and 21 attach t as a suppressed exception, and t must be an IOException;
      // Throwable.addSuppressed rejects a null t and rejects t being the target itself.
      case 20 ->
        ((Exception) method).addSuppressed((IOException) t);
      case 21 ->
        ((IOException) method).addSuppressed((IOException) t);
      // Branches 22–24 register t with a combined file filter or a file alteration monitor.
      case 22 ->
        ((AndFileFilter) method).addFileFilter((IOFileFilter) t);
      case 23 ->
        ((OrFileFilter) method).addFileFilter((IOFileFilter) t);
      case 24 ->
        ((FileAlterationMonitor) method).addObserver((FileAlterationObserver) t);
      case 25 ->
        ArchUtils.a((Processor) method, (String) t);
      case 26 ->
        ((CharSet) method).add((String) t);
      case 27 ->
        EnumUtils.a((EnumSet) method, (Enum) t);
      // Only this branch passes t on without a cast.
      case 28 ->
        Functions.i((Functions.FailableConsumer) method, t);
      // Catches selector 29 and above as well as negatives, so an out-of-range selector fails with
      // ClassCastException unless the target is an ExecutorService.
      default ->
        MultiBackgroundInitializer.b((ExecutorService) method, (BackgroundInitializer<?>) t);
    }
  }
}
