/*
 * Forwards RecentWordFile operations to RecentRoomRepositery one for one. insertIfNotExists and
 * deleleteFile use the same continuation hand-off as RememberUsecase.
 */
package com.fenvidor.reader.domain.usecase

import android.util.Log
import androidx.lifecycle.LiveData
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.fenvidor.reader.data.local.entity.RecentWordFile
import com.fenvidor.reader.domain.repositery.RecentRoomRepositery

class RoomFileUsecase(private val repository: RecentRoomRepositery) {

    suspend fun insertIfNotExists(file: RecentWordFile) {
        // Suspends only when the repository call returns COROUTINE_SUSPENDED; any other return
        // value finishes this call immediately.
        suspendCoroutineUninterceptedOrReturn<Unit> { repository.insertIfNotExists(file, it) }
    }

    fun insertFileToDb(file: RecentWordFile) = repository.addFileToDataBase(file)

    fun getFileList(): LiveData<List<RecentWordFile>> {
        return repository.getFileList()
    }

    fun getFileToUpdate(fileId: String): RecentWordFile? {
        return repository.getFileToUpdate(fileId)

    }

    suspend fun deleleteFile(filenum: String) {
        suspendCoroutineUninterceptedOrReturn<Unit> { repository.deleteFileByNum(filenum, it) }

    }

    fun updateFile(file: RecentWordFile) {
        repository.updateFile(file)
    }



    fun reNameDoc(name:String,oldpath:String,path:String ) {

        // Logs the new path at error level under the tag "DElete", then passes name, old path and
        // path to the repository in that order.
        Log.e("DElete", "use=>$path")
        repository.reNameDoc(name,oldpath,path)
    }

}
