/*
 * Suspending twin of showErrorAndDismiss used after a failed delete. It toasts the generic error
 * when a context exists, then dismisses the dialog through dismissDialogOnError once the fragment
 * is resumed.
 */
package app.drive.download

import androidx.lifecycle.lifecycleScope
import app.di.showToast
import com.fenvidor.reader.R
import com.fenvidor.reader.presentation.dialogs.SavingDialog

suspend fun showErrorAndDismissOnError(thiz: DownloadDriveFilesFragment, dialog: SavingDialog): Unit {
    thiz.context?.let { ctx ->
        showToast(
            ctx,
            thiz.resources.getString(R.string.oops_something_went_wrong)
        )

    }

    thiz.lifecycleScope.launchWhenResumed {
        dismissDialogOnError(
            dialog
        )
    }
}
