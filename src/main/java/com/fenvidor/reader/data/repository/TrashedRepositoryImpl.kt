package com.fenvidor.reader.data.repository

import androidx.lifecycle.MutableLiveData
import com.fenvidor.reader.data.local.dao.TrashDao
import com.fenvidor.reader.domain.repositery.CacheHandle
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel

/**
 * Trash rows in Room through dao, and the files last restored from the trash, which the All files
 * list adds back.
 */
class TrashedRepositoryImpl(val dao: TrashDao) : CacheHandle {
    val trashedFile = MutableLiveData<ArrayList<RecentModel>>()

    fun updateFiles(files: ArrayList<RecentModel>) {
        trashedFile.postValue(files)
    }
}
