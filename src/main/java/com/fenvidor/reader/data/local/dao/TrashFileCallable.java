/*
 * Turns the rows of a TrashedFiles query into a list of TrashedFileModel for LiveData built by
 * TrashRoomDao_Impl. The owner hands in the query, which is reused on every rerun of call() and
 * released once in finalize. queryType picks a branch, but both branches map the same seven
 * columns the same way, so the rows returned depend only on the query text.
 */
package com.fenvidor.reader.data.local.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fenvidor.reader.data.local.entity.TrashedFileModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Raw Callable, so call() returns Object and the list reaches LiveData through an unchecked
 * conversion.
 */
public final class TrashFileCallable implements Callable {
    /**
     * 0 for the full trash list and 1 for the 15-day query; any value other than 0 takes the
     * default branch.
     */
    public final int queryType;
    /**
     * Supplies the database the query runs on.
     */
    public final TrashRoomDao_Impl owner;
    /**
     * Held from construction on; finalize releases it.
     */
    public final RoomSQLiteQuery query;

    public TrashFileCallable(TrashRoomDao_Impl trashRoomDao_Impl, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.queryType = i;
        this.owner = trashRoomDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        switch (this.queryType) {
            case 0:
                List arrayList;
                // Runs with no cancellation signal and without copying the cursor into memory
                // first, so the cursor must be closed in finally.
                Cursor cursor = DBUtil.query(this.owner.__db, this.query, false, null);
                try {
                    // Columns are looked up by name; a column missing from the result throws
                    // before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "originalPath");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "trashPath");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "formattedDate");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "currenTime");
                    // Sized to the row count so the list does not grow while filling.
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Text columns that hold NULL become null fields.
                        String string = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                        String string2 = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                        String string3 = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                        String string4 = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                        String string5 = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                        String string6 = cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6);
                        // currenTime is read with getLong and no null check; the table declares it
                        // NOT NULL.
                        long currenTime = cursor.getLong(columnIndexOrThrow7);
                        arrayList.add(new TrashedFileModel(string, string2, string3, string4, string5, string6, currenTime));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed whether the loop finishes or throws.
                    cursor.close();
                }
            // Same mapping as case 0, applied to the rows the older-than-15-days query selects.
            default:
                Cursor cursor2 = DBUtil.query(this.owner.__db, this.query, false, null);
                try {
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor2, "name");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor2, "type");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor2, "originalPath");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor2, "trashPath");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor2, "size");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor2, "formattedDate");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor2, "currenTime");
                    List arrayList2 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        String string = cursor2.isNull(columnIndexOrThrow8) ? null : cursor2.getString(columnIndexOrThrow8);
                        String string2 = cursor2.isNull(columnIndexOrThrow9) ? null : cursor2.getString(columnIndexOrThrow9);
                        String string3 = cursor2.isNull(columnIndexOrThrow10) ? null : cursor2.getString(columnIndexOrThrow10);
                        String string4 = cursor2.isNull(columnIndexOrThrow11) ? null : cursor2.getString(columnIndexOrThrow11);
                        String string5 = cursor2.isNull(columnIndexOrThrow12) ? null : cursor2.getString(columnIndexOrThrow12);
                        String string6 = cursor2.isNull(columnIndexOrThrow13) ? null : cursor2.getString(columnIndexOrThrow13);
                        long currenTime = cursor2.getLong(columnIndexOrThrow14);
                        arrayList2.add(new TrashedFileModel(string, string2, string3, string4, string5, string6, currenTime));
                    }
                    return arrayList2;
                } finally {
                    cursor2.close();
                }
        }
    }

    @Override
    public final void finalize() {
        // Whichever branch runs, the query goes back to Room's pool exactly once.
        switch (this.queryType) {
            case 0:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }
}
