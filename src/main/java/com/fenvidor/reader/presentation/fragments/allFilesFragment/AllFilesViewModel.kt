/*
 * Passes rename results to screens through a shared event flow: updatefilesafterrename emits into
 * mutableEvents, and collectors of events receive each model.
 */
package com.fenvidor.reader.presentation.fragments.allFilesFragment

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.progress.InternalStorageUseCase
import com.fenvidor.reader.data.local.entity.RenameModel
import com.network.RemoteRepository
import com.network.RemoteService
import com.fenvidor.reader.presentation.viewmodels.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class AllFilesViewModel (fileUsecase : InternalStorageUseCase, private val remoteService: RemoteService, applicationContext : Application) :
    BaseViewModel(
        applicationContext
    ) {
        /**
         * The default flow has no replay or buffer, so an event emitted while nobody collects is
         * lost.
         */
        private val mutableEvents = MutableSharedFlow<Any>()
        val events = mutableEvents.asSharedFlow()

    lateinit var remoteRepository: RemoteRepository

    /**
     * Hands a rename done in another screen to the collectors of events.
     */
    fun updatefilesafterrename(model: RenameModel) {
        // emit suspends until collectors take the value, hence the coroutine.
        viewModelScope.launch {
            mutableEvents.emit(model)
        }
    }

}
