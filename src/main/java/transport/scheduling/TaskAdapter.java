/*
 * Holds three captured objects and implements many callback interfaces. The interface method a
 * caller invokes decides how first, second and third are cast and which static helper receives
 * them. kind chooses between alternatives only inside get, getAsBoolean, m and write, while apply,
 * execute, onSuccess, run and visitRecord use the same casts whatever kind is. EventScheduler
 * builds a kind-0 instance holding itself, the event and the backend's c result, which are the
 * objects execute expects. Captured objects that do not match the method called fail with
 * ClassCastException.
 */
package transport.scheduling;

import android.util.Log;

import com.google.android.datatransport.runtime.D;
import com.google.android.datatransport.runtime.j_2;
import com.google.android.datatransport.runtime.m;
import com.google.android.datatransport.runtime.scheduling.persistence.p_2;
import com.google.android.datatransport.runtime.scheduling.persistence.q_2;
import com.google.android.datatransport.runtime.scheduling.persistence.v_2;
import com.google.android.datatransport.runtime.t_2;
import com.google.android.gms.tasks.l_2;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import guard.GuardedWork;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.PosixFileAttributes;
import java.util.Map;

import logging.LogHelper;

import org.apache.commons.io.file.DeleteOption;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.filefilter.PathVisitorFileFilter;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableBiPredicate;
import org.apache.commons.lang3.function.FailableBooleanSupplier;
import org.apache.logging.log4j.util.Supplier;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.aggregates.CustomViewSettingsRecordAggregate;
import org.apache.poi.hssf.record.aggregates.PageSettingsBlock;
import org.apache.poi.hssf.record.aggregates.RecordAggregate;
import org.apache.poi.poifs.crypt.EncryptionInfo;
import org.apache.poi.poifs.crypt.binaryrc4.BinaryRC4EncryptionHeader;
import org.apache.poi.poifs.crypt.binaryrc4.BinaryRC4EncryptionVerifier;
import org.apache.poi.poifs.crypt.binaryrc4.BinaryRC4Encryptor;
import org.apache.poi.poifs.crypt.standard.EncryptionRecord;
import org.apache.poi.poifs.crypt.standard.StandardEncryptionHeader;
import org.apache.poi.poifs.crypt.standard.StandardEncryptionVerifier;
import org.apache.poi.poifs.crypt.standard.StandardEncryptor;
import org.apache.poi.ss.formula.OperationEvaluationContext;
import org.apache.poi.ss.formula.WorkbookEvaluator;
import org.apache.poi.ss.formula.ptg.Ptg;
import org.apache.poi.util.LittleEndianByteArrayOutputStream;

// Runs one of several captured calls; kind tells which one the captured objects belong to.
public final class TaskAdapter implements GuardedWork, com.google.android.gms.tasks.b_2,
        com.google.android.gms.tasks.g_2, IOFunction, IOSupplier, Functions.FailableRunnable,
        Functions.FailableSupplier, FailableBooleanSupplier, RecordAggregate.RecordVisitor,
        EncryptionRecord, Supplier {
    public final Object second;
    public final Object third;
    public final Object first;
    /**
     * Read only by get, getAsBoolean, m and write.
     */
    public final int kind;

    /**
     * Callers pass (kind, first, second, third) even though the fields are declared in another
     * order.
     */
    public TaskAdapter(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    @Override
    public Object apply(Object t) {
        // Expects first to be a LinkOption array, second a DeleteOption array and third the Path.
        // They are forwarded with the attributes to PathUtils.c in the order links, deletes, path,
        // attributes.
        var fileAttributes = (PosixFileAttributes) t;
        var linkOptions = (LinkOption[]) first;
        var deleteOptions = (DeleteOption[]) second;
        Object result = PathUtils.c(linkOptions, deleteOptions, (Path) third, fileAttributes);
        return result;
    }

    @Override
    public Object execute() {
        // Matches the kind-0 instance from EventScheduler: first is that scheduler, second the
        // event, third the backend's c result.
        var eventScheduler = (EventScheduler) first;
        var store = (v_2) eventScheduler.eventStore;
        var event = (D) second;
        var eventData = (m) event;
        // The debug line is tagged SQLiteEventStore and is written before storing, so it appears
        // even when the store call then fails.
        LogHelper.debug("SQLiteEventStore", "Storing event with priority=%s, name=%s for destination %s",
                eventData.c, ((j_2) third).a, ((m) event).a);
        var callable = new q_2(store, (t_2) third, event, 1);
        // The q_2 callable, built with the store, context, event and 1, runs through the store's y
        // method. Its result is cast and unboxed as a Long id.
        long id = (Long) store.y(callable);
        // Only an id of 1 or more leads to p_2.create. For example, an id of 0 or -1 skips it, but
        // the scheduler call below still runs.
        if (id >= 1) {
            p_2.create(id, event, (t_2) third);
        }
        ((com.google.android.datatransport.runtime.scheduling.jobscheduling.e_2) eventScheduler.scheduler).a(event, 1, false);
        return null;
    }

    @Override
    public Object get() {
        // kind 6 forwards to PathVisitorFileFilter.a, and kind 8 forwards to Functions.p with
        // first as the function. Every other kind, 0 included, treats first as a String, second as
        // the evaluation context and third as a Ptg array for WorkbookEvaluator.b.
        return switch(kind) {
            case 6 -> PathVisitorFileFilter.a((PathVisitorFileFilter) first, (Path) second, (BasicFileAttributes) third);
            case 8 -> Functions.p((Functions.FailableBiFunction) first, second, third);
            default -> {
                var ps = (Ptg[]) third;
                Object d = WorkbookEvaluator.b((String) first, (OperationEvaluationContext) second, ps);
                yield d;
            }
        };
    }

    @Override
    public boolean getAsBoolean() {
        // kind 9 needs a Functions.FailableBiPredicate for Functions.d. Any other kind needs the
        // lang3.function FailableBiPredicate for Failable.k, so the two paths accept different
        // predicate types.
        return switch(kind) {
            case 9 -> Functions.d((Functions.FailableBiPredicate) first, second, third);
            default -> Failable.k((FailableBiPredicate) first, second, third);
        };
    }

    @Override
    public Object m(com.google.android.gms.tasks.i_2 installationAuthTokenTask) {
        // kind 2 forwards first, second and third to f_2.c. Every other kind builds an HTTP
        // connection from the captured client and two tasks.
        return switch (kind) {
            case 2 -> {
                var connectionFuture = (com.google.android.gms.tasks.i_2) third;
                yield com.google.firebase.remoteconfig.f_2.c((com.google.firebase.remoteconfig.f_2) first,
                        (com.google.android.gms.tasks.i_2) second, connectionFuture);
            }
            default -> {
                // Here first is the client, second the auth-token task and third the
                // installation-ID task. Each task's l() is checked before its i() value is read.
                var client = (com.google.firebase.remoteconfig.internal.q_2) first;
                var tokenTask = (com.google.android.gms.tasks.i_2) second;
                // A false l() on the token task yields a failed task with h() as its cause, and
                // the ID task is never examined.
                if (!tokenTask.l()) {
                    yield l_2.forException(new com.google.firebase.remoteconfig.g_2(
                            "Firebase Installations failed to get installation auth token for config update listener connection.",
                            tokenTask.h()));
                }
                var idTask = (com.google.android.gms.tasks.i_2) third;
                // Same rule for the ID task: a false l() yields a failed task wrapping its h().
                if (!idTask.l()) {
                    yield l_2.forException(new com.google.firebase.remoteconfig.g_2(
                            "Firebase Installations failed to get installation ID for config update listener connection.",
                            idTask.h()));
                }
                HttpURLConnection connection;
                try {
                    URL url;
                    try {
                        // The URL text comes from client.c applied to client.l. A
                        // MalformedURLException is logged under the FirebaseRemoteConfig tag.
                        url = new URL(client.c(client.l));
                    } catch (MalformedURLException e) {
                        Log.e("FirebaseRemoteConfig", "URL is malformed");
                        url = null;
                    }
                    connection = (HttpURLConnection) url.openConnection();
                    String token = ((com.google.firebase.installations.b_2) tokenTask.i()).a;
                    // The token is field a of the token task's result. client.i receives the
                    // connection, the installation ID and the token, in that order.
                    client.i(connection, (String) idTask.i(), token);
                } catch (IOException e) {
                    // An IOException from opening or preparing the connection becomes a failed
                    // task instead of propagating.
                    yield l_2.forException(new com.google.firebase.remoteconfig.g_2("Failed to open HTTP stream connection",
                            e));
                }
                // On success the opened connection is returned wrapped as a completed task.
                yield l_2.forResult(connection);
            }
        };
    }

    @Override
    public void onSuccess(Object fetchedConfigs) {
        // Forwards the handler, the captured task, the subscriber and the fetched configs to
        // RolloutsStateSubscriptionsHandler.a.
        RolloutsStateSubscriptionsHandler.a((RolloutsStateSubscriptionsHandler) first,
                (com.google.android.gms.tasks.i_2) second, (RolloutsStateSubscriber) third,
                (com.google.firebase.remoteconfig.internal.f_2) fetchedConfigs);
    }

    @Override
    public void run() {
        // first must be a Functions.FailableBiConsumer. It is passed with second and third to
        // Functions.f.
        var consumer = (Functions.FailableBiConsumer) first;
        Functions.f(consumer, second, third);
    }

    @Override
    public void visitRecord(Record rec) {
        // Each visited record goes, together with the captured block, map and custom-view
        // aggregate, to PageSettingsBlock.a.
        PageSettingsBlock.a((PageSettingsBlock) first, (Map) second, (CustomViewSettingsRecordAggregate) third, rec);
    }

    @Override
    public void write(LittleEndianByteArrayOutputStream out) {
        // kind 12 expects the binary RC4 header and verifier types, and any other kind expects the
        // standard ones. Both paths pass the EncryptionInfo and the output stream straight
        // through.
        switch (kind) {
            case 12:
                BinaryRC4Encryptor.b((EncryptionInfo) first, (BinaryRC4EncryptionHeader) second,
                        (BinaryRC4EncryptionVerifier) third, out);
                break;
            default:
                StandardEncryptor.b((EncryptionInfo) first, (StandardEncryptionHeader) second,
                        (StandardEncryptionVerifier) third, out);
        }
    }
}
