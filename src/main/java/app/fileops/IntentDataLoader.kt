/*
 * Starts resolving the activity's intent data in a coroutine in the activity's lifecycle scope on
 * the IO dispatcher, so the MIME type reaches the listener asynchronously.
 */
package app.fileops

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IntentDataLoader(
    private val activity: AppCompatActivity,
    private val listener: (String?) -> Unit,
) {

    fun load() {
        try {
            activity.lifecycleScope.launch(Dispatchers.IO) {
                ActivityUriResolver(activity, listener).resolve()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
