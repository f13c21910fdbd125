/*
 * Pulls the RecentRoomDao out of the RoomDB through DaoModule.provideYourDao. Dagger's check
 * throws a NullPointerException if null comes back.
 */
package app.modules;

import com.fenvidor.reader.data.local.RoomDB;
import com.fenvidor.reader.data.local.dao.RecentRoomDao;

import dagger.internal.Preconditions;

public final class ProvideYourDaoFactory {
    private ProvideYourDaoFactory() {
    }

    public static RecentRoomDao provideYourDao(DaoModule instance, RoomDB roomDB) {
        return Preconditions.checkNotNullFromProvides(instance.provideYourDao(roomDB));
    }
}
