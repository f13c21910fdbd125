/*
 * A background worker uploads the files listed in the shared MyRepositoryImpl to a Drive folder.
 * It first looks up the folder id with FindFolderTask and creates a folder when the id comes back
 * empty. For each item not blocked by isCanceled, it builds an UploadProgressModel and calls
 * BaseApplication.hlp's uploadFile. That call's progress and file-ready callbacks update live data
 * and launch UploadProgressJob or FileUploadJob on the main thread. The worker shares the volatile
 * isCanceled flag, the repository's isUploading flag and its uploadDone with other code. The
 * repository must be a MyRepositoryImpl for the casts to succeed.
 */
package com.fenvidor.reader.core.driveHelper

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.drive.transfer.FileUploadJob
import app.drive.transfer.FindFolderTask
import app.drive.transfer.UploadProgressJob
import app.progress.UploadProgressUseCase
import com.google.api.services.drive.model.File
import com.fenvidor.reader.core.BaseApplication
import com.fenvidor.reader.data.local.entity.UploadProgressModel
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel
import app.network.NetworkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import com.fenvidor.reader.data.repository.MyRepositoryImpl

class UploadWorker(
    private val appContext: Context,
    workerParams: WorkerParameters,
    internal val upload: UploadProgressUseCase
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        /**
         * Marked volatile so that a cancel set on another thread is seen by the running loop.
         * doWork only reads this flag and never resets it.
         */
        @Volatile
        var isCanceled = false

        fun onUploadProgress(
            item: UploadProgressModel,
            i: Int,
            worker: UploadWorker,
            uploadList: ArrayList<RecentModel>,
            folder_id: String,
            progress: Int,
            name: String,
            delete: Boolean,
            status_progress: String
        ) {
            Log.e("ExceptionPRoMAx", "progress=>" + progress)
            // The same model object is changed in place on every report for this item.
            // currentFileCount is 1-based, so i = 0 shows file 1 of uploadList.size.
            item.status = status_progress
            item.progress = progress
            item.currentFileCount = i + 1

            // The live data is updated on the caller's thread, before the main-thread job is
            // launched.
            worker.upload.updateLiveData(item)

            CoroutineScope(Dispatchers.Main).launch {
                val task = UploadProgressJob(worker, progress, name, i, uploadList)
                task.run()
            }
        }

        fun onFileReady(
            worker: UploadWorker, modelrecent: RecentModel, file: File
        ) {
            Log.e("workerid", "=>worker : id " + file.name)
            CoroutineScope(Dispatchers.Main).launch {
                val task = FileUploadJob(worker, file, modelrecent)
                task.run()
            }
        }
    }

    override suspend fun doWork(): Result {
        try {
            val isInternetConnected = NetworkUtils.isInternetConnected(appContext)
            if (isInternetConnected) {
                Log.e("ExceptionPRoMAx", "isInternetConnected")
                // A null helper throws here, and the catch block turns that into a retry.
                val helper = BaseApplication.hlp!!
                // coroutineScope suspends until findFolderId returns, so the uploads never start
                // without a folder id.
                var folder_id: String = coroutineScope {
                    FindFolderTask(helper).findFolderId()
                }

                Log.e("ExceptionPRoMAx", folder_id.toString())

                // No folder found on Drive yet, so create one
                if (folder_id.isEmpty()) {
                    // The id from this call replaces the empty one and is used for every upload in
                    // this run.
                    folder_id = BaseApplication.hlp?.createFolder(folder_id).toString()
                }
                Log.e("ExceptionPRoMAx", "folder_id=>$folder_id")

                // A null list skips the loop, but the run still falls through to success.
                val uploadList: ArrayList<RecentModel>? =
                    (upload.repository as MyRepositoryImpl).uploadList
                Log.e("ExceptionPRoMAx", "uploadList =>" + uploadList?.firstOrNull()?.name)
                uploadList?.forEachIndexed { i, item ->
                    if( !isCanceled) {
                        // Starts at progress 0, with the total count set to uploadList.size. The
                        // callbacks below keep updating this object.
                        val uploadModel =
                            UploadProgressModel(
                                item.name, null,
                                item.type,
                                item.size,
                                null,
                                null,
                                0,
                                uploadList.size,
                                item.path
                            )

                        (upload.repository as MyRepositoryImpl).isUploading = true
                        Log.e("ExceptionPRoMAx", "uploadList =>${item.path}-----id:${folder_id}-----${item.name}")
                        // The folder id that the progress callback receives is forwarded to
                        // onUploadProgress as folder_id.
                        BaseApplication.hlp?.uploadFile(folder_id,
                            java.io.File(item.path),
                            item.name.toString(),
                            { folderId, progress, name, delete, status_progress ->
                                onUploadProgress(
                                    uploadModel, i, this@UploadWorker, uploadList,
                                    folderId, progress, name, delete, status_progress
                                )
                            }, { file -> onFileReady(this@UploadWorker, item, file) })

                        Log.e("ExceptionPRoMAx", "general=>$i")
                    }
                }
                // Posting this model of empty strings and -1 values marks the end of the run for
                // progress observers.
                upload.updateLiveData(
                    UploadProgressModel(
                        "",
                        null,
                        "",
                        "",
                        "",
                        -1,
                        -1, 0, ""
                    )
                )

                (upload.repository as MyRepositoryImpl).isUploading=false
                Log.e("BottomSheetUploadCompleteDialog", "===== getInstance ::come")
              // A cancelled run posts nothing to uploadDone, so its observers get no completion
              // signal.
              if( !isCanceled)
                 (upload.repository as MyRepositoryImpl).uploadDone.postValue(true)

                // Success is returned even when the run was cancelled partway through.
                return Result.success()
            } else {
                Log.e("exception", "called")
                // Offline runs return retry without changing isUploading or uploadDone.
                return Result.retry()
            }
        } catch (e: Exception) {
            // Any exception, including a null helper, clears isUploading and retries without
            // posting uploadDone.
            Log.e("exception", e.message.toString())
            (upload.repository as MyRepositoryImpl).isUploading = false
            return Result.retry()
        }
    }

}
