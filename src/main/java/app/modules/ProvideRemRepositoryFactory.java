/*
 * Supplies RememberRepositery as a new RememberPageRepositeryImpl wrapping the given DAO, so each
 * call yields a separate repository over that DAO. Dagger's provider check rejects a null result.
 */
package app.modules;

import com.fenvidor.reader.data.local.dao.RememberPagetRoomDao;
import com.fenvidor.reader.data.repositery_impl.local.RememberPageRepositeryImpl;
import com.fenvidor.reader.domain.repositery.RememberRepositery;

import dagger.internal.Preconditions;

public final class ProvideRemRepositoryFactory {
    private ProvideRemRepositoryFactory() {
    }

    public static RememberRepositery provideRemRepository(RememberPagetRoomDao dao) {
        return Preconditions.checkNotNullFromProvides(new RememberPageRepositeryImpl(dao));
    }
}
