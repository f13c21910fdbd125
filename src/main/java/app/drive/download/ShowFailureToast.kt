package app.drive.download

import app.di.ToastUtils
import com.fenvidor.reader.R

/**
 * Nothing is shown when the fragment has no attached context.
 */
suspend fun showFailureToast(fragment: DriveFilesFragment): Unit {
    fragment.context?.let {
        ToastUtils.showToast(it, fragment.resources.getString(R.string.oops_something_went_wrong))
    }
}
