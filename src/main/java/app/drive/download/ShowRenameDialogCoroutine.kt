/*
 * Splits the Drive file's name into a base name and a lowercased extension, then offers the base
 * name in a rename dialog. When the user confirms, it shows a renaming progress dialog and starts
 * the rename on the IO dispatcher. That progress dialog goes to uploadFileCoroutine, which
 * dismisses it whether the rename succeeds or fails.
 */
package app.drive.download

import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.fileops.extractFileExtension
import app.fileops.removeFileExtensionFromName
import com.fenvidor.reader.R
import com.fenvidor.reader.presentation.dialogs.SavingDialog
import com.fenvidor.reader.presentation.dialogs.RenameDriveFileDialog
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.DriveWordFileModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun showRenameDialogCoroutine(driveFile: DriveWordFileModel, thiz: DownloadDriveFilesFragment): Unit {
    val cleanName = ({
        removeFileExtensionFromName(
            driveFile.name.toString()
        )
    }())
    // Because uploadFileCoroutine appends this value to the new name, an uppercase extension ends
    // up lowercase after renaming.
    val ext = ({
        extractFileExtension(
            driveFile.name.toString()
        )
    }()).lowercase()

    ({
        RenameDriveFileDialog.getInstance(cleanName,
            { newFileName: String, flag: Boolean ->
                if (flag) {
                    Log.e(
                        "objValues",
                        "=>op:" + newFileName + " ------- " + driveFile.name + "---id:" + driveFile.type
                    )

                    val dialog = ({
                        val dialog = SavingDialog.getInstance(
                            thiz.resources.getString(R.string.renaming_file)
                        ) { }
                        // The dialog is shown before the launch so it is already on screen while
                        // the rename runs.
                        dialog.show(thiz.childFragmentManager, "")
                        dialog
                    }())

                    // The rename runs on the IO dispatcher, and uploadFileCoroutine switches back
                    // to Main itself for dismissing and returning the file.
                    thiz.lifecycleScope.launch(Dispatchers.IO) {
                        uploadFileCoroutine(
                            driveFile,
                            newFileName,
                            ext,
                            thiz,
                            dialog
                        )
                    }
                }
            }).show(thiz.childFragmentManager, "")
    }())

}
