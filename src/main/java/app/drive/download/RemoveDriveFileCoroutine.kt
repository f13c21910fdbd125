package app.drive.download

import androidx.lifecycle.lifecycleScope
import app.fileops.delay
import com.fenvidor.reader.presentation.dialogs.SavingDialog
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.DriveWordFileModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun removeDriveFileCoroutine(
    thiz: DownloadDriveFilesFragment,
    driveFile: DriveWordFileModel,
    delDialog: SavingDialog
): Unit {
    // 1️⃣ Update the in-memory list & adapter
    val adapter = thiz.getAdapter()
    // The row is found by its model; the adapter is left as is if it doesn't show driveFile.
    val row = adapter.items.indexOf(driveFile)
    if (row != -1) {
        adapter.items.removeAt(row)
        adapter.notifyItemRemoved(row)
    }
    // This has no effect if driveFile isn't in fileList.
    thiz.fileList.remove(driveFile)
    thiz.updateEmptyState(thiz.fileList.size,"delete")

    // 2️⃣ Wait 1 sec, then dismiss the dialog on the main thread
    ({
        // The dialog stays visible for one second after the list changes.
        delay(
            1000L
        ) {
            thiz.lifecycleScope.launch(Dispatchers.Main) {
                dismissDialogLauncher(
                    thiz,
                    delDialog
                )
            }
        }
    }())
}
