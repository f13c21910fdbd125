package app.drive.transfer

import android.util.Log
import com.fenvidor.reader.core.driveHelper.UploadWorker
import com.fenvidor.reader.data.repository.MyRepositoryImpl
import com.google.api.services.drive.model.File
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel
import transfer.DriveTransferEvent

/**
 * Runs once a local file has reached Drive: the uploaded file, with the local file's size, is
 * handed to the Drive tab through the upload repository.
 */
class FileUploadJob(
    private val worker: UploadWorker,
    private val file: File,
    private val modelrecent: RecentModel
) {
    suspend fun run() {
        Log.e("workerid", "=>${worker.id} uploaded ${modelrecent.path} as ${file.name}")
        (worker.upload.repository as MyRepositoryImpl).driveFiles.emit(
            DriveTransferEvent(file, modelrecent.size)
        )
    }
}
