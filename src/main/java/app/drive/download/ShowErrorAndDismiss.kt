/*
 * Shows the generic error toast only while the fragment has a context, then queues dismissal of
 * the dialog until the fragment is resumed. Not suspending, so plain callers can use it.
 */
package app.drive.download

import androidx.lifecycle.lifecycleScope
import app.di.showToast
import com.fenvidor.reader.R
import com.fenvidor.reader.presentation.dialogs.SavingDialog

fun showErrorAndDismiss(thiz: DownloadDriveFilesFragment, dialog: SavingDialog): Unit {
    thiz.context?.let { ctx ->
        showToast(
            ctx,
            thiz.resources.getString(R.string.oops_something_went_wrong)
        )

    }

    thiz.lifecycleScope.launchWhenResumed {
        dialog.dismiss()
    }
}
