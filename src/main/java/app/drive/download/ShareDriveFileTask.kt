package app.drive.download

import com.fenvidor.reader.core.BaseApplication
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.DriveWordFileModel

class ShareDriveFileTask(
    val fragment: DriveFilesFragment,
    val model: DriveWordFileModel,
) {
    fun setFragmentName(fragment: DriveFilesFragment, name: String) {
        fragment.pendingName = name
    }

    /**
     * Does nothing if the fragment has no activity or no helper exists. The name passed back is
     * stored as pendingName.
     */
    suspend operator fun invoke() {
        fragment?.activity?.apply {

            BaseApplication.hlp?.shareDriveFile(
                activity = this, fileid = model.id.toString(), name = "fragment ",
                callbackPath = { name -> setFragmentName(fragment, name) }
            )
        }

    }
}
