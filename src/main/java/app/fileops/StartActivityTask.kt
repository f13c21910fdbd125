/*
 * Starts the held intent from the held context, on the caller's thread.
 */
package app.fileops

import android.content.Context
import android.content.Intent

class StartActivityTask(val context: Context, val intent: Intent) {
    suspend fun run() {
        context.startActivity(intent)
    }
}
