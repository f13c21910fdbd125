/*
 * Reads and writes the TrashedFiles Room table by reaching through the repository to the generated
 * DAO and using its insertion adapter, delete statement and database directly. Every method casts
 * the repository to TrashedRepositoryImpl, and the database methods also cast its dao to
 * TrashRoomDao_Impl, so any other implementation fails with ClassCastException. Inserts and
 * deletes run on the IO dispatcher inside explicit transactions. The two list queries return
 * LiveData that Room re-queries whenever TrashedFiles changes while observed, and getUserToUpdate
 * runs on the caller's thread. Trashed files as RecentModel are passed straight to and from the
 * repository.
 */
package com.fenvidor.reader.presentation.mainscreens.tarshedFilesActivity

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as dbQuery

import app.progress.ConfigRepositoryHolder
import com.fenvidor.reader.data.repository.TrashedRepositoryImpl

import com.fenvidor.reader.data.local.dao.TrashFileCallable
import com.fenvidor.reader.data.local.dao.TrashRoomDao_Impl
import com.fenvidor.reader.data.local.entity.TrashedFileModel
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel
import com.fenvidor.reader.presentation.viewmodels.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TrashedRoomFileViewModel(
    private val trashedUseCase: ConfigRepositoryHolder, private val applicationContext: Application
) : BaseViewModel(applicationContext) {


    /**
     * Work is started in viewModelScope, so it is cancelled when the ViewModel is cleared; the
     * caller gets no result or error back.
     */
    fun insertFileToDb(file: TrashedFileModel) {
        viewModelScope.launch(Dispatchers.IO) {
            val dao = (trashedUseCase.repository as TrashedRepositoryImpl).dao as TrashRoomDao_Impl
            val database = dao.database
            // Room throws here if this runs inside a suspending transaction.
            database.assertNotSuspendingTransaction()
            database.beginTransaction()
            try {
                dao.insertionAdapter.insert(file)
                database.setTransactionSuccessful()
            } finally {
                // Without setTransactionSuccessful being reached, endTransaction rolls back the
                // insert.
                database.endTransaction()
            }
        }
    }

    /**
     * Binds path as the single argument of the DAO's prepared delete statement and runs it on the
     * IO dispatcher.
     */
    fun deleteUser(path: String) {
        viewModelScope.launch(Dispatchers.IO) {
            Log.e("DElete", "use=>$path")
            val dao = (trashedUseCase.repository as TrashedRepositoryImpl).dao as TrashRoomDao_Impl
            val database = dao.database
            database.assertNotSuspendingTransaction()
            val deleteStatement = dao.deleteStatement
            // The statement comes from a shared pool and must be released, so the release sits in
            // the outer finally and runs even when execution throws.
            val statement = deleteStatement.acquire()
            if (path == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, path)
            }
            try {
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                deleteStatement.release(statement)
            }
        }
    }


    fun getFileList(): LiveData<List<TrashedFileModel>> {
        val dao = (trashedUseCase.repository as TrashedRepositoryImpl).dao as TrashRoomDao_Impl
        // Newest first by currenTime; the query has no arguments.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM TrashedFiles ORDER BY currenTime DESC", 0)
        return dao.database.invalidationTracker
            .createLiveData(arrayOf("TrashedFiles"), TrashFileCallable(dao, query, 0)) as LiveData<List<TrashedFileModel>>
    }

    fun getTrashedFile(): LiveData<ArrayList<RecentModel>> {
        return (trashedUseCase.repository as TrashedRepositoryImpl).trashedFile
    }

    /**
     * currenTime is in milliseconds, while strftime('%s', ...) gives seconds, hence the *1000.
     * With now at second 2,000,000 the cutoff is 2,000,000 - 1,296,000 = 704,000 s, so rows with
     * currenTime of 704,000,000 ms or less are returned.
     */
    fun getFilesOlderThan15Days(): LiveData<List<TrashedFileModel>> {
        val dao = (trashedUseCase.repository as TrashedRepositoryImpl).dao as TrashRoomDao_Impl
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM TrashedFiles WHERE currenTime <= strftime('%s','now','-15 days')*1000",
            0
        )
        return dao.database.invalidationTracker
            .createLiveData(arrayOf("TrashedFiles"), TrashFileCallable(dao, query, 1)) as LiveData<List<TrashedFileModel>>
    }
    /**
     * Runs synchronously on the calling thread and returns null when no row has this trashPath;
     * only the first matching row is used.
     */
    fun getUserToUpdate(id: String): TrashedFileModel? {
        val dao = (trashedUseCase.repository as TrashedRepositoryImpl).dao as TrashRoomDao_Impl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM TrashedFiles WHERE trashPath = ?", 1)
        if (id == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, id)
        }
        val database = dao.database
        database.assertNotSuspendingTransaction()
        var model: TrashedFileModel? = null
        val cursor = dbQuery(database, query, false, null)
        try {
            // A missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
            val nameIndex = getColumnIndexOrThrow(cursor, "name")
            val typeIndex = getColumnIndexOrThrow(cursor, "type")
            val originalPathIndex = getColumnIndexOrThrow(cursor, "originalPath")
            val trashPathIndex = getColumnIndexOrThrow(cursor, "trashPath")
            val sizeIndex = getColumnIndexOrThrow(cursor, "size")
            val formattedDateIndex = getColumnIndexOrThrow(cursor, "formattedDate")
            val currenTimeIndex = getColumnIndexOrThrow(cursor, "currenTime")
            if (cursor.moveToFirst()) {
                val name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                val type = if (cursor.isNull(typeIndex)) null else cursor.getString(typeIndex)
                val originalPath =
                    if (cursor.isNull(originalPathIndex)) null else cursor.getString(originalPathIndex)
                val trashPath =
                    if (cursor.isNull(trashPathIndex)) null else cursor.getString(trashPathIndex)
                val size = if (cursor.isNull(sizeIndex)) null else cursor.getString(sizeIndex)
                val formattedDate =
                    if (cursor.isNull(formattedDateIndex)) null else cursor.getString(formattedDateIndex)
                // Any null text column makes a !! below throw NullPointerException.
                val currenTime = cursor.getLong(currenTimeIndex)
                model = TrashedFileModel(name!!, type!!, originalPath!!, trashPath!!, size!!, formattedDate!!, currenTime)
            }
        } finally {
            // The cursor is closed and the query returned to its pool even if reading fails.
            cursor.close()
            query.release()
        }
        return model
    }
    /**
     * Hands the list to the repository's updateFiles; getTrashedFile returns the repository's
     * trashedFile LiveData.
     */
    fun setTrashedFile(comp: ArrayList<RecentModel>) {
        (trashedUseCase.repository as TrashedRepositoryImpl).updateFiles(comp)
    }
}
