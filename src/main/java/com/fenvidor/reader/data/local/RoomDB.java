package com.fenvidor.reader.data.local;

import androidx.room.RoomDatabase;

import com.fenvidor.reader.data.local.dao.FavoritesDao;
import com.fenvidor.reader.data.local.dao.RecentRoomDao;
import com.fenvidor.reader.data.local.dao.RememberPagetRoomDao;
import com.fenvidor.reader.data.local.dao.TrashDao;

/**
 * Room generates the concrete database; each getter hands out the DAO for one table.
 */
public abstract class RoomDB extends RoomDatabase {
    public abstract RecentRoomDao getRecentDAO();

    public abstract TrashDao getTrashDao();

    public abstract FavoritesDao getFavoritesDao();

    public abstract RememberPagetRoomDao getRemberDao();

}
