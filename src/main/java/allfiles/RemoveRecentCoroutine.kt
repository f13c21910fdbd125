/*
 * Deletes the record converted from a recent entry through the fragment and drops the model from
 * allFiles. It then replaces filteredFiles with a fresh copy of allFiles, so any earlier filtering
 * is discarded.
 */
package allfiles

import com.fenvidor.reader.data.mapper.toRecWordFile
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel

internal class RemoveRecentCoroutine(
    private val fragment: AllFilesFragment,
    private val model: RecentModel
) {
    suspend fun run() {
        val recentFile = model.toRecWordFile()
        fragment.deleteSingle(recentFile)
        fragment.allFiles.remove(model)
        fragment.filteredFiles = fragment.allFiles.toMutableList()
    }
}
