/*
 * Returns the file-path result for the intent's data URI, or null when there is none.
 */
package app.di

import android.app.Activity

class IntentFilePathResolver(
    private val activity: Activity,
) {
    suspend operator fun invoke(): Any? =
        activity.intent.data?.let {
            activity.getFilePathFromInputStream(it)
        }
}
