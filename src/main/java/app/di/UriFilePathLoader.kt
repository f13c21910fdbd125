/*
 * Resolves a constructor-supplied URI to a file-path result on the IO dispatcher. When a result
 * comes back, handleViewInputStream gives the callback a file name and path. A read failure
 * returns after printing a stack trace, and a hand-off failure is printed too.
 */
package app.di

import android.app.Activity
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class UriFilePathLoader(
    private val uri: Uri?,
    private val activity: Activity,
    private val callback: (String, String) -> Unit,
) {
    suspend operator fun invoke(lifecycleScope: CoroutineScope) {
        val result =
            try {
                lifecycleScope
                    .async(Dispatchers.IO) {
                        uri?.let {
                            activity.getFilePathFromInputStream(it)
                        }
                    }.await()
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }

        try {
            // A null URI or a null result skips the callback.
            if (result != null) {
                handleViewInputStream(result) { fileName, filePath ->
                    callback(fileName, filePath)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
