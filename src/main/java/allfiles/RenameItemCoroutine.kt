/*
 * Applies a rename to the fragment's item at the given position, passing its old name and the new
 * path. It then reloads the view model's file list on the fragment's main dispatcher.
 */
package allfiles

import com.fenvidor.reader.data.local.entity.UpdateModel
import kotlinx.coroutines.withContext

class RenameItemCoroutine(
    private val fragment: AllFilesFragment,
    private val position: Int,
    private val updateModel: UpdateModel
) {
    suspend fun run() {
        val oldname: String = fragment.allFiles.get(position).name.toString()
        fragment.updateItemAfterRename(oldname, updateModel.newpath, position)
        withContext(fragment.mainDispatcher) {
            RefreshViewModelCoroutine(fragment).run()
        }
    }
}
