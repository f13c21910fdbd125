/*
 * Holds the loaded file lists as StateFlows, both null until a load sets them, and starts
 * LoadFilesCoroutine or LoadPdfFilesCoroutine in viewModelScope, passing itself and a caller tag.
 */
package com.fenvidor.reader.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.progress.InternalStorageUseCase
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel

class SharedViewModelAllFiles(val fileUsecase: InternalStorageUseCase) : ViewModel() {

    val filesFlow = MutableStateFlow<ArrayList<RecentModel>?>(null)
    val pdfFilesFlow = MutableStateFlow<ArrayList<RecentModel>?>(null)



    /**
     * Each call launches a new job and returns it; earlier jobs are not cancelled here.
     */
    fun loadFiles(from: String = "start") = viewModelScope.launch { LoadFilesCoroutine(this@SharedViewModelAllFiles,from).run() }

    fun loadPDFFiles(from: String = "start") = viewModelScope.launch { LoadPdfFilesCoroutine(this@SharedViewModelAllFiles,from).run() }



}
