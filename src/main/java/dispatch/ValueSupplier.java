/*
 * Pairs a target object with an integer selector as a Supplier, and each get call casts the target
 * as that selector requires and returns one value read from it, typed as Object. Selectors 0–14
 * report element counts for the same XML-bean list types that IndexedRemover removes from under
 * the same numbers. Selectors 28 and the default count chart list elements, and the rest read a
 * single property or pass the target to a static helper.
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

import java.util.function.Supplier;

import javax.crypto.SecretKey;

import org.apache.commons.io.IOCase;
import org.apache.commons.io.input.CharSequenceInputStream;
import org.apache.commons.io.input.ReaderInputStream;
import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableSupplier;
import org.apache.commons.lang3.text.StrBuilder;
import org.apache.poi.hpsf.ClassID;
import org.apache.poi.hssf.eventusermodel.dummyrecord.MissingRowDummyRecord;
import org.apache.poi.hssf.record.cf.ColorGradientThreshold;
import org.apache.poi.hssf.record.common.FeatFormulaErr2;
import org.apache.poi.hssf.record.common.FeatSmartTag;
import org.apache.poi.ss.formula.Formula;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDLblsImpl;

/** Supplier whose value from the captured object is chosen by the selector. */
public final class ValueSupplier implements Supplier {
  /**
   * Fixed at construction; any value other than 0–28 selects the default branch.
   */
  public final int selector;
  /**
   * Cast on every get call to the type the selector picks; a wrong type throws ClassCastException
   * there, not at construction.
   */
  public final Object method;

  /**
   * No validation of the pair happens here.
   */
  public ValueSupplier(Object method, int selector) {
    this.selector = selector;
    this.method = method;
  }

  @Override
  public Object get() {
    // The switch yields Object, so primitive results such as the int counts are boxed before they
    // are returned.
    return switch (selector) {
      // A count n from branches 0–14 bounds the indices the remover with the same selector can be
      // given; for example, a count of 3 allows indices 0, 1 and 2.
      case 0 ->
        ((TestCaseImpl.FilesImpl) method).sizeOfFileArray();
      case 1 ->
        ((TestsDocumentImpl.TestsImpl) method).sizeOfTestArray();
      case 2 ->
        ((ExtensionconfigImpl) method).sizeOfInterfaceArray();
      case 3 ->
        ((DownloadedSchemaEntryImpl) method).sizeOfSchemaLocationArray();
      case 4 ->
        ((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl) method).sizeOfEntryArray();
      case 5 ->
        ((KeybaseImpl) method).sizeOfFieldArray();
      case 6 ->
        ((UnionDocumentImpl.UnionImpl) method).sizeOfSimpleTypeArray();
      case 7 ->
        ((AlternateContentDocumentImpl.AlternateContentImpl) method).sizeOfChoiceArray();
      case 8 ->
        ((CellTypeImpl) method).sizeOfRefByArray();
      case 9 ->
        ((ConnectsTypeImpl) method).sizeOfConnectArray();
      case 10 ->
        ((PagesTypeImpl) method).sizeOfPageArray();
      case 11 ->
        ((ShapesTypeImpl) method).sizeOfShapeArray();
      case 12 ->
        ((StyleSheetsTypeImpl) method).sizeOfStyleSheetArray();
      case 13 ->
        ((CTFormulasImpl) method).sizeOfFArray();
      case 14 ->
        ((CTHandlesImpl) method).sizeOfHArray();
      // Branches 15–19 pass the target to static helpers; branch 15 needs the target to be a
      // String.
      case 15 ->
        IOCase.b((String) method);
      case 16 ->
        CharSequenceInputStream.Builder.c((CharSequenceInputStream.Builder) method);
      case 17 ->
        ReaderInputStream.Builder.b((ReaderInputStream.Builder) method);
      case 18 ->
        Functions.a((Functions.FailableSupplier) method);
      case 19 ->
        Failable.b((FailableSupplier) method);
      // Branches 20–27 read one value directly from the target.
      case 20 ->
        ((StrBuilder) method).getNullText();
      case 21 ->
        ((ClassID) method).toString();
      case 22 ->
        ((MissingRowDummyRecord) method).getRowNumber();
      case 23 ->
        ((ColorGradientThreshold) method).getPosition();
      case 24 ->
        ((FeatFormulaErr2) method)._getRawErrorCheckValue();
      case 25 ->
        FeatSmartTag.a((FeatSmartTag) method);
      // Key.getEncoded returns null when the key does not support encoding, so callers can receive
      // null here.
      case 26 ->
        ((SecretKey) method).getEncoded();
      case 27 ->
        ((Formula) method).getExpReference();
      // Branch 28 and the default count chart list elements; because the default also absorbs
      // out-of-range selectors, those selectors fail with ClassCastException unless the target is
      // a CTDLblsImpl.
      case 28 ->
        ((CTCustSplitImpl) method).sizeOfSecondPiePtArray();
      default ->
        ((CTDLblsImpl) method).sizeOfDLblArray();
    };
  }
}
