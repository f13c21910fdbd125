package com.fenvidor.reader.data.repositery_impl.local

import androidx.lifecycle.LiveData
import com.fenvidor.reader.data.local.dao.RecentRoomDao
import com.fenvidor.reader.data.local.entity.RecentWordFile
import com.fenvidor.reader.domain.repositery.RecentRoomRepositery

class RecentRoomRepositeryImpl(private val dao: RecentRoomDao):RecentRoomRepositery {
    override fun addFileToDataBase(file: RecentWordFile) {
        dao.addFile(file)
    }

    /**
     * num is passed to the dao as its id, so callers must supply the record's id here.
     */
    override suspend fun deleteFileByNum(num: String) {
        dao.deleteById(num)
    }

    override fun getFileList(): LiveData<List<RecentWordFile>> {
        return  dao.getFileList()
    }

    override fun getFileToUpdate(id: String): RecentWordFile? {
       return dao.getSingleFileToUpdate(id=id)
    }

    override suspend fun insertIfNotExists(file: RecentWordFile) {
        dao.insertIfNotExists(file=file)
    }

    /**
     * path is passed as the dao's newPath. Named arguments keep it apart from oldPath.
     */
    override fun reNameDoc(name: String,oldPath:String,path:String) {
        dao.reNameDoc(name=name, oldPath = oldPath, newPath = path)
    }

    override fun updateFile(file: RecentWordFile) {
        dao.updateFile(file=file)
    }
}
