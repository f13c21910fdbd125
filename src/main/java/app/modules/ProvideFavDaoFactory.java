/*
 * Gets the FavoritesDao from the given DaoModule and RoomDB. Dagger's check throws a
 * NullPointerException if the database hands back null.
 */
package app.modules;

import com.fenvidor.reader.data.local.RoomDB;
import com.fenvidor.reader.data.local.dao.FavoritesDao;

import dagger.internal.Preconditions;

public final class ProvideFavDaoFactory {
    private ProvideFavDaoFactory() {
    }

    public static FavoritesDao provideFavDao(DaoModule instance, RoomDB roomDB) {
        return Preconditions.checkNotNullFromProvides(instance.provideFavDao(roomDB));
    }
}
