/*
 * Returns JSON file details for the intent's data URI, or null when there is none, on the caller's
 * dispatcher.
 */
package app.di

import android.app.Activity
import org.json.JSONObject

class IntentDetailsResolver(
    private val activity: Activity,
) {
    suspend operator fun invoke(): JSONObject? =
        activity.intent.data?.let {
            activity.getFilePathDetailsFromInputStream(it)
        }
}
