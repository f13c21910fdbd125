/*
 * Returns the file-path result for the constructor's URI, or null when that URI is null.
 */
package app.di

import android.app.Activity
import android.net.Uri

class UriFilePathResolver(
    private val uri: Uri?,
    private val activity: Activity,
) {
    suspend operator fun invoke(): Any? =
        uri?.let {
            activity.getFilePathFromInputStream(it)
        }
}
