/*
 * Checks that a Drive file still exists, asks the user to confirm, and on confirmation deletes the
 * file while a progress dialog is shown. invoke runs the existence check and opens the confirm
 * dialog. onResult handles the answer by starting two coroutines in the fragment's lifecycle
 * scope, one on Main for the dialog and one on IO for the deletion, and gives both the same
 * helper.
 */
package app.drive.download

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.fenvidor.reader.R
import com.fenvidor.reader.core.BaseApplication
import com.fenvidor.reader.presentation.dialogs.ConfirmDialog3
import com.fenvidor.reader.presentation.dialogs.SavingDialogFactory
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.DriveWordFileModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FileMenuAction(
    private val fragment: DownloadDriveFilesFragment,
    private val file: DriveWordFileModel
) {

    suspend operator fun invoke() {
        // A null hlp counts as a missing file, since only an explicit true passes the comparison.
        val fileExists = BaseApplication.hlp?.fileExists(file.id.toString()) == true

        if (!fileExists) {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                showErrorToast(fragment)
            }
            return
        }

        // The dialog reports the user's answer back through onResult
        val operation = { confirmed: Boolean -> onResult(fragment, file, confirmed) }

        Log.e("menu dialog", "BottomSheetDialog:getInstance=>called")
        ConfirmDialog3.getInstance(operation)
            .show(fragment.childFragmentManager, "pou")
    }

    companion object {

        fun onResult(fragment: DownloadDriveFilesFragment, file: DriveWordFileModel, confirmed: Boolean): Unit {
            if (confirmed) {
                val message = fragment.resources.getString(R.string.deleting)
                val helper =
                    SavingDialogFactory.create(message) { _ ->
                    }
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    showProgressDialog(helper, fragment)
                }
                // This IO launch is not ordered after the Main launch above, so the deletion may
                // begin before the progress dialog appears.
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    deleteDriveFileCoroutine(fragment, file, helper)
                }
            }
        }
    }
}
