package app.drive.download

import app.R
import app.di.ToastUtils
import com.fenvidor.reader.presentation.dialogs.SavingDialog

class ShowDismissToastTask(val fragment: DriveFilesFragment, val dialog: SavingDialog) {
    /**
     * Dismisses the dialog first, then shows the dialog_msg string as a toast.
     */
    suspend operator fun invoke() {
        dialog.dismiss()
        ToastUtils.showToast(
            fragment.context,
            fragment.resources.getString(R.string.dialog_msg)
        )
    }
}
