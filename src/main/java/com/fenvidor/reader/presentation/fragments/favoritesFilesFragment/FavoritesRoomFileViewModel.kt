package com.fenvidor.reader.presentation.fragments.favoritesFilesFragment

import android.app.Application
import android.util.Log
import app.favorites.DeleteFavoriteFileAction
import app.progress.ProgressRepositoryHolder
import com.fenvidor.reader.data.local.entity.FavWordFile
import com.fenvidor.reader.domain.repositery.SyncHandle
import com.fenvidor.reader.presentation.viewmodels.BaseViewModel

class FavoritesRoomFileViewModel(val roomFileUseCase: ProgressRepositoryHolder, applicationContext: Application) :
    BaseViewModel(applicationContext) {

    /**
     * The favourites repository behind the use case.
     */
    val repository: SyncHandle
        get() = roomFileUseCase.repository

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
    fun getFileById(id:String): FavWordFile? {
        return roomFileUseCase.repository.getFileById(id)
    }

    /**
     * Number of favourite files the repository's list holds now; 0 while that list is not loaded.
     */
    fun displayCountInWord(): Int = roomFileUseCase.repository.allFavFiles.value?.size ?: 0

    /**
     * Blocking insert; callers run it off the main thread.
     */
    fun insertFavoriteFile(file: FavWordFile) {
        DeleteFavoriteFileAction(this, file).invoke()
    }

}
