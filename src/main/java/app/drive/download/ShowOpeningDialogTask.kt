package app.drive.download

import com.fenvidor.reader.R
import com.fenvidor.reader.presentation.dialogs.SavingDialog

class ShowOpeningDialogTask(val fragment: DownloadDriveFilesFragment) {
    suspend operator fun invoke() {
        val message = fragment.resources.getString(R.string.opening)
        // The tag "OPENING" matters: the download and open tasks look up this dialog by that tag
        // to dismiss it.
        SavingDialog.getInstance(message, operation2 = { canceled ->
            // the result of the opening dialog is not used here
        }).show(fragment.childFragmentManager, "OPENING")
    }
}
