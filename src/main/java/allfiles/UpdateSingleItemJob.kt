/*
 * Replaces one renamed entry in both the fragment's file list and the adapter. It keeps the old
 * type, size and date, and takes the new name from the path. It refreshes only the changed row,
 * and reloads the files when a search is active.
 */
package allfiles

import android.util.Log
import java.io.File
import app.fileops.formatFileSize
import app.fileops.toFormattedDate
import com.fenvidor.reader.presentation.dialogs.FileOptionsSheet
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel

class UpdateSingleItemJob(
    private val fragment: AllFilesFragment,
    private val path: String,
    private val oldName: String,
    private val position: Int
) {
    suspend operator fun invoke() {
        // The shared sheet name is set first, since the new model below reads its name from there.
        FileOptionsSheet.name = File(path).name
        // Size and date are formatted again from the raw values of the entry at position.
        val newData = RecentModel(
            name = FileOptionsSheet.name,
            type = fragment.allFiles[position].type,
            size = fragment.allFiles[position].size,
            lastmodified = fragment.allFiles[position].lastmodified,
            path = path,
            formattedSize = fragment.allFiles[position].size?.let { formatFileSize(it.toLong()) },
            formattedDate = fragment.allFiles[position].lastmodified?.let { it.toLong().toFormattedDate() }
        )
        // AllFiles is searched by the old name, while the adapter is updated at position, so the
        // two lists are indexed separately.
        val indexToUpdate =
            fragment.allFiles.indexOfFirst { it.name == oldName }
        Log.e(
            "RenameTest",
            "${position}=>CoroutineScope===" + FileOptionsSheet.name + "----" + oldName
        )
        fragment.allFiles[indexToUpdate] = newData
        fragment.adapter.items[position] = newData
        fragment.adapter.notifyItemChanged(position)
        Log.e("isRename", "updateSingleItem=>" + fragment.adapter.items[position].name)
        // During a search the adapter shows a filtered list, so the files are reloaded to apply
        // the new name.
        if (fragment.searchQuery.isNotEmpty()) {
            fragment.showViewmOdel.refreshFiles()
        }
    }
}
