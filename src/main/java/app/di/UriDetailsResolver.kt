/*
 * Returns JSON file details for the URI given at construction, or null if that URI is null,
 * without switching dispatcher.
 */
package app.di

import android.app.Activity
import android.net.Uri
import org.json.JSONObject

class UriDetailsResolver(
    private val uri: Uri?,
    private val activity: Activity,
) {
    suspend operator fun invoke(): JSONObject? =
        uri?.let {
            activity.getFilePathDetailsFromInputStream(it)
        }
}
