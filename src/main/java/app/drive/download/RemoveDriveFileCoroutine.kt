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
    // -1 means no row is selected. The adapter is left as is, but fileList is still updated.
    if (thiz.selectedIndex != -1) {
        adapter.items.removeAt(thiz.selectedIndex)
        adapter.notifyItemRemoved(thiz.selectedIndex)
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
