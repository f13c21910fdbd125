/*
 * A single callback object implements many callback interfaces and chooses its behaviour from
 * kind, casting target to the type the chosen branch expects. Activity results go to the base
 * activity, BaseBindingFragment, FavouritesFragment or RecentFilesFragment. The other methods run
 * SQLite transactions on a datatransport store, log whether a Crashlytics report was enqueued,
 * read single bytes for Commons Compress streams, or pass task, provider and dismiss events on to
 * helpers. A kind paired with the wrong target throws ClassCastException at the cast.
 */
package app.fragments

import android.content.ClipData
import android.content.Context
import android.database.Cursor
import android.util.Log

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.work.impl.y_2

import com.google.android.datatransport.runtime.D
import com.google.android.datatransport.runtime.scheduling.persistence.t_2
import com.google.android.datatransport.runtime.scheduling.persistence.v_2
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.T_2
import com.google.firebase.crashlytics.internal.common.z_2
import com.google.firebase.sessions.O_2
import com.google.firebase.sessions.P_2
import com.fenvidor.reader.presentation.fragments.recentFilesFragment.RecentFilesFragment

import app.home.HomeFragment
import app.favorites.FavouritesFragment

import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import java.util.function.Predicate

import org.apache.commons.compress.compressors.lz77support.AbstractLZ77CompressorInputStream
import org.apache.commons.compress.compressors.snappy.FramedSnappyCompressorInputStream
import org.apache.commons.compress.utils.ByteUtils

/**
 * All the interfaces sit on one object, so one instance can be registered as any of these
 * callbacks. kind matters only in the methods that branch on it.
 */
class DispatchingCallback(
    val target: Any,
    val kind: Int,
) : ActivityResultCallback<Any?>, j3.i_2, androidx.core.util.i_2, androidx.core.view.inputmethod.e_2, Y.n_2, com.google.android.gms.tasks.e_2, O0.a_2, Q0.b_2, t_2, v.g_2, D2.a_2, com.google.android.gms.tasks.b_2, com.google.android.gms.tasks.h_2, J0.j_2, j2.d_2, l3.c_2, l3.d_2, ByteUtils.ByteSupplier {

    /**
     * Ignores kind. target must be a Context, and it is passed on together with the configuration.
     */
    override fun D(configuration: Y.m): Y.o_2 {
        return y_2.a(target as Context, configuration)
    }

    /**
     * The type of value follows kind: a Boolean grant flag for kinds 0 and 1, and an
     * ActivityResult for kind 2 and every higher kind. Every kind above 2 goes to
     * RecentFilesFragment.
     */
    override fun onActivityResult(value: Any?) {
        when (kind) {
            0 -> (target as BaseViewBindingActivity<*>).handlePermissionResult(value as Boolean)
            1 -> (target as BaseBindingFragment).dispatchPermissionResult(value as Boolean)
            2 -> (target as FavouritesFragment).onActivityResult(value as ActivityResult)
            else -> (target as RecentFilesFragment).onActivityResult(value as ActivityResult)
        }
    }

    override fun apply(input: Any?): Any? {
        when (kind) {
            // Kind 15 reads the Cursor against the map held in target. Every other kind treats
            // input as a session event and returns its string form.
            15 -> return v_2.l(target as Map<*, *>, input as Cursor)
            else -> {
                val event = input as O_2
                val s = (P_2.c() as A2.c_2).w(event)
                Log.d("EventGDTLogger", "Session Event: $s")
                // Encoded as UTF-8, so for non-ASCII text the byte count can be larger than the
                // string length.
                val bytes = s.toByteArray(Charsets.UTF_8)
                return bytes
            }
        }
    }

    override fun c(task: j2.i_2) {
        j3.j_2.b(target as j3.i_2, task)
    }

    /**
     * Ignores kind, so target must always be a HomeFragment here.
     */
    override fun d(task: j2.i_2) {
        (target as HomeFragment).onAppOpenAdReady(task)
    }

    /**
     * Each branch calls setTransactionSuccessful as the last step of its try. An exception
     * therefore skips that call and the finally block rolls the transaction back.
     */
    override fun execute(): Any? {
        when (kind) {
            11 -> {
                val store = (target as com.google.android.datatransport.runtime.scheduling.jobscheduling.p_2).i as v_2
                val database = store.p()
                database.beginTransaction()
                try {
                    // The delete and the last_metrics_upload_ms update commit together, so the
                    // log_event_dropped rows are cleared only if the update succeeds as well.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.b.a()).execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            12 -> {
                val store = (target as com.google.android.datatransport.runtime.scheduling.persistence.d_2) as v_2
                val builder: M0.a_2 = M0.b_2.newBuilder()
                // map and builder are filled through the object passed with the cursor to
                // tryWithCursor. result is whatever tryWithCursor returns, cast to M0.b_2.
                val map = HashMap<Any, Any>()
                val database = store.p()
                database.beginTransaction()
                val result: M0.b_2
                try {
                    result = v_2.tryWithCursor(
                        database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>()),
                        com.google.android.datatransport.runtime.scheduling.persistence.q_2(store, map, builder, 0)
                    ) as M0.b_2
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return result
            }
            13 -> {
                val store = (target as com.google.android.datatransport.runtime.scheduling.persistence.e_2) as v_2
                // For example, if store.b.a() returns 1000000 and d is 600000, then cutoff is
                // 400000, and events whose timestamp_ms is below 400000 are counted and then
                // deleted.
                val cutoff = store.b.a() - (store.d as com.google.android.datatransport.runtime.scheduling.persistence.b_2).d
                val database = store.p()
                database.beginTransaction()
                val deleted: Int
                try {
                    val args = arrayOf(cutoff.toString())
                    // The grouped count runs inside the same transaction as the delete that
                    // follows, so it sees the same set of rows that the delete removes.
                    v_2.tryWithCursor(
                        database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args),
                        com.google.android.datatransport.runtime.scheduling.persistence.r_2(store, 0)
                    )
                    deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // SQLiteDatabase.delete returns the number of rows removed, so this is 0 when no
                // event is older than the cutoff.
                return deleted
            }
            else -> {
                val job = target as com.google.android.datatransport.runtime.scheduling.jobscheduling.r_2
                val database = (job.b as v_2).p()
                database.beginTransaction()
                val list: List<D>
                try {
                    // Only the read runs inside the transaction. The calls below happen after it
                    // ends, and an empty list makes no calls.
                    list = v_2.h(database)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // Each entry from the list is passed on with the fixed arguments 1 and false.
                for (transportContext in list) {
                    (job.c as com.google.android.datatransport.runtime.scheduling.jobscheduling.e_2).a(transportContext, 1, false)
                }
                return null
            }
        }
    }

    /**
     * Kind 4 passes target and item to the static helper b. Kind 5 returns the negation of
     * target's own f. Any other kind treats target as a java.util.function.Predicate.
     */
    override fun f(item: ClipData.Item): Boolean {
        return when (kind) {
            4 -> androidx.core.util.i_2.b(target, item)
            5 -> !(target as androidx.core.util.i_2).f(item)
            else -> (target as Predicate<ClipData.Item>).test(item)
        }
    }

    /**
     * IOException from either stream passes straight through to the caller. Kind 28 reads directly
     * from the LZ77 stream, and every other kind goes through the FramedSnappy helper.
     */
    @Throws(IOException::class)
    override fun getAsByte(): Int {
        return when (kind) {
            28 -> (target as AbstractLZ77CompressorInputStream).readOneByte()
            else -> FramedSnappyCompressorInputStream.a(target as FramedSnappyCompressorInputStream)
        }
    }

    /**
     * Ignores kind: input is cast and passed, together with target, to the static helper.
     */
    override fun k(input: Any?): com.google.android.gms.tasks.i_2<*> {
        return com.google.firebase.remoteconfig.internal.j_2.a(
            target as com.google.firebase.remoteconfig.internal.h_2,
            input as com.google.firebase.remoteconfig.internal.f_2
        )
    }

    /**
     * Kind 19 returns a Boolean that says whether the report was enqueued. Any other kind passes
     * the latch and the task to the helper.
     */
    override fun m(task: com.google.android.gms.tasks.i_2<*>): Any? {
        return when (kind) {
            19 -> {
                val enqueued: Boolean
                if (task.l()) {
                    val reportWithSession = task.i() as z_2
                    val logger = com.google.firebase.crashlytics.internal.e_2.getLogger()
                    val report = reportWithSession as com.google.firebase.crashlytics.internal.common.b_2
                    logger.b("Crashlytics report successfully enqueued to DataTransport: " + report.b, null)
                    val reportFile: File = report.c
                    // If the report file cannot be deleted, that is only logged, and the result
                    // stays true because the enqueue itself succeeded.
                    if (reportFile.delete()) {
                        com.google.firebase.crashlytics.internal.e_2.getLogger().b("Deleted report file: " + reportFile.path, null)
                    } else {
                        com.google.firebase.crashlytics.internal.e_2.getLogger().f("Crashlytics could not delete report file: " + reportFile.path, null)
                    }
                    enqueued = true
                } else {
                    com.google.firebase.crashlytics.internal.e_2.getLogger().f("Crashlytics report could not be enqueued to DataTransport", task.h())
                    enqueued = false
                }
                enqueued
            }
            else -> T_2.b(target as CountDownLatch, task)
        }
    }

    /**
     * Kind 17 logs that the component is available, then stores the provider's component, cast to
     * target's own type, through set on target's b. Any other kind hands target and provider on to
     * RemoteConfigDeferredProxy.
     */
    override fun n(provider: D2.c_2) {
        when (kind) {
            17 -> {
                val crash = target as com.google.firebase.crashlytics.internal.a_2
                com.google.firebase.crashlytics.internal.e_2.getLogger().b("Crashlytics native component now available.", null)
                val component = provider.get() as com.google.firebase.crashlytics.internal.a_2
                crash.b.set(component)
            }
            else -> RemoteConfigDeferredProxy.a(target as com.google.firebase.crashlytics.internal.b_2, provider)
        }
    }

    /**
     * Kind 25 treats target as a no-argument function. Every other kind treats target as the
     * spinner class itself.
     */
    override fun onDismiss() {
        when (kind) {
            25 -> com.skydoves.powerspinner.a_2.q(target as () -> Any?)
            else -> com.skydoves.powerspinner.a_2.j(target as com.skydoves.powerspinner.a_2)
        }
    }

    /**
     * Ignores kind, so target is always cast to the coroutines type.
     */
    override fun s(task: com.google.android.gms.tasks.i_2<*>) {
        c5.e_2.a(target as kotlinx.coroutines.w_2, task)
    }
}
