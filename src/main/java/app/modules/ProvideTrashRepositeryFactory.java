/*
 * Supplies CacheHandle as a new TrashedRepositoryImpl over the given TrashDao, so the calls behind
 * that interface reach Room through this DAO. Dagger's provider check rejects a null result.
 */
package app.modules;

import com.fenvidor.reader.data.local.dao.TrashDao;
import com.fenvidor.reader.data.repository.TrashedRepositoryImpl;
import com.fenvidor.reader.domain.repositery.CacheHandle;

import dagger.internal.Preconditions;

public final class ProvideTrashRepositeryFactory {
    private ProvideTrashRepositeryFactory() {
    }

    public static CacheHandle provideTrashRepositery(TrashDao dao) {
        return Preconditions.checkNotNullFromProvides(new TrashedRepositoryImpl(dao));
    }
}
