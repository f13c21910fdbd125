/*
 * Holds an UploadProgressUseCase and inherits the favorites and recents removal helpers from
 * BaseViewModel.
 */
package com.fenvidor.reader.presentation.viewmodels

import android.app.Application
import app.progress.UploadProgressUseCase

class UploadFilesViewModel(val fileUsecase: UploadProgressUseCase,applicationContext: Application) :
    BaseViewModel(applicationContext) {
}
