/*
 * Turns the launching intent's data URI into a JSON details object on the IO dispatcher. It then
 * passes that object to handleViewInputStream, whose four strings go to the callback. The read and
 * the hand-off each catch their own exceptions.
 */
package app.di

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class IntentDetailsLoader(
    private val activity: Activity,
    private val callback: (String, String, String, String) -> Unit,
) {
    suspend operator fun invoke(lifecycleScope: CoroutineScope) {
        // Reads the intent's file details on the IO dispatcher; failures are only logged.
        val result =
            try {
                lifecycleScope
                    .async(Dispatchers.IO) {
                        // Without a data URI the result is null and the callback never runs.
                        activity.intent.data?.let {
                            activity.getFilePathDetailsFromInputStream(it)
                        }
                    }.await()
            } catch (e: Exception) {
                e.printStackTrace()
                // Returning here skips the hand-off, so a failed read only prints a stack trace.
                return
            }

        try {
            result?.let {
                handleViewInputStream(it) { filename, fileUri, size, lastModified ->
                    callback(filename, fileUri, size, lastModified)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
