/*
 * Wraps RememberUsecase for saved document pages. Deletes and inserts run on Dispatchers.IO in
 * viewModelScope and return at once. Updates, renames and single lookups run on the caller's
 * thread.
 */
package com.fenvidor.reader.presentation.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.fenvidor.reader.data.local.entity.RemeberDocPageModel
import com.fenvidor.reader.domain.usecase.RememberUsecase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RememberPageViewModel(private val rememberUsecase: RememberUsecase,private val applicationContext: Application) : BaseViewModel(applicationContext) {

    fun deleletePageData(path: String) {
        viewModelScope.launch(Dispatchers.IO) {
            rememberUsecase.deleleteFile(path)
        }
    }

    fun updateFile(file: RemeberDocPageModel) {
        rememberUsecase.updateFile(file)
    }
    fun getFileList(): LiveData<List<RemeberDocPageModel>> {
        return rememberUsecase.getFileList()


    }
    /**
     * Synchronous lookup on the caller's thread; a null from the use case is passed through
     * unchanged.
     */
    fun getUserToUpdate(id: String): RemeberDocPageModel? {

        return rememberUsecase.getFileToUpdate(id)
    }

    /**
     * Moves the remembered page from oldPath to newpath.
     */
    fun reNameDoc(newpath: String, oldPath: String) {
        rememberUsecase.reNameDoc(newpath,oldPath)
    }
    fun insertFileToDb(file: RemeberDocPageModel) {
        viewModelScope.launch(Dispatchers.IO) {

            rememberUsecase.insertFileToDb(file)
        }

    }

    /**
     * Suspends in the caller's coroutine and dispatcher, unlike insertFileToDb, so the caller can
     * wait for the insert to finish.
     */
    suspend fun insertIfNotExists(file: RemeberDocPageModel){
        rememberUsecase.insertIfNotExists(file)
    }

}
