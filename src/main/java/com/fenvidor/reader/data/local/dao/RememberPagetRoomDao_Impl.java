/*
 * Implements RememberPagetRoomDao over Room for table RemeberDocPageModel, whose key is path. The
 * constructor builds one INSERT OR REPLACE adapter and two reusable statements. Blocking methods
 * check the call context and then run inside a transaction, while deleteById and insertIfNotExists
 * go through Room's coroutine helpers. getFileList returns LiveData that reruns its query when the
 * table is written, and addFile and updateFile share the replace insert.
 */
package com.fenvidor.reader.data.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvidor.reader.data.local.entity.RemeberDocPageModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RememberPagetRoomDao_Impl implements RememberPagetRoomDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<RemeberDocPageModel> __insertionAdapterOfRemeberDocPageModel;
    /**
     * Shared statements are compiled once and lent out by acquire; each use must release the
     * statement to return it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;
    private final SharedSQLiteStatement __preparedStmtOfReNameDoc;

    public RememberPagetRoomDao_Impl(RoomDatabase database) {
        this.__db = database;
        // INSERT OR REPLACE deletes any row with the same path and writes the new one. Example:
        // with /a.docx stored at page 5, inserting /a.docx at page 1 leaves one row at page 1.
        this.__insertionAdapterOfRemeberDocPageModel = new EntityInsertionAdapter<RemeberDocPageModel>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `RemeberDocPageModel` (`name`,`pageNum`,`path`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RemeberDocPageModel value) {
                // Null fields bind SQL NULL; the migration's schema declares pageNum and path NOT
                // NULL, so a null in either makes the insert fail.
                if (value.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getName());
                }
                if (value.getPageNum() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getPageNum());
                }
                if (value.getPath() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getPath());
                }
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM RemeberDocPageModel WHERE path = ?";
            }
        };
        this.__preparedStmtOfReNameDoc = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE RemeberDocPageModel SET path = ?  WHERE path = ?";
            }
        };
    }

    @Override
    public void addFile(final RemeberDocPageModel model) {
        // Room's check that this blocking call is not made from a coroutine context carried over
        // from a suspending transaction it is outside of.
        this.__db.assertNotSuspendingTransaction();
        // Commits only if setTransactionSuccessful runs; an exception from insert skips it, and
        // endTransaction rolls back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfRemeberDocPageModel.insert(model);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Object deleteById(final String path, Continuation<? super Unit> continuation) {
        // The true flag runs the callable inside a transaction on Room's own dispatcher, then
        // resumes the caller with Unit.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Acquired and bound before the transaction and released in the outer finally, so
                // the statement returns to the pool even when the delete throws.
                SupportSQLiteStatement statement = RememberPagetRoomDao_Impl.this.__preparedStmtOfDeleteById.acquire();
                String boundPath = path;
                if (boundPath == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, boundPath);
                }
                try {
                    RememberPagetRoomDao_Impl.this.__db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        RememberPagetRoomDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        RememberPagetRoomDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    RememberPagetRoomDao_Impl.this.__preparedStmtOfDeleteById.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<RemeberDocPageModel>> getFileList() {
        // With zero arguments the query is built once and reused on every rerun; it is released
        // only in finalize.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM RemeberDocPageModel", 0);
        // The tracker reruns call() when observers become active and after writes to
        // RemeberDocPageModel, and posts each new list.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"RemeberDocPageModel"}, new Callable<List<RemeberDocPageModel>>() {
            @Override
            public List<RemeberDocPageModel> call() {
                Cursor cursor = DBUtil.query(RememberPagetRoomDao_Impl.this.__db, statement, false, null);
                try {
                    // Columns are found by name, so their order in SELECT * does not matter; a
                    // missing column throws.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "pageNum");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                    ArrayList<RemeberDocPageModel> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each NULL column becomes a null field rather than an empty string.
                        arrayList.add(new RemeberDocPageModel(cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public RemeberDocPageModel getSingleFileToUpdate(String path) {
        RemeberDocPageModel remeberDocPageModel;
        // Path is the primary key, so at most one row matches and only the first is read; a miss
        // returns null.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM RemeberDocPageModel WHERE path = ?", 1);
        if (path == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, path);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "pageNum");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            if (cursor.moveToFirst()) {
                remeberDocPageModel = new RemeberDocPageModel(cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
            } else {
                remeberDocPageModel = null;
            }
            return remeberDocPageModel;
        } finally {
            // The cursor closes before the query is released, on success and on exception alike.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public Object insertIfNotExists(final RemeberDocPageModel model, Continuation<? super Unit> continuation) {
        // withTransaction keeps the lookup and the insert in one transaction, so no other write
        // can add the same path between them. Unlike addFile, an existing row wins: /a.docx stored
        // at page 5 stays at 5 when a model at page 1 arrives.
        return RoomDatabaseKt.withTransaction(this.__db, transactionContinuation -> RememberPagetRoomDao.DefaultImpls.insertIfNotExists(RememberPagetRoomDao_Impl.this, model, transactionContinuation), continuation);
    }

    @Override
    public void reNameDoc(String newPath, String oldPath) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfReNameDoc.acquire();
        if (newPath == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, newPath);
        }
        if (oldPath == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, oldPath);
        }
        try {
            this.__db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfReNameDoc.release(statement);
        }
    }

    @Override
    public void updateFile(final RemeberDocPageModel model) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfRemeberDocPageModel.insert(model);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * No type converters are needed because every column maps to String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

}
