package app.drive.download

import app.R
import com.fenvidor.reader.presentation.dialogs.SavingDialog

class ShowOpeningDialogTask(val fragment: DriveFilesFragment) {
    suspend operator fun invoke() {
        val message = fragment.resources.getString(R.string.opening)
        // The tag "OPENING" matters: the download and open tasks look up this dialog by that tag
        // to dismiss it.
        SavingDialog.create(message, onDialogResult = { canceled ->
            // the result of the opening dialog is not used here
        }).show(fragment.childFragmentManager, "OPENING")
    }
}
