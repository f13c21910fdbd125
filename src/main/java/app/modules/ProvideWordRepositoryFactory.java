/*
 * Supplies RecentRoomRepositery as a new RecentRoomRepositeryImpl wrapping the given
 * RecentRoomDao, so each call builds a separate repository. The result is returned after Dagger's
 * non-null provider check.
 */
package app.modules;

import com.fenvidor.reader.data.local.dao.RecentRoomDao;
import com.fenvidor.reader.data.repositery_impl.local.RecentRoomRepositeryImpl;
import com.fenvidor.reader.domain.repositery.RecentRoomRepositery;

import dagger.internal.Preconditions;

public final class ProvideWordRepositoryFactory {
    private ProvideWordRepositoryFactory() {
    }

    public static RecentRoomRepositery provideWordRepository(RecentRoomDao dao) {
        return Preconditions.checkNotNullFromProvides(new RecentRoomRepositeryImpl(dao));
    }
}
