/*
 * Exposes one untyped LiveData, informData, which holds no value until set, so observers must
 * check its type.
 */
package com.fenvidor.reader.presentation.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.progress.ProgressRepositoryHolder

class InformAllFilesViewModel(roomFileUseCase: ProgressRepositoryHolder) : ViewModel() {
val informData: MutableLiveData<Any?> = MutableLiveData<Any?>()

}
