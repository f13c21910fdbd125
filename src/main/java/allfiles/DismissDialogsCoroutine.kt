/*
 * Closes the fragment's "CONVERTING" and "upload" dialogs, the call being wrapped in isAlive with
 * the current activity. Each lookup goes through the child fragment manager, and a dialog is
 * skipped when no fragment carries its tag.
 */
package allfiles

import android.app.Activity
import androidx.fragment.app.DialogFragment
import app.fileops.isAlive

class DismissDialogsCoroutine(
    private val fragment: AllFilesFragment
) {
    suspend fun run() {
        fragment.isAlive { act -> dismissProgressDialogs(fragment, act) }
    }
    companion object {
        fun dismissProgressDialogs(fragment: AllFilesFragment, act: Activity?) {
            val convertingDialog =
                fragment.childFragmentManager.findFragmentByTag("CONVERTING") as DialogFragment?
            if (convertingDialog != null) convertingDialog.dismiss()
            val uploadDialog =
                fragment.childFragmentManager.findFragmentByTag("upload") as DialogFragment?
            if (uploadDialog != null) uploadDialog.dismiss()
        }
    }

}
