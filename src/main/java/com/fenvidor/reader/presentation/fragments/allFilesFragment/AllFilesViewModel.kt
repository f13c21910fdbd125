package com.fenvidor.reader.presentation.fragments.allFilesFragment

import android.app.Application
import app.progress.InternalStorageUseCase
import com.network.RemoteRepository
import com.network.RemoteService
import com.fenvidor.reader.presentation.viewmodels.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class AllFilesViewModel (fileUsecase : InternalStorageUseCase, private val remoteService: RemoteService, applicationContext : Application) :
    BaseViewModel(
        applicationContext
    ) {
        /**
         * With no replay or buffer, emit suspends until collectors receive it, and later
         * collectors miss earlier events.
         */
        private val mutableEvents = MutableSharedFlow<Any>()
        val events = mutableEvents.asSharedFlow()

    /**
     * Must be assigned before its first read, or access throws.
     */
    lateinit var remoteRepository: RemoteRepository

}
