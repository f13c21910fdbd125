/*
 * Holds a FollowProgressUseCase and inherits the favorites and recents removal helpers from
 * BaseViewModel.
 */
package com.fenvidor.reader.presentation.viewmodels

import android.app.Application
import app.progress.FollowProgressUseCase

class DownloadFilesViewModel(val fileUsecase: FollowProgressUseCase,applicationContext: Application) : BaseViewModel(applicationContext) {
}
