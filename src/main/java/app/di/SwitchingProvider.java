/*
 * Produces application-wide objects by number. Each instance is fixed to one id, and get()
 * switches on it to call the matching module factory, reading modules, context and other providers
 * from the application component. The cases depend on one another through those providers:
 * repository cases fetch their DAO through a DAO provider, and the DAO cases fetch the database
 * through roomDBProvider, so one get() may start a chain of others. This class caches nothing; how
 * often a case runs depends on how the application component wraps each instance.
 */
package app.di;

import app.ads.AdRepositoryHolder;
import app.ads.AppRepository;
import app.context.ContextProvideFactory;
import app.modules.ProvideAdsRepositoryFactory;
import app.modules.ProvideDownloadRepositeryFactory;
import app.modules.ProvideFavDaoFactory;
import app.modules.ProvideFavRepositoryFactory;
import app.modules.ProvideFirebaseAnalyticsFactory;
import app.modules.ProvideRemDaoFactory;
import app.modules.ProvideRemRepositoryFactory;
import app.modules.ProvideRepositoryForInternalStorageFactory;
import app.modules.ProvideRoomDBFactory;
import app.modules.ProvideTinyDbFactory;
import app.modules.ProvideTrashDaoFactory;
import app.modules.ProvideTrashRepositeryFactory;
import app.modules.ProvideUpDownloadCheckRepositoryFactory;
import app.modules.ProvideUploadRepositeryFactory;
import app.modules.ProvideWordRepositoryFactory;
import app.modules.ProvideYourDaoFactory;

import com.network.RemoteRepositoryFactory;
import com.network.RetrofitFactory;
import com.fenvidor.reader.core.remoteconfig.RemoteConfigModule_ProvideFirebaseRemoteConfigFactory;
import com.fenvidor.reader.data.local.RoomDB;
import com.fenvidor.reader.data.local.dao.FavoritesDao;
import com.fenvidor.reader.data.local.dao.RecentRoomDao;
import com.fenvidor.reader.data.local.dao.RememberPagetRoomDao;
import com.fenvidor.reader.data.local.dao.TrashDao;

public final class SwitchingProvider implements dagger.internal.Provider {
    /**
     * Fixed at construction; only 0 to 21 are handled, and any other value makes get() throw an
     * AssertionError that carries the id.
     */
    public final int providerId;
    public final ApplicationComponent singletonC;

    public SwitchingProvider(ApplicationComponent applicationComponent, int providerId) {
        this.singletonC = applicationComponent;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        ApplicationComponent applicationComponent = this.singletonC;
        int providerId = this.providerId;
        switch (providerId) {
            // Ids 0 and 2 return worker factories rather than values: id 0 gives worker kind 0 and
            // id 2 gives kind 1. Passing this lets the factory reach the application component
            // later, when a worker is created.
            case 0:
                return new WorkerInstanceFactory(this, 0);
            case 1:
                return ProvideDownloadRepositeryFactory.provideDownloadRepositery(ApplicationComponent.repositorySource(applicationComponent));
            case 2:
                return new WorkerInstanceFactory(this, 1);
            case 3:
                return ProvideUploadRepositeryFactory.provideUploadRepositery(ApplicationComponent.repositorySource(applicationComponent));
            case 4:
                return RemoteConfigModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig();
            case 5:
                return ProvideUpDownloadCheckRepositoryFactory.provideUpDownloadCheckRepository();
            case 6:
                // Cases 6, 7 and 14 each take the context from the context module, which the
                // builder requires to be set.
                return ProvideTinyDbFactory.provideTinyDb(applicationComponent.tinyDbModule, ContextProvideFactory.provideContext(applicationComponent.contextModule));
            case 7:
                return ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(applicationComponent.analyticsModule, ContextProvideFactory.provideContext(applicationComponent.contextModule));
            case 8:
                return ProvideAdsRepositoryFactory.provideAdsRepository(ApplicationComponent.repositorySource(applicationComponent));
            case 9:
                return ProvideRepositoryForInternalStorageFactory.provideRepositoryForInternalStorage(ApplicationComponent.repositorySource(applicationComponent));
            case 10:
                return RemoteRepositoryFactory.provideUploadRepositery(ApplicationComponent.remoteRepositorySource(applicationComponent));
            case 11:
                return RetrofitFactory.providesRetrofit(applicationComponent.networkModule);
            case 12:
                // Repository cases 12, 16, 18 and 20 each get their DAO through a provider rather
                // than building it, so the first request can also build the DAO and the database
                // it needs.
                return ProvideTrashRepositeryFactory.provideTrashRepositery((TrashDao) applicationComponent.trashDaoProvider.get());
            case 13:
                return ProvideTrashDaoFactory.provideTrashDao(applicationComponent.daoModule, (RoomDB) applicationComponent.roomDBProvider.get());
            case 14:
                return ProvideRoomDBFactory.provideRoomDB(applicationComponent.roomDbModule, ContextProvideFactory.provideContext(applicationComponent.contextModule));
            case 15:
                // Wraps whatever repositeryProvider returns at this moment.
                return new AdRepositoryHolder((AppRepository) applicationComponent.repositeryProvider.get());
            case 16:
                return ProvideFavRepositoryFactory.provideFAvRepository((FavoritesDao) applicationComponent.favDaoProvider.get());
            case 17:
                return ProvideFavDaoFactory.provideFavDao(applicationComponent.daoModule, (RoomDB) applicationComponent.roomDBProvider.get());
            case 18:
                return ProvideWordRepositoryFactory.provideWordRepository((RecentRoomDao) applicationComponent.recentRoomDaoProvider.get());
            case 19:
                return ProvideYourDaoFactory.provideYourDao(applicationComponent.daoModule, (RoomDB) applicationComponent.roomDBProvider.get());
            case 20:
                return ProvideRemRepositoryFactory.provideRemRepository((RememberPagetRoomDao) applicationComponent.rememberPagetRoomDaoProvider.get());
            case 21:
                return ProvideRemDaoFactory.provideRemDao(applicationComponent.daoModule, (RoomDB) applicationComponent.roomDBProvider.get());
            // An unknown id fails on its first get(), with the id in the error.
            default:
                throw new AssertionError(providerId);
        }
    }
}
