package allfiles

import java.io.File
import kotlinx.coroutines.withContext

class UpdateRenamedPathJob(
    private val fragment: AllFilesFragment,
    private val file: File?
) {
    suspend operator fun invoke() {
        // The renamed file is the row that was opened, at adapter position selectedIndex; an
        // empty path when the file is null. The list is then queried again, as after a rename
        // from its own menu.
        fragment.updateItemAfterRename(fragment.adapter.items[fragment.selectedIndex].name.toString(), file?.absolutePath ?: "")
        withContext(fragment.mainDispatcher) {
            RefreshViewModelCoroutine(fragment).run()
        }
    }
}
