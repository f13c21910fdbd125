package com.fenvidor.reader.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenvidor.reader.data.local.entity.TrashedFileModel;

import java.util.List;

/**
 * Rows of table TrashedFiles, one per file moved to the trash folder. TrashRoomDao_Impl holds the
 * database and adapters; TrashedRoomFileViewModel runs the queries through them.
 */
@Dao
public interface TrashDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFile(TrashedFileModel model);

    @Query("DELETE FROM TrashedFiles WHERE trashPath = :trashPath")
    void deleteByTrashPath(String trashPath);

    @Query("SELECT * FROM TrashedFiles ORDER BY currenTime DESC")
    LiveData<List<TrashedFileModel>> getFileList();

    @Query("SELECT * FROM TrashedFiles WHERE currenTime <= strftime('%s','now','-15 days')*1000")
    LiveData<List<TrashedFileModel>> getFilesOlderThan15Days();
}
