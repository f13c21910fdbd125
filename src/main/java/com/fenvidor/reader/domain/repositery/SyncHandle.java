package com.fenvidor.reader.domain.repositery;

import androidx.lifecycle.LiveData;

import com.fenvidor.reader.data.local.entity.FavWordFile;

import java.util.List;

/**
 * Favourite documents: the list, a lookup by path and a rename.
 */
public interface SyncHandle {
    LiveData<List<FavWordFile>> getAllFavFiles();

    /**
     * Returns null when no favourite has this path.
     */
    FavWordFile getFileById(String path);

    void reNameDoc(String name, String oldPath, String newPath);
}
