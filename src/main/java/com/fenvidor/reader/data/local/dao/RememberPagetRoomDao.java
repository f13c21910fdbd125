package com.fenvidor.reader.data.local.dao;

import D4.I_2;

import androidx.lifecycle.LiveData;

import com.fenvidor.reader.data.local.entity.RemeberDocPageModel;

import kotlin.coroutines.Continuation;

/**
 * Maps a document path to its remembered page number, which is held as a string.
 */
public interface RememberPagetRoomDao {

    /***
     *  ---------- get All List-----------*/
    LiveData getFileList();

    Object deleteById(String path, Continuation continuation);

    RemeberDocPageModel getSingleFileToUpdate(String path);

    /*  --------- Single insert -----------*/
    void addFile(RemeberDocPageModel model);


    /*  ---------update -----------*/
    void updateFile(RemeberDocPageModel model);


    // Replaces the stored path oldPath with newPath
    void reNameDoc(String newPath, String oldPath);

    Object insertIfNotExists(RemeberDocPageModel model, Continuation continuation);

    final class DefaultImpls {
        public static Object insertIfNotExists(RememberPagetRoomDao dao, RemeberDocPageModel model, Continuation continuation) {
            // Same check-then-insert as RecentRoomDao: an existing row for the path stays
            // unchanged.
            RemeberDocPageModel existingData = dao.getSingleFileToUpdate(model.getPath());

            if (existingData == null) {
                dao.addFile(model);
            }

            return I_2.INSTANCE;
        }
    }

}
