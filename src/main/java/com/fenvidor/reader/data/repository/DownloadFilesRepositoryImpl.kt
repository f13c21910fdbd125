package com.fenvidor.reader.data.repository

import androidx.lifecycle.MutableLiveData
import com.fenvidor.reader.data.local.entity.DownloadProgressModel
import com.fenvidor.reader.domain.repositery.StorageHandle
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.DriveWordFileModel

/**
 * State of the Google Drive download, shared by the download worker and the file lists.
 */
class DownloadFilesRepositoryImpl : StorageHandle {
    /**
     * One value per progress step of the file being downloaded.
     */
    val downloadProgress = MutableLiveData<DownloadProgressModel>()

    /**
     * true once the worker has finished (or given up on) the download.
     */
    val downloadDone = MutableLiveData<Boolean>()

    var isDownloading: Boolean = false

    /**
     * Drive files the next download work request fetches.
     */
    var fileList: ArrayList<DriveWordFileModel>? = null

    /**
     * Cleared when the download is cancelled from its notification.
     */
    var showLoadingProgress: Boolean = false
    val isAdCanShow = MutableLiveData<Boolean>()
}
