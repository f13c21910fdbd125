/*
 * Implements one flow collector whose behaviour depends on an integer kind. Kind 0 applies a
 * rename result to an all-files fragment, kind 1 inserts a Drive transfer event into a download
 * fragment's list, and any other kind appends each value to a mutable collection. The target is
 * cast to the type each kind expects, so the kind and the target must match or the cast throws.
 */
package allfiles

import android.util.Log
import app.drive.download.DownloadDriveFilesFragment
import transfer.DriveTransferEvent
import app.fileops.toFormattedDate
import com.fenvidor.reader.data.local.entity.RenameModel
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.DriveWordFileModel
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

internal class EventCollector<T>(
    private val target: Any,
    private val kind: Int,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (kind) {
            0 -> updateRenamedItem(value as RenameModel)
            1 -> observeGoogleDriveList(value as DriveTransferEvent)
            else -> (target as MutableCollection<T>).add(value)
        }
    }

    private suspend fun updateRenamedItem(it: RenameModel) {
        val fragment = target as AllFilesFragment
        try {
            Log.e("startForResult", ":Received:=>${it.oldname}----${it.newpath}")
            // The index is -1 when no item's path equals oldId, and that value is passed on to
            // updateItemAfterRename unchanged.
            val index = fragment.allFiles.indexOfFirst { it1 -> it1.path == it.oldId }
            Log.e("startForResult:", "=>index:$index----")
            val changedFile = File(it.newpath)
            Log.e(
                "startForResult:",
                "=>update:${changedFile.absolutePath}----${changedFile.name}"
            )

            fragment.updateItemAfterRename(it.oldname, changedFile.absolutePath, index)

        } catch (ex: IndexOutOfBoundsException) {
            // an item that can no longer be found is left as it is
        }

    }


    private fun observeGoogleDriveList(o: DriveTransferEvent) {
        val fragment = target as DownloadDriveFilesFragment
        Log.e(
            "observeGoogleDriveList",
            "====>observeGoogleDriveList  ${o.file.name} :: ${o.file.mimeType}"
        )

        // The new row is built from the name, the MIME type, the event's extra as text, the
        // current time in seconds formatted as a date, and the Drive file id used twice.
        val driveWordFileModel = DriveWordFileModel(
            o.file.name,
            o.file.mimeType,
            o.extra.toString(),
            System.currentTimeMillis().div(1000).toFormattedDate(),
            o.file.id,
            o.file.id
        )
        Log.e("shared", "=>observeGoogleDriveList  before :: " + fragment.fileList.size)
        fragment.adapter.run {
            Log.e("isRename", "=>updateSingleItem")
            // Inserting at 0 and notifying position 0 keeps the adapter's items in step with the
            // view, which is then scrolled to the top.
            this.items.add(0, driveWordFileModel)
            this.notifyItemInserted(0)
        }
        fragment.fileList.add(driveWordFileModel)
        fragment.binding?.recycler?.scrollToPosition(0)
        fragment.binding?.refreshLayout?.isRefreshing = false
        Log.e("shared", "=>observeGoogleDriveList  after :: " + fragment.fileList.size)
        // The empty state is worked out from fileList's size after the add.
        fragment.updateEmptyState(fragment.fileList.size, "single")
    }

}
