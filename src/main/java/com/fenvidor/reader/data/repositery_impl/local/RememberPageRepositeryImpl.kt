/*
 * Implements RememberRepositery for RemeberDocPageModel records by passing each call to
 * RememberPagetRoomDao unchanged. It mirrors the recent-files repository, except that its rename
 * takes only the new and old paths.
 */
package com.fenvidor.reader.data.repositery_impl.local

import androidx.lifecycle.LiveData
import com.fenvidor.reader.data.local.dao.RememberPagetRoomDao
import com.fenvidor.reader.data.local.entity.RemeberDocPageModel
import com.fenvidor.reader.domain.repositery.RememberRepositery
import kotlin.coroutines.Continuation

class RememberPageRepositeryImpl(private val dao: RememberPagetRoomDao) : RememberRepositery{
    override fun addFileToDataBase(file: RemeberDocPageModel) {
        dao.addFile(file)
    }

    /**
     * The continuation and the dao's return value pass through untouched, so the dao controls how
     * completion is signalled.
     */
    override fun deleteFileByNum(num: String, continuation: Continuation<in Unit>): Any? {
        return dao.deleteById(num, continuation)
    }

    override fun getFileList(): LiveData<List<RemeberDocPageModel>> {
       return dao.getFileList()
    }

    /**
     * A null result means the dao found no record for id.
     */
    override fun getFileToUpdate(id:String):RemeberDocPageModel? {
        return  dao.getSingleFileToUpdate(id)
    }

    override fun insertIfNotExists(model: RemeberDocPageModel, continuation: Continuation<in Unit>): Any? {
        return dao.insertIfNotExists(model, continuation)
    }

    /**
     * Arguments keep the order newpath, oldPath, so callers must give the new path first.
     */
    override fun renameFile(newpath: String, oldPath: String) {
        return  dao.reNameDoc(newpath, oldPath)
    }

    override fun updateFile(file: RemeberDocPageModel) {
        return  dao.updateFile(file)
    }

}
