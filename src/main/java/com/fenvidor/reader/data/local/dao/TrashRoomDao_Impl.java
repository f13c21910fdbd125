package com.fenvidor.reader.data.local.dao;

import androidx.room.RoomDatabase;
import androidx.work.impl.model.i_2;

import java.util.Collections;
import java.util.List;

/**
 * Fields are public so TrashFileCallable can run queries on __db directly.
 */
public final class TrashRoomDao_Impl implements TrashDao {
    public final RoomDatabase __db;
    public final androidx.work.impl.model.b_2 __insertionAdapterOfTrashedFileModel;
    public final i_2 __deletionAdapterOfTrashedFileModel;

    public TrashRoomDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTrashedFileModel = new androidx.work.impl.model.b_2(__db, 8);
        this.__deletionAdapterOfTrashedFileModel = new i_2(__db, 22);
    }

    /**
     * No type converters are needed: the trash columns are plain strings and one long.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
