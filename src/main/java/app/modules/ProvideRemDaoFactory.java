/*
 * Pulls the RememberPagetRoomDao out of the RoomDB through DaoModule. Dagger's check throws a
 * NullPointerException if the database returns null.
 */
package app.modules;

import com.fenvidor.reader.data.local.RoomDB;
import com.fenvidor.reader.data.local.dao.RememberPagetRoomDao;

import dagger.internal.Preconditions;

public final class ProvideRemDaoFactory {
    private ProvideRemDaoFactory() {
    }

    public static RememberPagetRoomDao provideRemDao(DaoModule instance, RoomDB roomDB) {
        return Preconditions.checkNotNullFromProvides(instance.provideRemDao(roomDB));
    }
}
