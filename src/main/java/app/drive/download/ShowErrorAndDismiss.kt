package app.drive.download

import androidx.lifecycle.lifecycleScope
import app.di.ToastUtils
import com.fenvidor.reader.R
import com.fenvidor.reader.presentation.dialogs.DriveProgressDialog

fun showErrorAndDismiss(thiz: DriveFilesFragment, dialog: DriveProgressDialog): Unit {
    // No toast is shown when the fragment has no attached context.
    thiz.context?.let { ctx ->
        ToastUtils.showToast(
            ctx,
            thiz.resources.getString(R.string.oops_something_went_wrong)
        )

    }

    // Dismissal waits until the fragment is resumed.
    thiz.lifecycleScope.launchWhenResumed {
        dialog.dismiss()
    }
}
