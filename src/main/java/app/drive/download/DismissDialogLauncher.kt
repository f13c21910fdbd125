package app.drive.download

import androidx.lifecycle.lifecycleScope
import com.fenvidor.reader.presentation.dialogs.DriveProgressDialog

suspend fun dismissDialogLauncher(thiz: DriveFilesFragment, dialog: DriveProgressDialog): Unit {
    // This returns at once, and dismissal runs once the fragment is resumed.
    thiz.lifecycleScope.launchWhenResumed {
        dismissDialogCoroutine(
            dialog
        )
    }
}
