/*
 * Opens the downloading sheet for a single Drive file after checking that it still exists. If the
 * file is gone, a deleted-already toast is shown on the main thread instead.
 */
package app.drive.download

import com.fenvidor.reader.R
import app.di.showToast
import com.fenvidor.reader.core.BaseApplication
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.DriveWordFileModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShowDownloadingSheetAction(
    private val fragment: DownloadDriveFilesFragment,
    private val file: DriveWordFileModel
) {

    suspend operator fun invoke() {

        val fileExists = BaseApplication.hlp
            ?.fileExists(file.id.toString()) == true

        if (!fileExists) {

            withContext(Dispatchers.Main) {
                // context is null once the fragment is detached, and then no toast is shown.
                fragment.context?.let { context ->
                    showToast(
                        context,
                        fragment.resources.getString(R.string.deleted_already)
                    )
                }
            }

            return
        }

        // showDownloadingBS takes a list, so the single file is wrapped in a one-element
        // ArrayList.
        val fileListToDownload = arrayListOf(file)
        fragment.showDownloadingBS(fileListToDownload)
    }
}
