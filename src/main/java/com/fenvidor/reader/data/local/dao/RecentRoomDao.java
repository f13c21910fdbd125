/*
 * Declares the operations on recently opened documents, keyed by path. Suspend-style methods take
 * a Kotlin Continuation and return Object, and DefaultImpls supplies the body of
 * insertIfNotExists.
 */
package com.fenvidor.reader.data.local.dao;

import androidx.lifecycle.LiveData;

import com.fenvidor.reader.data.local.entity.RecentWordFile;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RecentRoomDao {

    LiveData<List<RecentWordFile>> getFileList();


    /**
     * Removes by document path rather than a numeric id; as a suspending call its result arrives
     * through the continuation.
     */
    Object deleteById(String path, Continuation<? super Unit> continuation);

    // Used to check whether a document already exists
    RecentWordFile getSingleFileToUpdate(String path);


    /*  --------- Single insert -----------*/
    void addFile(RecentWordFile model);


    /*  ---------update -----------*/
    void updateFile(RecentWordFile model);


    void reNameDoc(String name, String oldPath, String newPath);


    /*  --------- Single insert -----------*/
    Object insertIfNotExists(RecentWordFile model, Continuation<? super Unit> continuation);

    final class DefaultImpls {
        /**
         * Looks up the path first and adds only on a miss, so an existing row keeps all its fields
         * unchanged.
         */
        public static Object insertIfNotExists(RecentRoomDao dao, RecentWordFile model, Continuation<? super Unit> continuation) {

            RecentWordFile existingData = dao.getSingleFileToUpdate(model.getPath());

            // Insert only when no row with this path exists yet
            if (existingData == null) {
                dao.addFile(model);
            }
            // Unit.INSTANCE is the completed value a Kotlin suspend function of Unit returns.
            return Unit.INSTANCE;
        }
    }

}
