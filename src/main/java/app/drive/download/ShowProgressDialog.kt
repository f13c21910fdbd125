package app.drive.download

import com.fenvidor.reader.presentation.dialogs.DriveProgressDialog

suspend fun showProgressDialog(dialog: DriveProgressDialog, thiz: DriveFilesFragment): Unit {
    // The dialog is attached through the fragment's child fragment manager.
    dialog.show(thiz.childFragmentManager, "aaaaaa")
}
