/*
 * Closes the given saving dialog when invoked, with nothing else.
 */
package app.drive.download

import com.fenvidor.reader.presentation.dialogs.SavingDialog

class DismissDialogTask(val dialog: SavingDialog) {
    suspend operator fun invoke() {
        dialog.dismiss()
    }
}
