/*
 * Opens a Drive file in the fragment if it still exists, otherwise shows a deleted-already toast.
 * Both UI steps run on the main thread.
 */
package app.drive.download

import com.fenvidor.reader.R
import app.di.showToast
import com.fenvidor.reader.core.BaseApplication
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.DriveWordFileModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenFileOrToast(
    private val fragment: DownloadDriveFilesFragment,
    private val file: DriveWordFileModel
) {

    suspend operator fun invoke() {

        val exists = BaseApplication.hlp
            ?.fileExists(file.id.toString()) == true

        if (!exists) {
            withContext(Dispatchers.Main) {
                fragment.context?.let { context ->
                    showToast(
                        context,
                        fragment.resources.getString(R.string.deleted_already)
                    )
                }
            }
            return
        }

        withContext(Dispatchers.Main) {
            // return@withContext leaves only the main-thread block, so a null name or id ends the
            // call without opening anything or showing a toast.
            val name = file.name ?: return@withContext
            val id = file.id ?: return@withContext

            fragment.openFile(
                docId = id,
                originalDocName = name
            )
        }
    }
}
