/*
 * Holds the single migration from schema 1 to 2, exposed through a static getter for the database
 * builder.
 */
package com.fenvidor.reader.data.local;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class RoomMigrations {
    /**
     * Runs only when Room opens a database stored at version 1; the constructor arguments are the
     * start and end versions.
     */
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        /**
         * Creates each table of schema version 2 that the old database lacks; tables that exist
         * keep their rows.
         */
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // After migrating, Room compares each table with the entity definitions and throws on
            // a mismatch, so these column lists, types, NOT NULL flags and keys must track the
            // entity classes; IF NOT EXISTS leaves an existing table's columns untouched.
            db.execSQL("CREATE TABLE IF NOT EXISTS `RecentWordFile` (`name` TEXT, `type` TEXT NOT NULL, `size` TEXT, `lastmodified` TEXT, `path` TEXT NOT NULL, `currenTime` INTEGER PRIMARY KEY AUTOINCREMENT, `isSelected` INTEGER NOT NULL, `isCheckVisible` INTEGER NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteWordFile` (`name` TEXT, `type` TEXT NOT NULL, `size` TEXT, `lastmodified` TEXT, `path` TEXT NOT NULL, `currenTime` INTEGER PRIMARY KEY AUTOINCREMENT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `RemeberDocPageModel` (`name` TEXT, `pageNum` TEXT NOT NULL, `path` TEXT NOT NULL, PRIMARY KEY(`path`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `TrashedFiles` (`name` TEXT NOT NULL, `type` TEXT NOT NULL, `originalPath` TEXT NOT NULL, `trashPath` TEXT NOT NULL, `size` TEXT NOT NULL, `formattedDate` TEXT NOT NULL, `currenTime` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        }
    };

    public static final Migration getMIGRATION_1_2() {
        return MIGRATION_1_2;
    }
}
