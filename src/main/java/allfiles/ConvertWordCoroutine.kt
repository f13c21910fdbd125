/*
 * Starts a word-to-PDF conversion of the model's path and hands every status the flow emits to a
 * ConvertStatusCollector. The caller stays suspended until the flow completes.
 */
package allfiles

import android.util.Log
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel

class ConvertWordCoroutine(
    private val fragment: AllFilesFragment,
    private val recentModel: RecentModel
) {
    suspend fun run() {
        val viewModel =
            fragment.allFilesViewModel
        val path = recentModel.path
        Log.e("Network", "convert file")
        val flow = viewModel.remoteRepository.convertWord2Pdf(path)
        flow.collect(ConvertStatusCollector(fragment, recentModel))
        return
    }
}
