/*
 * Opens a drive file in the fragment when the helper reports that it exists, and otherwise shows
 * an error toast on the main thread.
 */
package app.drive.download

import com.fenvidor.reader.core.BaseApplication
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.DriveWordFileModel
import app.di.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenDriveFileAction(
    private val fragment: DownloadDriveFilesFragment,
    private val model: DriveWordFileModel,
)
{
    suspend operator fun invoke()
    {
        if (BaseApplication.hlp?.fileExists(model.id.toString()) == true)
        {
            // Nothing opens if the name or the id is null.
            model.name?.let { name ->
                model.id?.let { id ->
                    fragment.openFile(name, id)
                }
            }
        } else
        {
            withContext(Dispatchers.Main)
            {
                showToast(
                    fragment.context ?: return@withContext,
                    fragment.resources.getString(com.fenvidor.reader.R.string.there_is_some_issue)
                )
            }
        }
    }
}
