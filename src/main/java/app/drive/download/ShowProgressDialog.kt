/*
 * Shows the saving dialog in the fragment's child fragment manager under a fixed tag.
 */
package app.drive.download

import com.fenvidor.reader.presentation.dialogs.SavingDialog

suspend fun showProgressDialog(dialog: SavingDialog, thiz: DownloadDriveFilesFragment): Unit {
    dialog.show(thiz.childFragmentManager, "aaaaaa")
}
