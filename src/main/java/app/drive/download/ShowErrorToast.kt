/*
 * Shows the generic error toast and does nothing when the fragment has no context.
 */
package app.drive.download

import app.di.showToast
import com.fenvidor.reader.R

suspend fun showErrorToast(thiz: DownloadDriveFilesFragment): Unit {
    thiz.context?.let { ctx ->
        showToast(
            ctx,
            thiz.resources.getString(R.string.oops_something_went_wrong)
        )

    }
}
