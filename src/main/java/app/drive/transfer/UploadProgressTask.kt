/*
 * Publishes one file's upload state in two ways: it fills the shared progress model and pushes it
 * to the worker's live data, then posts a foreground notification with the same progress. The
 * model is changed in place, so anything else holding it sees the new values.
 */
package app.drive.transfer

import android.util.Log
import app.fileops.createForegroundDownloadInfoNotification
import com.fenvidor.reader.core.driveHelper.DownlaodWorker
import com.fenvidor.reader.data.local.entity.DownloadProgressModel
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.DriveWordFileModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UploadProgressTask(
    private val file: DriveWordFileModel,
    private val progress: DownloadProgressModel?,
    private val status: String,
    private val progressValue: Int,
    private val fileIndex: Int,
    private val path: String,
    private val worker: DownlaodWorker,
    private val fileName: String
) {

    suspend fun run() {

        Log.e(
            "FollowProgress",
            "UploadWorker=>" + file.path + "--" + file.name + "---" + file.size
        )

        progress?.name = file.name
        progress?.status = status
        progress?.progress = progressValue
        // fileIndex counts from zero, while the shown count starts at one, so index 0 is shown as
        // file 1.
        progress?.currentFileCount = fileIndex + 1
        progress?.path = path
        // When no progress model was given, none of the fields above are set and no live-data
        // update is sent.
        progress?.let { worker.download.updateLiveData(it) }

        // The notification is set on the main thread in a new coroutine that is not awaited, so
        // run can return before the notification changes.
        CoroutineScope(Dispatchers.Main).launch {
            worker.setForegroundAsync(
                createForegroundDownloadInfoNotification(
                    worker.applicationContext,
                    progressValue,
                    fileName,
                    (fileIndex + 1).toString(),
                    worker.fileList?.size.toString()
                )
            )
        }
    }
}
