/*
 * Dismisses the saving dialog; showErrorAndDismissOnError calls it after a failed delete.
 */
package app.drive.download

import com.fenvidor.reader.presentation.dialogs.SavingDialog

suspend fun dismissDialogOnError(dialog: SavingDialog): Unit {
    dialog.dismiss()
}
