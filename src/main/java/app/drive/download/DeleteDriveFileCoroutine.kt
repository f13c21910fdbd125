/*
 * Deletes a Drive file by id through the helper's Drive service. It then goes to the main thread
 * and either removes the file from the fragment's list or shows the error toast and dismisses the
 * saving dialog.
 */
package app.drive.download

import android.util.Log
import com.fenvidor.reader.core.BaseApplication
import com.fenvidor.reader.presentation.dialogs.SavingDialog
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.DriveWordFileModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteDriveFileCoroutine(
    thiz: DownloadDriveFilesFragment,
    driveFile: DriveWordFileModel,
    dialog: SavingDialog
): Unit {
    val deleted = ({
        BaseApplication.hlp?.let { helper ->
            val fileId = driveFile.id.toString()
            Log.e("objValues", "=>fileId:" + fileId + " -------")

            // success becomes true only if execute() returns without throwing. Any exception is
            // logged and leaves it false.
            var success = false
            try {
                helper.driveService.files().delete(fileId).execute()
                success = true
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("objValues", "=>Exception:" + e.message + " -------")
            }
            success
        }
    }())

    // deleted is null when BaseApplication.hlp is null, so a missing helper also ends in the error
    // branch.
    if (deleted == true) {
        withContext(Dispatchers.Main) {
            removeDriveFileCoroutine(
                thiz,
                driveFile,
                dialog
            )
        }
    } else {
        withContext(Dispatchers.Main) {
            showErrorAndDismissOnError(
                thiz,
                dialog
            )
        }
    }
}
