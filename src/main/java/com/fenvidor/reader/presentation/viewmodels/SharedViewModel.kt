package com.fenvidor.reader.presentation.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.progress.ProgressRepositoryHolder
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel

/**
 * Every holder is untyped and nullable, so each observer casts the value itself and must handle
 * null.
 */
class SharedViewModel(roomFileUseCase: ProgressRepositoryHolder) : ViewModel() {
    val filesLiveData = MutableLiveData<Any?>()
    val pdfFilesLiveData = MutableLiveData<Any?>()
    val selectedFilesLiveData = MutableLiveData<Any?>()
    val uploadStatus = MutableLiveData<Any?>()
    val downloadStatus = MutableLiveData<Any?>()
    val deleteStatus = MutableLiveData<Any?>()
    val renameStatus = MutableLiveData<Any?>()
    val recentFilesLiveData = MutableLiveData<Any?>()
    val favoritesLiveData = MutableLiveData<Any?>()
    val resultLiveData = MutableLiveData<Any?>()
    val errorLiveData = MutableLiveData<Any?>()
    private val spareLiveData = MutableLiveData<Any?>()
    val messageLiveData = MutableLiveData<Any?>()

    /**
     * true when the sort or filter settings were applied; the file lists sort again.
     */
    val applyFilter = MutableLiveData<Boolean>()

    /**
     * Text typed in the home search box; the file lists filter on it.
     */
    val searchText = MutableLiveData<String>()
    val reload = MutableLiveData<Boolean>()
    val internetConnected = MutableLiveData<Boolean>()
    val filesFound = MutableLiveData<Boolean>()
    val removedFile = MutableLiveData<RecentModel>()
    val isNoFileView = MutableLiveData<Boolean>()
    val convertedCount = MutableLiveData<Int>()
    val driveLoggedIn = MutableLiveData<Boolean>()
    val downloadedFilePath = MutableLiveData<String>()

    /**
     * Name of the file being restored from the trash.
     */
    val currentFile = MutableLiveData<String>()

    /**
     * Whether storage permission is held; MainActivity sets it on resume and on the permission
     * result.
     */
    val isPermissionGranted = MutableLiveData<Boolean>()

    /**
     * true when the Drive file list should be fetched again (a download notification was opened).
     */
    val refreshDriveFiles = MutableLiveData<Boolean>()


}
