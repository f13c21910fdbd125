/*
 * Implements SyncHandle as a thin pass-through. Every call goes straight to FavoritesDao, which
 * holds the queries and the storage.
 */
package app.repository

import androidx.lifecycle.LiveData
import com.fenvidor.reader.data.local.dao.FavoritesDao
import com.fenvidor.reader.data.local.entity.FavWordFile
import com.fenvidor.reader.domain.repositery.SyncHandle

/**
 * Favourite documents, kept in Room through dao.
 */
class FileLocalRepository(val dao: FavoritesDao) : SyncHandle {
    override fun getAllFavFiles(): LiveData<List<FavWordFile>> = dao.getAllFavFiles()

    /**
     * The nullable result from the DAO is passed through as it is.
     */
    override fun getFileById(path: String): FavWordFile? = dao.getFileByPath(path)

    override fun reNameDoc(name: String, oldPath: String, newPath: String) {
        dao.reNameDoc(name, oldPath, newPath)
    }
}
