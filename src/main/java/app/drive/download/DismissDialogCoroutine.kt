package app.drive.download

import com.fenvidor.reader.presentation.dialogs.DriveProgressDialog

suspend fun dismissDialogCoroutine(dialog: DriveProgressDialog): Unit {
    // dismissDialogLauncher defers this until the fragment is resumed.
    dialog.dismiss()
}
