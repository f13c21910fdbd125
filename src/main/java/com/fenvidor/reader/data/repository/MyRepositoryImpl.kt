package com.fenvidor.reader.data.repository

import androidx.lifecycle.MutableLiveData
import com.fenvidor.reader.data.local.entity.UploadProgressModel
import com.fenvidor.reader.domain.repositery.ContinuationHandle
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel
import kotlinx.coroutines.flow.MutableSharedFlow
import transfer.DriveTransferEvent

/**
 * State of the Google Drive upload, shared by the upload worker, the upload screens and their
 * progress sheet: the files to send, each progress step and the end of the run.
 */
class MyRepositoryImpl : ContinuationHandle {
    /**
     * One value per progress step of the file being uploaded.
     */
    val progress = MutableLiveData<UploadProgressModel>()

    /**
     * true once the worker has sent the whole list; set back to false before the next upload.
     */
    val uploadDone = MutableLiveData<Boolean>()

    /**
     * true while the worker is sending a file.
     */
    var isUploading: Boolean = false

    var uploadInProgress: Boolean? = false

    /**
     * false lets the progress sheet start a new upload work request.
     */
    var canStartUpload: Boolean = false

    /**
     * Files the next upload work request sends, in order.
     */
    var uploadList: ArrayList<RecentModel>? = null

    /**
     * Each file the upload worker has put on Drive, for the Drive tab to add to its list.
     */
    val driveFiles = MutableSharedFlow<DriveTransferEvent>(extraBufferCapacity = 16)

    /**
     * Cleared when the upload is cancelled from its notification.
     */
    var showLoadingProgress: Boolean = false
    val isAdCanShow = MutableLiveData<Boolean>()
}
