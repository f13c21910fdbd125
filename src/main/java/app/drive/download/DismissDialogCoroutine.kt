/*
 * Dismisses the given saving dialog. It is marked suspend but never suspends.
 */
package app.drive.download

import com.fenvidor.reader.presentation.dialogs.SavingDialog

suspend fun dismissDialogCoroutine(dialog: SavingDialog): Unit {
    dialog.dismiss()
}
