package com.fenvidor.reader.presentation.viewmodels

/**
 * Scans storage for Word documents and publishes each list the scan emits in filesFlow. filesFlow
 * holds null while the scan runs, so collectors show their progress and get the list again even
 * when it has not changed.
 */
class LoadFilesCoroutine(private val viewModel: SharedViewModelAllFiles, private val from: String) {
    suspend fun run() {
        viewModel.filesFlow.value = null
        viewModel.fileUsecase.repository.getFiles(from).collect {
            viewModel.filesFlow.value = ArrayList(it)
        }
    }
}

/**
 * Scans storage for PDF documents and publishes each list the scan emits in pdfFilesFlow, which
 * holds null while the scan runs.
 */
class LoadPdfFilesCoroutine(private val viewModel: SharedViewModelAllFiles, private val from: String) {
    suspend fun run() {
        viewModel.pdfFilesFlow.value = null
        viewModel.fileUsecase.repository.getPDFFiles(from).collect {
            viewModel.pdfFilesFlow.value = ArrayList(it)
        }
    }
}
