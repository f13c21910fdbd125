package com.fenvidor.reader.presentation.fragments.favoritesFilesFragment

import android.app.Application
import android.util.Log
import app.progress.ProgressRepositoryHolder
import com.fenvidor.reader.data.local.entity.FavWordFile
import com.fenvidor.reader.presentation.viewmodels.BaseViewModel

class FavoritesRoomFileViewModel(private val roomFileUseCase: ProgressRepositoryHolder, applicationContext: Application) :
    BaseViewModel(applicationContext) {

    /**
     * Suspends until the repository rename finishes, so it must be called from a coroutine.
     */
    suspend fun reNameDoc(name:String,oldPath:String,path:String) {
        Log.e("reNameInLocalRoomDb","viewmodel => $name ::$oldPath :; $path")
        roomFileUseCase.repository.reNameDoc(name, oldPath,path)
    }

    /**
     * Not suspending, so the lookup runs on whichever thread calls it.
     */
    fun getFileById(id:String): FavWordFile {
        return roomFileUseCase.repository.getFileById(id)
    }

}
