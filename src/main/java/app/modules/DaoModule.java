/*
 * Turns a RoomDB into its four DAOs by delegating to the database's getters. All of them come from
 * whichever RoomDB is passed in. The matching Provide...DaoFactory classes call these methods and
 * reject a null result.
 */
package app.modules;

import com.fenvidor.reader.data.local.RoomDB;
import com.fenvidor.reader.data.local.dao.FavoritesDao;
import com.fenvidor.reader.data.local.dao.RecentRoomDao;
import com.fenvidor.reader.data.local.dao.RememberPagetRoomDao;
import com.fenvidor.reader.data.local.dao.TrashDao;

public final class DaoModule {
    public TrashDao provideTrashDao(RoomDB roomDB) {
        return roomDB.getTrashDao();
    }

    public FavoritesDao provideFavDao(RoomDB roomDB) {
        return roomDB.getFavoritesDao();
    }

    public RecentRoomDao provideYourDao(RoomDB roomDB) {
        return roomDB.getRecentDAO();
    }

    public RememberPagetRoomDao provideRemDao(RoomDB roomDB) {
        return roomDB.getRemberDao();
    }
}
