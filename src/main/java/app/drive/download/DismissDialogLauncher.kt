/*
 * Queues dismissal of the dialog in the fragment's lifecycle scope; it runs once the fragment is
 * resumed, and the call returns right after launching.
 */
package app.drive.download

import androidx.lifecycle.lifecycleScope
import com.fenvidor.reader.presentation.dialogs.SavingDialog

suspend fun dismissDialogLauncher(thiz: DownloadDriveFilesFragment, dialog: SavingDialog): Unit {
    thiz.lifecycleScope.launchWhenResumed {
        dismissDialogCoroutine(
            dialog
        )
    }
}
