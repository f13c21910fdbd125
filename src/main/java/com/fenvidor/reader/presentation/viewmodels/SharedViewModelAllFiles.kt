package com.fenvidor.reader.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.progress.InternalStorageUseCase

class SharedViewModelAllFiles(val fileUsecase: InternalStorageUseCase) : ViewModel() {

    /**
     * Collectors get null before any load sets a value.
     */
    val filesFlow = MutableStateFlow<Any?>(null)
    val pdfFilesFlow = MutableStateFlow<Any?>(null)



    /**
     * Each call returns a new Job, so repeated calls can run at the same time.
     */
    fun loadFiles(from: String = "start") = viewModelScope.launch(block = LoadFilesCoroutine(this,from))

    fun loadPDFFiles(from: String = "start") = viewModelScope.launch(block = LoadPdfFilesCoroutine(this,from))



}
