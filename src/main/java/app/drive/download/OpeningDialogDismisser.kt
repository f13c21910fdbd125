/*
 * Dismisses the child dialog tagged OPENING, and does nothing when no fragment has that tag.
 */
package app.drive.download

import androidx.fragment.app.DialogFragment

class OpeningDialogDismisser( private val fragment: DownloadDriveFilesFragment)
{
    operator fun invoke()
    {
        val dialog = fragment.childFragmentManager.findFragmentByTag("OPENING") as DialogFragment?
        dialog?.dismiss()
    }
}
