/*
 * A background worker downloads the Drive files listed in the shared DownloadFilesRepositoryImpl
 * into the app's external cache directory. For each listed file it calls BaseApplication.hlp's
 * downloadFileToExternal. That call's progress callback goes through onProgress, which runs an
 * UploadProgressTask on the main thread. The worker shares three pieces of state with
 * FollowProgressUseCase: the downloading flag, the progress live data and the repository's
 * downloadDone. Because of the casts, the use case's repository must be a
 * DownloadFilesRepositoryImpl or a ClassCastException is thrown.
 */
package com.fenvidor.reader.core.driveHelper

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.drive.transfer.UploadProgressTask
import app.progress.FollowProgressUseCase
import com.fenvidor.reader.core.BaseApplication
import com.fenvidor.reader.data.local.entity.DownloadProgressModel
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.DriveWordFileModel
import app.network.NetworkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.fenvidor.reader.data.repository.DownloadFilesRepositoryImpl
import java.io.File
import java.util.concurrent.CancellationException

class DownlaodWorker(
    private val appContext: Context, workerParams: WorkerParameters,
    internal val download: FollowProgressUseCase
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Read once when the worker is built. A null list skips the loop, and the worker still reports
     * success.
     */
    internal val fileList: ArrayList<DriveWordFileModel>? =
        (download.repository as DownloadFilesRepositoryImpl).fileList

    companion object {
        fun onProgress(

            item: DriveWordFileModel,
            filemodel: DownloadProgressModel?,
            i: Int,
            worker: DownlaodWorker,
            progress: Int,
            name: String,
            delete: Boolean,
            status_progress: String,
            destPath: String
        ) {
            Log.e("FollowProgress", "UpWorker----progress =>$progress ::  :: $destPath")
            // Each progress report starts a new coroutine in a fresh main-thread scope that is not
            // tied to the worker, so these tasks are not cancelled along with it.
            CoroutineScope(Dispatchers.Main).launch {
                val task = UploadProgressTask(item, filemodel, status_progress, progress, i, destPath, worker, name)
                task.run()
            }
        }
    }

    /**
     * Every exit posts downloadDone and clears the downloading flag, so observers are released
     * even when the worker asks for a retry. A cancelled download posts false: it is not done, and
     * the next download's sheet would otherwise replay a true.
     */
    override suspend fun doWork(): Result {
        // Connectivity is checked only once, before any file is touched.
        val isInternetConnected = NetworkUtils.isInternetConnected(appContext)
        if (isInternetConnected) {
            try {
                val filePath = appContext.externalCacheDir
                Log.e("downloadFileToExternal", "--------->  " + fileList?.size)
                fileList?.forEachIndexed { i, item ->

                    download.updateDownloading(true)
                    Log.e("doWork", "--------->  " + item.name)
                    val file: File?

                    val filetype = if (item.type == "application/msword") ".doc" else ".docx"
                    // A file with no name yields a null File, which is still passed to the
                    // download call.
                    file = item.name?.let { File(filePath, it) }
                    // Progress entry only exists when the Drive file has both a type and a path
                    val downloadModel: DownloadProgressModel? =
                        item.type?.let { it1 ->
                            item.path?.let { it3 ->
                                DownloadProgressModel(
                                    item.name, it1, item.size, null, null, null, it3
                                )
                            }
                        }

                    Log.e("doWork", "+>  " + file?.path)

                    BaseApplication.hlp?.downloadFileToExternal(appContext, file,
                        item.id, item.name.toString(), filetype
                    ) { progress, name, delete, status_progress, destPath ->
                        onProgress(
                            item,
                            downloadModel,
                            i,
                            this@DownlaodWorker,
                            progress,
                            name,
                            delete,
                            status_progress,
                            destPath
                        )
                    }
                }
                // Posting this model of empty strings and -1 values marks the end of the run for
                // progress observers.
                download.updateLiveData(DownloadProgressModel("", "", "", "", -1, -1, ""))
                (download.repository as DownloadFilesRepositoryImpl).downloadDone.postValue(true)
                download.updateDownloading(false)
                return Result.success()
            } catch (e: Exception) {
                Log.e("downloadworker", "--- Exception---" + e.message)
                (download.repository as DownloadFilesRepositoryImpl).downloadDone.postValue(e !is CancellationException)
                download.updateDownloading(false)
                // Every caught exception, including cancellation, asks WorkManager to retry.
                return Result.retry()
            }
        } else {
            Log.e("downloadworker", "---internet---")
            (download.repository as DownloadFilesRepositoryImpl).downloadDone.postValue(true)
            download.updateDownloading(false)
            return Result.retry()
        }
    }
}
