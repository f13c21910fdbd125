package com.fenvidor.reader.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.fenvidor.reader.data.local.entity.FavWordFile;

import java.util.List;

/**
 * Favourite documents, one row per path in table FavoriteWordFile. FavWordDaoImpl implements it;
 * FavoritesDaoDefaults casts it to FavWordDaoImpl to do the toggle.
 */
@Dao
public interface FavoritesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addFile(FavWordFile entry);

    @Query("DELETE FROM FavoriteWordFile WHERE path = :path")
    void deleteByPath(String path);

    /**
     * Returns null when no favourite has this path.
     */
    @Query("SELECT * FROM FavoriteWordFile WHERE path = :path")
    FavWordFile getFileByPath(String path);

    /**
     * Newest first; observers get a fresh list after every write to the table.
     */
    @Query("SELECT * FROM FavoriteWordFile ORDER BY currenTime DESC")
    LiveData<List<FavWordFile>> getAllFavFiles();

    @Query("UPDATE FavoriteWordFile SET name = :name, path = :newPath WHERE path = :oldPath")
    void reNameDoc(String name, String oldPath, String newPath);

    @Query("DELETE FROM FavoriteWordFile")
    void clear();

    /**
     * Adds the file when no favourite has its path, otherwise removes that favourite.
     */
    @Transaction
    default void toggleFavDoc(FavWordFile model) {
        FavoritesDaoDefaults.insertIfNotExists(this, model, null);
    }
}
