/*
 * Pulls the TrashDao out of the RoomDB through DaoModule. Dagger's check throws a
 * NullPointerException if the database returns null.
 */
package app.modules;

import com.fenvidor.reader.data.local.RoomDB;
import com.fenvidor.reader.data.local.dao.TrashDao;

import dagger.internal.Preconditions;

public final class ProvideTrashDaoFactory {
    private ProvideTrashDaoFactory() {
    }

    public static TrashDao provideTrashDao(DaoModule instance, RoomDB roomDB) {
        return Preconditions.checkNotNullFromProvides(instance.provideTrashDao(roomDB));
    }
}
