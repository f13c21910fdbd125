/*
 * Replaces the selected Drive entry with an updated model in both the adapter and the fragment's
 * list, then closes the saving dialog with a toast.
 */
package app.drive.download

import com.fenvidor.reader.presentation.dialogs.SavingDialog
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.DriveWordFileModel
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class SaveDriveFileModelTask(
    val fragment: DownloadDriveFilesFragment,
    val dialog: SavingDialog,
    val model: DriveWordFileModel,
) {
    suspend operator fun invoke() {
        fragment.apply {
            getAdapter().updateSingleItem(selectedIndex, model)
            // selectedIndex must lie within fileList; using the same index keeps the list aligned
            // with the adapter row.
            fileList[selectedIndex] = model
            // The toast is launched, not awaited, so invoke returns before the dialog closes.
            lifecycleScope.launch {
                ShowDismissToastTask(fragment = this@apply, dialog = dialog).invoke()
            }
        }
    }
}
