package app.drive.download

import androidx.lifecycle.lifecycleScope
import app.di.ToastUtils
import com.fenvidor.reader.R
import com.fenvidor.reader.presentation.dialogs.DriveProgressDialog

suspend fun showErrorAndDismissOnError(thiz: DriveFilesFragment, dialog: DriveProgressDialog): Unit {
    thiz.context?.let { ctx ->
        ToastUtils.showToast(
            ctx,
            thiz.resources.getString(R.string.oops_something_went_wrong)
        )

    }

    // The toast shows at once, but dismissal waits for the resumed state.
    thiz.lifecycleScope.launchWhenResumed {
        dismissDialogOnError(
            dialog
        )
    }
}
