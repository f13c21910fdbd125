package app.home;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

import app.actions.Action;
import app.ads.ConsentCallback;
import app.ads.ConsentState;
import app.events.ErrorReason;
import app.fragments.DispatchingCallback;
import app.sync.CriticalSection;
import app.transport.Priority;

import com.google.android.datatransport.runtime.D;
import com.google.android.datatransport.runtime.i_2;
import com.google.android.datatransport.runtime.m;
import com.google.android.datatransport.runtime.scheduling.persistence.b_2;
import com.google.android.datatransport.runtime.scheduling.persistence.c_2;
import com.google.android.datatransport.runtime.scheduling.persistence.p_2;
import com.google.android.datatransport.runtime.scheduling.persistence.t_2;
import com.google.android.datatransport.runtime.scheduling.persistence.u_2;
import com.google.android.datatransport.runtime.scheduling.persistence.v_2;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.time.chrono.ChronoZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.AgeFileFilter;
import org.apache.commons.io.filefilter.EmptyFileFilter;
import org.apache.commons.io.filefilter.HiddenFileFilter;
import org.apache.commons.io.filefilter.SizeFileFilter;
import org.apache.commons.io.function.IOBiConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOQuadFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriConsumer;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableBooleanSupplier;
import org.apache.commons.lang3.function.FailablePredicate;
import org.apache.commons.lang3.function.TriConsumer;
import org.apache.commons.lang3.function.TriFunction;
import org.apache.poi.common.usermodel.PictureType;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.poifs.crypt.dsig.SignatureLine;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFSignatureLine;

/**
 * Implements many functional interfaces from Apache Commons IO, Commons Lang, POI and the
 * datatransport runtime. It holds two untyped operands and a dispatchId, and each interface method
 * casts the operands to the types it needs and forwards them to a static helper. dispatchId
 * matters only where one method serves several uses, so callers must pair each id with matching
 * operands or the casts throw. The one-argument apply holds real logic: it loads a batch of stored
 * events from SQLite and attaches their metadata.
 */
public final class FunctionWrapper implements Functions.FailableRunnable, FailableBooleanSupplier,
        Functions.FailableSupplier,TriConsumer,TriFunction,
        CriticalSection, IOBiConsumer, IOQuadFunction, IOSupplier, IOTriConsumer, IOTriFunction, SignatureLine.AddPictureData,
        t_2, androidx.concurrent.futures.l_2, Action {
    public final int dispatchId;
    public final Object first;
    public final Object second;

    @Override
    public  void accept( Object obj,  Object obj2) {
        // Ignores dispatchId: both operands are always passed as IOBiConsumers to IOBiConsumer.k.
        IOBiConsumer.k( (IOBiConsumer) this.first,  (IOBiConsumer) this.second, obj, obj2);
    }

    @Override
    public  Object apply( Object obj,  Object obj2, Object obj3) throws IOException {
        // Id 16 routes to the IO variant with an IOFunction as second operand; every other id uses
        // TriFunction.c with a plain Function.
        int i = this.dispatchId;
        if (i != 16) {
            return TriFunction.c( (TriFunction) this.first,  (Function) this.second, obj, obj2, obj3);
        }
        return IOTriFunction.u( (IOTriFunction) this.first,  (IOFunction) this.second, obj, obj2, obj3);
    }

    @Override
    public  void accept( Object obj,  Object obj2, Object obj3) throws IOException {
        // Id 15 selects the IO tri-consumer helper; any other id treats both operands as
        // TriConsumers.
        switch (this.dispatchId) {
            case 15:
                IOTriConsumer.f( (IOTriConsumer) this.first,  (IOTriConsumer) this.second, obj, obj2, obj3);
                return;
            default:
                TriConsumer.b( (TriConsumer) this.first,  (TriConsumer) this.second, obj, obj2, obj3);
                return;

        }

    }

    @Override
    public  Object apply( Object obj,  Object obj2, Object obj3, Object obj4) throws IOException {
        return IOQuadFunction.d( (IOQuadFunction) this.first,  (IOFunction) this.second, obj, obj2, obj3, obj4);
    }

    @Override
    public  Object apply( Object obj) {
        // Runs on a database the caller supplies. first is the event store, whose config field b
        // gives the batch limit, and second is the context whose own priority is queried first.
        SQLiteDatabase database = (SQLiteDatabase) obj;
        v_2 eventStore = (v_2) this.first;
        b_2 config = (b_2) eventStore.d;
        int limit = config.b;
        D context = (D) this.second;
        ArrayList events = eventStore.C(database, context, limit);
        // fill up the remaining capacity with events of the other priorities
        for (Priority priority : Priority.values()) {
            // The context's own priority, already loaded above, is skipped, and the loop stops
            // once the batch is full. For example, with a limit of 50 and 30 events loaded, the
            // next priority is asked for at most 20 events.
            if (priority != ((m) context).c) {
                int size = events.size();
                int max = config.b;
                int remaining = max - size;
                if (remaining <= 0) {
                    break;
                }
                events.addAll(eventStore.C(database, context.a(priority), remaining));
            }
        }
        HashMap metadata = new HashMap();
        // Builds an IN clause from field a of each event, comma separated, so three events with
        // ids 4, 7 and 9 give event_id IN (4,7,9).
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int index = 0; index < events.size(); index++) {
            sb.append(((c_2) ((p_2) events.get(index))).a);
            if (index < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // The callback with id 15 is given the metadata map that the loop below reads by event id.
        v_2.tryWithCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new DispatchingCallback(metadata, 15));
        // For each event with metadata, entries a and b are added to a builder taken from the
        // event, and the list slot is replaced in place through ListIterator.set, so order is
        // kept. Events without metadata stay unchanged.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            c_2 event = (c_2) ((p_2) listIterator.next());
            if (metadata.containsKey(event.a)) {
                i_2 builder = event.c.c();
                long eventId = event.a;
                for (u_2 entry : (Set<u_2>) metadata.get(eventId)) {
                    builder.a(entry.a, entry.b);
                }
                listIterator.set(p_2.create(eventId, event.b, builder.b()));
            }
        }
        return events;
    }

    public FunctionWrapper(Object obj, Object obj2, int dispatchId) {
        this.dispatchId = dispatchId;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public  void a() {
        // Requests consent with first as the Activity and second as the ConsentCallback;
        // dispatchId is not consulted.
        ConsentState.requestConsent( (Activity) this.first,  (ConsentCallback) this.second);
    }



    @Override
    public String addPictureData(byte[] bArr, PictureType pictureType) throws InvalidFormatException {
        // Forwards the picture bytes and type to XSSFSignatureLine.a, with the signature line and
        // sheet held as operands.
        return XSSFSignatureLine.a((XSSFSignatureLine) this.first, (XSSFSheet) this.second, bArr, pictureType);
    }

    @Override
    public  Object execute() {
        switch (this.dispatchId) {
            // Id 2 hands the Iterable in second to method S of the store held in the uploader's
            // field c.
            case 2:
                ((v_2) ((com.google.android.datatransport.runtime.scheduling.jobscheduling.p_2) this.first).c).S((Iterable) this.second);
                return null;
            default:
                com.google.android.datatransport.runtime.scheduling.jobscheduling.p_2 uploader = (com.google.android.datatransport.runtime.scheduling.jobscheduling.p_2) this.first;
                // Any other id walks a map of String keys to Integer values and passes each value,
                // widened to long, with ErrorReason.INVALID_PAYLOD and the key to M on the store
                // in field i.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.second).entrySet()) {
                    ((v_2) uploader.i).M((long) ((Integer) entry.getValue()).intValue(), ErrorReason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }


    @Override
    public  Object get() {
        // Ids 6 to 10, 12 and 13 pick file or IO helpers; 11 and any id not listed fall to
        // Functions.c, with first as a FailableFunction and second as its input.
        switch (this.dispatchId) {
            case 6:
                return FileUtils.e( (File) this.first,  (ChronoZonedDateTime) this.second);
            case 7:
                return AgeFileFilter.a( (AgeFileFilter) this.first,  (Path) this.second);
            case 8:
                return EmptyFileFilter.a( (EmptyFileFilter) this.first,  (Path) this.second);
            case 9:
                return HiddenFileFilter.a( (HiddenFileFilter) this.first,  (Path) this.second);
            case 10:
                return SizeFileFilter.a( (SizeFileFilter) this.first,  (Path) this.second);
            case 12:
                return IOFunction.r( (IOFunction) this.first,  (IOSupplier) this.second);
            case 13:
                return IOFunction.n( (IOFunction) this.first,  (Supplier) this.second);
            default:
                return Functions.c( (Functions.FailableFunction) this.first,  this.second);
        }
    }

    @Override
    public  boolean getAsBoolean() {
        switch (this.dispatchId) {
            case 17:
                // Id 17 uses the Functions helper and every other id uses Failable.q; both receive
                // first as a predicate and second as its argument.
                return Functions.k( (Functions.FailablePredicate) this.first,  this.second);
            default:
                return Failable.q( (FailablePredicate) this.first,  this.second);
        }
    }

    @Override
    public  void run() {
        // Ignores dispatchId and passes second to Functions.g, with first as a FailableConsumer.
        Functions.g( (Functions.FailableConsumer) this.first,  this.second);
    }
}
