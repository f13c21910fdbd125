/*
 * Handles the download manager's completion broadcast. On the first broadcast it injects its
 * ReaderStateHolder through the Hilt-generated component. It then looks up the finished download
 * by id. Only a successful download shows a toast and posts true to the holder's completion value.
 * For every completion broadcast, successful or not, the receiver then unregisters itself from the
 * context it was given.
 */
package download.receiver

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.fenvidor.reader.R
import com.fenvidor.reader.domain.repositery.ReaderStateHolder
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import dagger.hilt.internal.UnsafeCasts
import app.network.NetworkUtils
import javax.inject.Inject

class DownloadCompleteReceiver : BroadcastReceiver() {

    @Inject
    lateinit var s_repo: ReaderStateHolder

    /**
     * Volatile makes the write at the end of inject visible to other threads, so the unlocked
     * check sees it.
     */
    @Volatile
    private var injected = false
    private val lock: Any = Any()

    // Injects the dependencies once, on the first broadcast received.
    private fun inject(context: Context, intent: Intent) {
        if (!injected) {
            synchronized(lock) {
                // This second check, inside the lock, stops a thread that passed the first check
                // from injecting a second time.
                if (!injected) {
                    val component = BroadcastReceiverComponentManager.generatedComponent(context)
                            as DownloadCompleteReceiver_GeneratedInjector
                    component.injectDownloadCompleteReceiver(
                        UnsafeCasts.unsafeCast<DownloadCompleteReceiver>(this)
                    )
                    injected = true
                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        inject(context, intent)
        if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {

            // A missing extra gives 0, which is then queried like any real id.
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val cursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadId))
            // query may return null; a null or empty cursor yields false, and use closes the
            // cursor either way.
            val successful = cursor?.use {
                it.moveToFirst() && it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) ==
                        DownloadManager.STATUS_SUCCESSFUL
            } ?: false
            if (successful) {
                val message = context.resources.getString(R.string.downloadcomplete)
                NetworkUtils.showToast(context, message)
                s_repo.completion.postValue(true)
            }
            // This runs for any completion broadcast that reaches here, so a failed download also
            // stops further notifications.
            context.unregisterReceiver(this)

        }

    }

}
