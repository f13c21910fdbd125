/*
 * Shares the fragment's pendingName through DriveFileManager.shareLinkViaIntent once the Drive
 * file is confirmed to still exist. If the file is missing, a deleted-already toast is shown on
 * the main thread instead.
 */
package app.drive.download

import com.fenvidor.reader.R
import app.di.showToast
import app.drive.transfer.DriveFileManager
import com.fenvidor.reader.core.BaseApplication
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.DriveWordFileModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenFileMenuJob(
    private val fragment: DownloadDriveFilesFragment,
    private val file: DriveWordFileModel
) {

    suspend operator fun invoke() {

        val exists = BaseApplication.hlp?.fileExists(file.id.toString()) == true

        if (!exists) {
            withContext(Dispatchers.Main) {
                fragment.context?.let {
                    showToast(it, fragment.resources.getString(R.string.deleted_already))
                }
            }
            return
        }

        // Returns silently when the fragment is no longer attached to an activity.
        val activity = fragment.activity ?: return

        // The shared value comes from fragment.pendingName rather than from file, and an empty
        // name skips sharing.
        if (fragment.pendingName.isNotEmpty() &&
            BaseApplication.hlp != null
        ) {
            DriveFileManager.shareLinkViaIntent(activity, fragment.pendingName)
        }
    }
}
