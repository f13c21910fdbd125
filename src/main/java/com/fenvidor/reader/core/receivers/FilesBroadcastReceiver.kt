/*
 * Handles the upload-cancel and download-cancel broadcasts by setting shared cancel flags, showing
 * a toast, cancelling the matching WorkManager job and resetting repository state. The action
 * string picks the branch, and any other action only runs the base receiver's onReceive. The three
 * injected repositories are read inside onReceive, so they must be assigned before the when block
 * runs. Both branches take their job ids from static fields held by the upload activity and the
 * download fragment.
 */
package com.fenvidor.reader.core.receivers

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.work.WorkManager
import app.di.showToast
import app.drive.download.DownloadDriveFilesFragment
import app.drive.transfer.DriveFileManager
import app.fileops.cancelUplaodNotificationById
import com.fenvidor.reader.data.repository.DownloadFilesRepositoryImpl
import com.fenvidor.reader.data.repository.MyRepositoryImpl
import com.fenvidor.reader.R
import com.fenvidor.reader.core.driveHelper.UploadWorker
import com.fenvidor.reader.domain.repositery.ContinuationHandle
import com.fenvidor.reader.domain.repositery.ReaderStateHolder
import com.fenvidor.reader.domain.repositery.StorageHandle
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.UploadFilesOnDriveActivity
import download.receiver.DownloadBaseReceiver
import java.util.UUID
import javax.inject.Inject

class FilesBroadcastReceiver : DownloadBaseReceiver() {
    /**
     * With a null context the toast, the job cancel and the notification removal are skipped, but
     * the flags and repository fields are still changed.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        when (intent?.action) {
            "uploadcanceled" -> {
                DriveFileManager.isUploadCanceled = true
                UploadWorker.isCanceled = true

                context?.resources?.getString(R.string.uploadcanceled)?.let {
                    showToast(
                        context, it
                    )
                }
                Log.e(
                    "createForegroundUploadInfoNotification",
                    "onReceive=>${UploadFilesOnDriveActivity.workId} :: ${DriveFileManager.instanceWorkManager}"
                )

                // Stop the running upload work
                val workManager = context?.let { WorkManager.getInstance(it) }
                // UUID.fromString needs workId to print as a valid UUID, or it throws
                // IllegalArgumentException; the id is turned into a string and parsed back.
                workManager?.cancelWorkById(UUID.fromString(UploadFilesOnDriveActivity.workId.toString()))
                (myRepository as MyRepositoryImpl).showLoadingProgress = false
                (myRepository as MyRepositoryImpl).isUploading = false
                s_repo.setLoading(true)
                (myRepository as MyRepositoryImpl).isAdCanShow.postValue(false)
                if (context != null) {
                    cancelUplaodNotificationById(context)
                }
            }

            "downloadcanceled" -> {

                DriveFileManager.isDownloadCanceled = true
                context?.resources?.getString(R.string.downloadcanceled)?.let {
                    showToast(
                        context, it
                    )
                }
                Log.e(
                    "createForegroundUploadInfoNotification",
                    "onReceive=>${DownloadDriveFilesFragment.workIdDownload} :: ${DriveFileManager.instanceWorkManager}"
                )
                // Stop the running download work, if one was started
                DownloadDriveFilesFragment.workIdDownload?.let {
                    // This is skipped when either the stored download id or the shared WorkManager
                    // instance is null, and then only the flag and repository changes take effect.
                    DriveFileManager.instanceWorkManager?.cancelWorkById(it)
                }

                // The download sheet hears of a cancel through messages (loading is the upload's).
                s_repo.messages.postValue(true)
                (downlaodrepo as DownloadFilesRepositoryImpl).isAdCanShow.postValue(false)
                (downlaodrepo as DownloadFilesRepositoryImpl).showLoadingProgress = false

            }
        }

    }

    /**
     * The casts in onReceive expect the bound ContinuationHandle to be a MyRepositoryImpl; any
     * other type throws ClassCastException.
     */
    @Inject
    lateinit var myRepository: ContinuationHandle

    /**
     * The download branch casts this to DownloadFilesRepositoryImpl in the same way.
     */
    @Inject
    lateinit var downlaodrepo: StorageHandle

    @Inject
    lateinit var s_repo: ReaderStateHolder
}
