/*
 * Injects the receiver's fields through the application's generated component on the first
 * broadcast, treating this object as a FilesBroadcastReceiver. Double-checked locking lets
 * concurrent broadcasts inject only once.
 */
package download.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.fenvidor.reader.core.receivers.FilesBroadcastReceiver
import com.fenvidor.reader.core.receivers.FilesBroadcastReceiver_GeneratedInjector
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import dagger.hilt.internal.UnsafeCasts

/**
 * Base of FilesBroadcastReceiver: injects its fields on the first broadcast, before the subclass
 * reads them.
 */
abstract class DownloadBaseReceiver : BroadcastReceiver() {
    /**
     * Volatile, so a thread that skips the lock still sees the flag once another thread sets it
     * after injecting.
     */
    @Volatile
    private var injected = false
    private val lock: Any = Any()

    override fun onReceive(context: Context?, intent: Intent?) {
        if (!injected) {
            synchronized(lock) {
                // Checked again inside the lock: a broadcast that waited here finds injection
                // already done and skips it.
                if (!injected) {
                    val component = BroadcastReceiverComponentManager.generatedComponent(context!!)
                            as FilesBroadcastReceiver_GeneratedInjector
                    component.injectFilesBroadcastReceiver(
                        UnsafeCasts.unsafeCast<FilesBroadcastReceiver>(this)
                    )
                    injected = true
                }
            }
        }
    }
}
