/*
 * Implements RecentRoomRepositery by forwarding every call straight to RecentRoomDao with no added
 * logic, so the dao alone decides conflict handling, threading and query results. Reads come back
 * either as LiveData for observers or as one nullable record looked up by an id string.
 */
package com.fenvidor.reader.data.repositery_impl.local

import androidx.lifecycle.LiveData
import com.fenvidor.reader.data.local.dao.RecentRoomDao
import com.fenvidor.reader.data.local.entity.RecentWordFile
import com.fenvidor.reader.domain.repositery.RecentRoomRepositery
import kotlin.coroutines.Continuation

class RecentRoomRepositeryImpl(private val dao: RecentRoomDao):RecentRoomRepositery {
    override fun addFileToDataBase(file: RecentWordFile) {
        dao.addFile(file)
    }

    /**
     * The caller's continuation goes to the dao and the dao's return value comes back unchanged,
     * so completion is reported the way the dao reports it.
     */
    override fun deleteFileByNum(num: String, continuation: Continuation<in Unit>): Any? {
        return dao.deleteById(num, continuation)
    }

    override fun getFileList(): LiveData<List<RecentWordFile>> {
        return  dao.getFileList()
    }

    /**
     * The result is nullable, so callers must handle the case where no record matches id.
     */
    override fun getFileToUpdate(id: String): RecentWordFile? {
       return dao.getSingleFileToUpdate(id)
    }

    /**
     * Like deleteFileByNum, the continuation and the result pass through untouched.
     */
    override fun insertIfNotExists(file: RecentWordFile, continuation: Continuation<in Unit>): Any? {
        return dao.insertIfNotExists(file, continuation)
    }

    /**
     * path is passed as the dao's newPath, after oldPath as in the dao's parameter order.
     */
    override fun reNameDoc(name: String,oldPath:String,path:String) {
        dao.reNameDoc(name, oldPath, path)
    }

    override fun updateFile(file: RecentWordFile) {
        dao.updateFile(file)
    }
}
