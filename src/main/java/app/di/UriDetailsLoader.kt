/*
 * Resolves a URI given at construction to JSON file details on the IO dispatcher, logging along
 * the way. It then passes the result and the callback to handleViewInputStream. A failed read
 * returns after printing a stack trace, and a failure in the hand-off is only printed.
 */
package app.di

import android.app.Activity
import android.net.Uri
import app.network.NetworkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class UriDetailsLoader(
    private val uri: Uri?,
    private val activity: Activity,
    private val callback: (String, String, String, String) -> Unit,
) {
    suspend operator fun invoke(lifecycleScope: CoroutineScope) {
        val result =
            try {
                NetworkUtils.log("MergeLogs", "handlerViaRealPath -> intentUri: $uri")
                val result =
                    lifecycleScope
                        .async(Dispatchers.IO) {
                            // A null URI gives a null result, so the callback is not called.
                            uri?.let {
                                activity.getFilePathDetailsFromInputStream(it)
                            }
                        }

                NetworkUtils.log("MergeLogs", "handlerViaRealPath -> result: $result")

                result
                    .await()
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }

        try {
            result?.let {
                NetworkUtils.log("MergeLogs", "handlerViaRealPath -> result: $it")
                // The callback is passed straight through, not wrapped in a lambda.
                handleViewInputStream(it, callback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
