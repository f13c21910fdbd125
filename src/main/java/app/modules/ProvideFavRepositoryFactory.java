/*
 * Supplies SyncHandle as a new FileLocalRepository around the given FavoritesDao, so favourite
 * lookups and renames go through that DAO.
 */
package app.modules;

import app.repository.FileLocalRepository;
import com.fenvidor.reader.data.local.dao.FavoritesDao;
import com.fenvidor.reader.domain.repositery.SyncHandle;

import dagger.internal.Preconditions;

public final class ProvideFavRepositoryFactory {
    private ProvideFavRepositoryFactory() {
    }

    public static SyncHandle provideFAvRepository(FavoritesDao dao) {
        return Preconditions.checkNotNullFromProvides(new FileLocalRepository(dao));
    }
}
