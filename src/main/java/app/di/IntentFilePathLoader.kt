/*
 * Resolves the launching intent's data URI to a file-path result on the IO dispatcher and logs it.
 * It then passes the result to handleViewInputStream, which gives the callback a file name and
 * path. Errors in either stage are printed and never rethrown.
 */
package app.di

import android.app.Activity
import app.network.NetworkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class IntentFilePathLoader(
    private val activity: Activity,
    private val callback: (String, String) -> Unit,
) {
    suspend operator fun invoke(lifecycleScope: CoroutineScope) {
        // Reads the intent's file path on the IO dispatcher; failures are only logged.
        val result =
            try {
                lifecycleScope
                    .async(Dispatchers.IO) {
                        // A missing data URI yields null, and the check below turns that into a
                        // silent no-op.
                        activity.intent.data?.let {
                            activity.getFilePathFromInputStream(it)
                        }
                    }.await()
            } catch (e: Exception) {
                e.printStackTrace()
                // A read failure ends the call after printing the stack trace, and no callback
                // follows.
                return
            }

        try {
            if (result != null) {
                NetworkUtils.log("MergeLogs", "handlerViaRealPath - obj: $result")
                handleViewInputStream(result) { fileName, filePath ->
                    callback(fileName, filePath)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
