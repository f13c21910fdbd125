/*
 * Implements TrashDao for table TrashedFiles: inserts replace on conflict, deletes match on
 * trashPath, and both LiveData queries hand their SQL to TrashFileCallable, which reads the public
 * __db field. Writes run synchronously inside a transaction after Room's call-context check.
 */
package com.fenvidor.reader.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvidor.reader.data.local.entity.TrashedFileModel;

import java.util.Collections;
import java.util.List;

public final class TrashRoomDao_Impl implements TrashDao {
    /**
     * Public so that TrashFileCallable can query through it.
     */
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<TrashedFileModel> __insertionAdapterOfTrashedFileModel;
    /**
     * A reusable DELETE by trashPath, not an entity deletion adapter; each use acquires and
     * releases it.
     */
    public final SharedSQLiteStatement __deletionAdapterOfTrashedFileModel;

    public TrashRoomDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTrashedFileModel = new EntityInsertionAdapter<TrashedFileModel>(__db) {
            @Override
            public String createQuery() {
                // currenTime is written as given, so it becomes the row key, and two models with
                // the same currenTime replace one another.
                return "INSERT OR REPLACE INTO `TrashedFiles` (`name`,`type`,`originalPath`,`trashPath`,`size`,`formattedDate`,`currenTime`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TrashedFileModel value) {
                // bindString rejects null, so every string getter must return non-null; the table
                // declares all seven columns NOT NULL.
                statement.bindString(1, value.getName());
                statement.bindString(2, value.getType());
                statement.bindString(3, value.getOriginalPath());
                statement.bindString(4, value.getTrashPath());
                statement.bindString(5, value.getSize());
                statement.bindString(6, value.getFormattedDate());
                statement.bindLong(7, value.getCurrenTime());
            }
        };
        this.__deletionAdapterOfTrashedFileModel = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM TrashedFiles WHERE trashPath = ?";
            }
        };
    }

    public RoomDatabase getDatabase() {
        return __db;
    }

    public EntityInsertionAdapter<TrashedFileModel> getInsertionAdapter() {
        return __insertionAdapterOfTrashedFileModel;
    }

    public SharedSQLiteStatement getDeleteStatement() {
        return __deletionAdapterOfTrashedFileModel;
    }

    @Override
    public void insertFile(TrashedFileModel model) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTrashedFileModel.insert(model);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByTrashPath(String trashPath) {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released after it, so the shared statement returns
        // to the pool even when the delete throws.
        SupportSQLiteStatement statement = __deletionAdapterOfTrashedFileModel.acquire();
        if (trashPath == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, trashPath);
        }
        try {
            __db.beginTransaction();
            try {
                // Removes every row with this trash path; if no row matches, nothing happens and
                // no error is raised.
                statement.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __deletionAdapterOfTrashedFileModel.release(statement);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public LiveData<List<TrashedFileModel>> getFileList() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM TrashedFiles ORDER BY currenTime DESC", 0);
        // Type 0 selects the branch for the full list, newest first by currenTime.
        return __db.getInvalidationTracker().createLiveData(new String[]{"TrashedFiles"}, new TrashFileCallable(this, query, 0));
    }

    @Override
    @SuppressWarnings("unchecked")
    public LiveData<List<TrashedFileModel>> getFilesOlderThan15Days() {
        // strftime gives Unix seconds for now minus 15 days, and *1000 turns that into
        // milliseconds, so currenTime must hold epoch milliseconds. Example: now = 2,000,000,000 s
        // gives a cutoff of 1,998,704,000,000 ms, and rows at or below it match.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM TrashedFiles WHERE currenTime <= strftime('%s','now','-15 days')*1000", 0);
        // The cutoff is recomputed only when the query reruns, on activation or after a write to
        // TrashedFiles, so rows do not cross it just because time passes.
        return __db.getInvalidationTracker().createLiveData(new String[]{"TrashedFiles"}, new TrashFileCallable(this, query, 1));
    }

    /**
     * Empty because every column is a String or a long.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
