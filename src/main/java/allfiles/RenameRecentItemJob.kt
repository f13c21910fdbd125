/*
 * Renames a recent item in three steps: the local database record, then the fragment's list entry
 * found by the old name, then the app's shortcuts. Shortcuts are updated only while the fragment
 * has a context.
 */
package allfiles

import android.content.Context
import app.fileops.extractFileExtension
import app.fileops.updateShortcutsInApp
import com.fenvidor.reader.data.mapper.toRecWordFile
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel

class RenameRecentItemJob(
    private val fragment: AllFilesFragment,
    private val model: RecentModel,
    private val newPath: String,
    private val newName: String
) {
    suspend operator fun invoke() {
        fragment.reNameInLocalRoomDb(
            model.toRecWordFile(),
            newPath,
            newName,
            extractFileExtension(model.path)
        )
        // The old name is passed because the list entry is located by its name before the rename.
        fragment.updateItemAfterRename(model.name.toString(), newPath)
        val context: Context? = fragment.context
        context?.updateShortcutsInApp(
            newPath,
            model.path,
            newName
        )
    }
}
