package com.fenvidor.reader.presentation.viewmodels

/**
 * Scans storage for Word documents and publishes each list the scan emits in filesFlow.
 */
class LoadFilesCoroutine(private val viewModel: SharedViewModelAllFiles, private val from: String) {
    suspend fun run() {
        viewModel.fileUsecase.repository.getFiles(from).collect {
            viewModel.filesFlow.value = ArrayList(it)
        }
    }
}

/**
 * Scans storage for PDF documents and publishes each list the scan emits in pdfFilesFlow.
 */
class LoadPdfFilesCoroutine(private val viewModel: SharedViewModelAllFiles, private val from: String) {
    suspend fun run() {
        viewModel.fileUsecase.repository.getPDFFiles(from).collect {
            viewModel.pdfFilesFlow.value = ArrayList(it)
        }
    }
}
