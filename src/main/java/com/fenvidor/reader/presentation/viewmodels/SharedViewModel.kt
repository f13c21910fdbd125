package com.fenvidor.reader.presentation.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.progress.ProgressRepositoryHolder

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


}
