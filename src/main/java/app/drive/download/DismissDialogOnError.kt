package app.drive.download

import com.fenvidor.reader.presentation.dialogs.DriveProgressDialog

/**
 * showErrorAndDismissOnError defers this call until the fragment is resumed.
 */
suspend fun dismissDialogOnError(dialog: DriveProgressDialog): Unit {
    dialog.dismiss()
}
