/*
 * Declares storage for the page a reader last showed, one row per document path.
 * RememberPagetRoomDao_Impl implements it and calls DefaultImpls.insertIfNotExists inside a
 * transaction.
 */
package com.fenvidor.reader.data.local.dao;

import androidx.lifecycle.LiveData;

import com.fenvidor.reader.data.local.entity.RemeberDocPageModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RememberPagetRoomDao {

    /***
     *  ---------- get All List-----------*/
    LiveData<List<RemeberDocPageModel>> getFileList();

    Object deleteById(String path, Continuation<? super Unit> continuation);

    /**
     * Returns null when no row has this path.
     */
    RemeberDocPageModel getSingleFileToUpdate(String path);

    /*  --------- Single insert -----------*/
    void addFile(RemeberDocPageModel model);


    /*  ---------update -----------*/
    void updateFile(RemeberDocPageModel model);


    // Replaces the stored path oldPath with newPath
    void reNameDoc(String newPath, String oldPath);

    /**
     * Keeps an already stored page: the model is inserted only when its path has no row.
     */
    Object insertIfNotExists(RemeberDocPageModel model, Continuation<? super Unit> continuation);

    final class DefaultImpls {
        /**
         * Lookup and insert are two separate calls, so the implementation wraps them in one
         * transaction.
         */
        public static Object insertIfNotExists(RememberPagetRoomDao dao, RemeberDocPageModel model, Continuation<? super Unit> continuation) {
            RemeberDocPageModel existingData = dao.getSingleFileToUpdate(model.getPath());

            if (existingData == null) {
                dao.addFile(model);
            }

            return Unit.INSTANCE;
        }
    }

}
