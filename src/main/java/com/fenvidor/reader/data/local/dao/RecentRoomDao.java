package com.fenvidor.reader.data.local.dao;

import D4.I_2;

import androidx.lifecycle.LiveData;

import com.fenvidor.reader.data.local.entity.RecentWordFile;

import kotlin.coroutines.Continuation;

public interface RecentRoomDao {

    LiveData getFileList();


    Object deleteById(String path, Continuation continuation);

    // Used to check whether a document already exists
    RecentWordFile getSingleFileToUpdate(String path);


    /*  --------- Single insert -----------*/
    void addFile(RecentWordFile model);


    /*  ---------update -----------*/
    void updateFile(RecentWordFile model);


    void reNameDoc(String filePath, String newPath, String name);


    /*  --------- Single insert -----------*/
    Object insertIfNotExists(RecentWordFile model, Continuation continuation);

    /**
     * Shared body for insertIfNotExists; the caller passes in the DAO to use.
     */
    final class DefaultImpls {
        public static Object insertIfNotExists(RecentRoomDao dao, RecentWordFile model, Continuation continuation) {

            // A stored row for this path wins; the new model is dropped, not merged.
            RecentWordFile existingData = dao.getSingleFileToUpdate(model.getPath());

            // Insert only when no row with this path exists yet
            if (existingData == null) {
                dao.addFile(model);
            }
            return I_2.INSTANCE;
        }
    }

}
