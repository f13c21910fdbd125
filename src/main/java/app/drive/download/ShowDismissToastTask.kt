/*
 * Closes the given saving dialog first, then shows the dialog_msg string as a toast in the
 * fragment's context.
 */
package app.drive.download

import com.fenvidor.reader.R
import app.di.showToast
import com.fenvidor.reader.presentation.dialogs.SavingDialog

class ShowDismissToastTask(val fragment: DownloadDriveFilesFragment, val dialog: SavingDialog) {
    suspend operator fun invoke() {
        dialog.dismiss()
        showToast(
            fragment.context,
            fragment.resources.getString(R.string.dialog_msg)
        )
    }
}
