/*
 * Asks the application helper to share a Drive file by id and stores the name it reports on the
 * fragment. Without an activity or helper, nothing happens.
 */
package app.drive.download

import com.fenvidor.reader.core.BaseApplication
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.DriveWordFileModel

class ShareDriveFileTask(
    val fragment: DownloadDriveFilesFragment,
    val model: DriveWordFileModel,
) {
    fun setFragmentName(fragment: DownloadDriveFilesFragment, name: String) {
        fragment.pendingName = name
    }

    suspend operator fun invoke() {
        fragment?.activity?.apply {

            // A null name from the callback is stored in pendingName as an empty string.
            BaseApplication.hlp?.shareDriveFile(
                activity = this, fileId = model.id.toString(), from = "fragment ",
                shareLink = { name -> setFragmentName(fragment, name.orEmpty()) }
            )
        }

    }
}
