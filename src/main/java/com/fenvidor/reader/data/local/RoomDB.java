/*
 * Declares the Room database of four entity tables at schema version 2. It is built from the
 * application context under a fixed file name with the 1-to-2 migration registered, and the
 * abstract getters hand out one DAO per table.
 */
package com.fenvidor.reader.data.local;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.fenvidor.reader.data.local.dao.FavoritesDao;
import com.fenvidor.reader.data.local.dao.RecentRoomDao;
import com.fenvidor.reader.data.local.dao.RememberPagetRoomDao;
import com.fenvidor.reader.data.local.dao.TrashDao;
import com.fenvidor.reader.data.local.entity.FavWordFile;
import com.fenvidor.reader.data.local.entity.RecentWordFile;
import com.fenvidor.reader.data.local.entity.RemeberDocPageModel;
import com.fenvidor.reader.data.local.entity.TrashedFileModel;

/**
 * Raising version needs a matching Migration added in buildDatabase, or Room cannot open a
 * database stored at an older version; exportSchema false means no schema file is written at build
 * time.
 */
@Database(
        entities = {RecentWordFile.class, FavWordFile.class, RemeberDocPageModel.class, TrashedFileModel.class},
        version = 2,
        exportSchema = false)
public abstract class RoomDB extends RoomDatabase {
    /**
     * File name of the database in the app's databases folder.
     */
    public static final String DATABASE_NAME = "word_reader_db";

    /**
     * Builds the database; Room finds RoomDB_Impl by name. Version 1 databases are upgraded with
     * RoomMigrations.MIGRATION_1_2.
     */
    public static RoomDB buildDatabase(Context context) {
        return Room.databaseBuilder(context.getApplicationContext(), RoomDB.class, DATABASE_NAME)
                .addMigrations(RoomMigrations.getMIGRATION_1_2())
                .build();
    }

    // Each getter is implemented by Room's generated class, so call them on an instance returned
    // by buildDatabase.
    public abstract RecentRoomDao getRecentDAO();

    public abstract TrashDao getTrashDao();

    public abstract FavoritesDao getFavoritesDao();

    public abstract RememberPagetRoomDao getRemberDao();

}
