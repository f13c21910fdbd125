/*
 * Wraps RememberRepositery for RemeberDocPageModel records and forwards each call unchanged. The
 * two suspend methods pass their coroutine continuation to repository methods that take one.
 */
package com.fenvidor.reader.domain.usecase

import androidx.lifecycle.LiveData
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.fenvidor.reader.data.local.entity.RemeberDocPageModel
import com.fenvidor.reader.domain.repositery.RememberRepositery

class RememberUsecase(private val repository: RememberRepositery) {

    suspend fun insertIfNotExists(model: RemeberDocPageModel) {
        // The continuation goes straight to the repository. If that call returns
        // COROUTINE_SUSPENDED, the caller suspends until the repository resumes it; any other
        // return completes this call at once.
        suspendCoroutineUninterceptedOrReturn<Unit> { repository.insertIfNotExists(model, it) }
    }

    fun insertFileToDb(file: RemeberDocPageModel) = repository.addFileToDataBase(file)

    fun getFileList(): LiveData<List<RemeberDocPageModel>> {
        return repository.getFileList()
    }

    fun getFileToUpdate(fileId: String): RemeberDocPageModel? {
        return repository.getFileToUpdate(fileId)

    }

    suspend fun deleleteFile(filenum: String) {
        // Same continuation hand-off as insertIfNotExists, keyed by the file number string.
        suspendCoroutineUninterceptedOrReturn<Unit> { repository.deleteFileByNum(filenum, it) }

    }

    fun updateFile(file: RemeberDocPageModel) {
        repository.updateFile(file)
    }






    fun reNameDoc(newpath: String, oldPath: String) {
        repository.renameFile(newpath,oldPath)
    }



}
