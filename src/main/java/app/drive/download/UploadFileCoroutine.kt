/*
 * Renames a Drive file through the helper, which returns an id. If the id is non-empty, it updates
 * the model, dismisses the dialog and passes the file back to the fragment on Main. Otherwise it
 * toasts an error and queues dismissal.
 */
package app.drive.download

import com.fenvidor.reader.core.BaseApplication
import com.fenvidor.reader.presentation.dialogs.SavingDialog
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.DriveWordFileModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun uploadFileCoroutine(
    driveFile: DriveWordFileModel,
    newFileName: String,
    extension: String,
    thiz: DownloadDriveFilesFragment,
    dialog: SavingDialog
): Unit {
    val newId = ({
        BaseApplication.hlp?.renameFile(
            driveFile.id.toString(),
            newFileName,
            extension
        )
    }())

    // A null helper, a null id and an empty string all count as failure.
    if (newId != null && newId.isNotEmpty()) {
        // The model is changed in place before being handed on, so any holder of this object sees
        // the new name and id.
        driveFile.name = newFileName + extension
        driveFile.id = newId
        withContext(Dispatchers.Main) {
            dialog.dismiss()
            thiz.returnSelectedGoogleDriveFileForSaving(driveFile)
        }
    } else {
        withContext(Dispatchers.Main) {
            showErrorAndDismiss(
                thiz,
                dialog
            )
        }
    }
}
