package app.drive.transfer

import app.fileops.createForegroundUploadInfoNotification
import com.fenvidor.reader.core.driveHelper.UploadWorker
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel

/**
 * Shows one upload step in the worker's foreground notification: percent, file name and which
 * file of the list is being sent.
 */
class UploadProgressJob(
    private val worker: UploadWorker,
    private val progress: Int,
    private val name: String,
    private val fileIndex: Int,
    private val uploadList: ArrayList<RecentModel>
) {
    suspend fun run() {
        worker.setForegroundAsync(
            createForegroundUploadInfoNotification(
                worker.applicationContext,
                progress,
                name,
                (fileIndex + 1).toString(),
                uploadList.size.toString()
            )
        )
    }
}
