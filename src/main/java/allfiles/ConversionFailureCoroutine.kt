/*
 * Reports a failed conversion by dismissing the fragment's progress with "failure" and logging the
 * error message.
 */
package allfiles

import android.util.Log
import com.network.Resource

class ConversionFailureCoroutine(
    private val fragment: AllFilesFragment,
    private val resource: Resource<*>
) {
    suspend fun run() {
        fragment.dismissProgress("failure")
        Log.e("messge", "-----" + resource.message)
    }
}
