/*
 * Asks BaseApplication.hlp's fileExists with the tapped file's id, then switches to the main
 * thread to open the rename dialog on true or show the generic error toast otherwise.
 */
package app.drive.download

import com.fenvidor.reader.core.BaseApplication
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.DriveWordFileModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkFileExistsCoroutine(thiz: DownloadDriveFilesFragment, tappedFile: DriveWordFileModel): Unit {
    val exists = ({
        BaseApplication.hlp?.fileExists(tappedFile.id.toString())
    }())

    // A null helper gives null here, which takes the toast branch just like false.
    if (exists == true) {
        withContext(Dispatchers.Main) {
            showRenameDialogCoroutine(
                tappedFile,
                thiz
            )
        }
    } else {
        withContext(Dispatchers.Main) {
            showFailureToast(
                thiz
            )
        }
    }
}
