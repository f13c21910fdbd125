/*
 * Toasts the generic error after a failed existence check, skipping when no context exists.
 */
package app.drive.download

import app.di.showToast
import com.fenvidor.reader.R

suspend fun showFailureToast(fragment: DownloadDriveFilesFragment): Unit {
    fragment.context?.let {
        showToast(it, fragment.resources.getString(R.string.oops_something_went_wrong))
    }
}
