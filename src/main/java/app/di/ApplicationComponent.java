/*
 * Holds the six modules, twenty-two cached providers and three alias fields that make up the
 * app-wide object graph. Child components reach it through retainedComponentBuilder() and
 * serviceComponentBuilder(). The static helpers and the view-model code read its modules and
 * providers directly, so every consumer of a provider shares one instance per binding. The two
 * inject methods fill broadcast receivers' fields from the same providers. The constructor only
 * wraps providers; each DoubleCheck wrapper calls through on the first get() and caches the
 * result.
 */
package app.di;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import app.ads.AdRepositoryHolder;
import app.ads.AppRepository;
import app.context.ContextModule;
import app.context.ContextProvideFactory;
import app.modules.AnalyticsModule;
import app.modules.DaoModule;
import app.modules.DatabaseModule;
import app.modules.TinyDbModule;
import app.progress.FollowProgressUseCase;
import app.progress.UploadProgressUseCase;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.network.NetworkModule;
import com.network.RemoteRepository;
import com.network.RemoteService;
import com.network.RemoteServiceFactory;
import com.fenvidor.reader.core.receivers.FilesBroadcastReceiver;
import com.fenvidor.reader.data.local.AppPreferences;
import com.fenvidor.reader.data.local.RoomDB;
import com.fenvidor.reader.data.local.dao.FavoritesDao;
import com.fenvidor.reader.data.local.dao.RecentRoomDao;
import com.fenvidor.reader.data.local.dao.RememberPagetRoomDao;
import com.fenvidor.reader.data.local.dao.TrashDao;
import com.fenvidor.reader.domain.repositery.CacheHandle;
import com.fenvidor.reader.domain.repositery.ContinuationHandle;
import com.fenvidor.reader.domain.repositery.ReaderStateHolder;
import com.fenvidor.reader.domain.repositery.RecentRoomRepositery;
import com.fenvidor.reader.domain.repositery.RememberRepositery;
import com.fenvidor.reader.domain.repositery.RepositoryForInternalStorage;
import com.fenvidor.reader.domain.repositery.StorageHandle;
import com.fenvidor.reader.domain.repositery.SyncHandle;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import di.GeneratedApplicationComponent;

import com.fenvidor.reader.core.receivers.FilesBroadcastReceiver_GeneratedInjector;
import download.receiver.DownloadCompleteReceiver;
import download.receiver.DownloadCompleteReceiver_GeneratedInjector;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The application-wide component: it holds the modules and one provider per binding. Each
 * provider is a SwitchingProvider with the binding's id, wrapped so that the object is built once
 * and then shared by every activity, fragment, view model and worker.
 */
public final class ApplicationComponent implements SingletonComponent, GeneratedApplicationComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        FilesBroadcastReceiver_GeneratedInjector, DownloadCompleteReceiver_GeneratedInjector,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
    /**
     * The modules are public so the static helpers here and ViewModelComponentImpl can pass them
     * to the provide factories, for example contextModule to ContextProvideFactory.
     */
    public final ContextModule contextModule;
    public final NetworkModule networkModule;
    public final DaoModule daoModule;
    public final AnalyticsModule analyticsModule;
    public final TinyDbModule tinyDbModule;
    public final DatabaseModule roomDbModule;

    /**
     * Each of the twenty-two provider fields below is assigned once in the constructor, taking ids
     * in declaration order from 0 here to 21 for rememberPagetRoomDaoProvider.
     */
    public Provider<WorkerAssistedFactory<? extends ListenableWorker>> downloadWorkerProvider;
    public Provider<StorageHandle> downloadFilesRepositeryProvider;
    public Provider<WorkerAssistedFactory<? extends ListenableWorker>> uploadWorkerProvider;
    public Provider<ContinuationHandle> myRepositoryProvider;
    public Provider<FirebaseRemoteConfig> remoteConfigProvider;
    public Provider<ReaderStateHolder> sRepoProvider;
    public Provider<AppPreferences> tinyDBProvider;
    public Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    public Provider<AppRepository> repositeryProvider;
    public Provider<RepositoryForInternalStorage> repositoryForInternalStorageProvider;
    public Provider<RemoteRepository> remoteRepositoryProvider;
    /**
     * This provider is shared: remoteRepositorySource builds every RemoteService on this one
     * cached Retrofit instance.
     */
    public Provider<Retrofit> retrofitProvider;
    public Provider<CacheHandle> repoTrashedProvider;
    public Provider<TrashDao> trashDaoProvider;
    public Provider<RoomDB> roomDBProvider;
    public Provider<AdRepositoryHolder> adRepositoryHolderProvider;
    public Provider<SyncHandle> favRepositoryProvider;
    public Provider<FavoritesDao> favDaoProvider;
    public Provider<RecentRoomRepositery> wordRepositoryProvider;
    public Provider<RecentRoomDao> recentRoomDaoProvider;
    public Provider<RememberRepositery> remRepositoryProvider;
    public Provider<RememberPagetRoomDao> rememberPagetRoomDaoProvider;

    /**
     * Other names under which the glue reads the same providers.
     */
    public Provider<AppPreferences> appPreferencesProvider;
    public Provider<AppRepository> appRepositoryProvider;
    public Provider<ReaderStateHolder> readerStateHolderProvider;

    /**
     * The raw (Provider) casts let one SwitchingProvider type stand for all twenty-two binding
     * types; the annotation silences the unchecked conversions that follow.
     */
    @SuppressWarnings("unchecked")
    public ApplicationComponent(ContextModule contextModule, NetworkModule networkModule, DaoModule daoModule,
            AnalyticsModule analyticsModule, TinyDbModule tinyDbModule, DatabaseModule roomDbModule) {
        this.contextModule = contextModule;
        this.networkModule = networkModule;
        this.daoModule = daoModule;
        this.analyticsModule = analyticsModule;
        this.tinyDbModule = tinyDbModule;
        this.roomDbModule = roomDbModule;
        // DoubleCheck.provider wraps each SwitchingProvider. The first get() builds the object,
        // and every later get(), from any thread, returns the cached one; the id passed (0 here)
        // selects the binding.
        this.downloadWorkerProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 0));
        this.downloadFilesRepositeryProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 1));
        this.uploadWorkerProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 2));
        this.myRepositoryProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 3));
        this.remoteConfigProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 4));
        this.sRepoProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 5));
        this.tinyDBProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 6));
        this.firebaseAnalyticsProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 7));
        this.repositeryProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 8));
        this.repositoryForInternalStorageProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 9));
        this.remoteRepositoryProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 10));
        this.retrofitProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 11));
        this.repoTrashedProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 12));
        this.trashDaoProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 13));
        this.roomDBProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 14));
        this.adRepositoryHolderProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 15));
        this.favRepositoryProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 16));
        this.favDaoProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 17));
        this.wordRepositoryProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 18));
        this.recentRoomDaoProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 19));
        this.remRepositoryProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 20));
        this.rememberPagetRoomDaoProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 21));
        // The three aliases are set after their originals, so each holds the very same DoubleCheck
        // object. appPreferencesProvider.get() and tinyDBProvider.get() return one AppPreferences,
        // and the other two pairs work the same way. Moving these lines above the assignments they
        // copy would leave the aliases null.
        this.appPreferencesProvider = this.tinyDBProvider;
        this.appRepositoryProvider = this.repositeryProvider;
        this.readerStateHolderProvider = this.sRepoProvider;
    }

    /**
     * The application Context, from which the storage, transfer and ads repositories are made.
     */
    public static Context repositorySource(ApplicationComponent applicationComponent) {
        // No provider sits in between, so each call goes to ContextProvideFactory.
        // ViewModelComponentImpl.application() reads the context the same way.
        return ContextProvideFactory.provideContext(applicationComponent.contextModule);
    }

    /**
     * The conversion server's Retrofit service, built on the shared Retrofit instance.
     */
    public static RemoteService remoteRepositorySource(ApplicationComponent applicationComponent) {
        // Only the Retrofit instance is cached; the RemoteService is requested from the factory
        // anew on each call, for instance once for every AllFilesViewModel that create(1) builds.
        return RemoteServiceFactory.provideRemoteService(applicationComponent.networkModule, (Retrofit) applicationComponent.retrofitProvider.get());
    }

    /**
     * What DownlaodWorker reports its progress through: the shared download repository.
     */
    public static FollowProgressUseCase downloadWorkerDependency(ApplicationComponent applicationComponent) {
        // Each call makes a new FollowProgressUseCase, but all of them wrap the same cached
        // StorageHandle, the one that DownloadFilesViewModel and FilesBroadcastReceiver also get.
        return new FollowProgressUseCase((StorageHandle) applicationComponent.downloadFilesRepositeryProvider.get());
    }

    /**
     * What UploadWorker reports its progress through: the shared upload repository.
     */
    public static UploadProgressUseCase uploadWorkerDependency(ApplicationComponent applicationComponent) {
        // Likewise, each call makes a new UploadProgressUseCase over the one cached
        // ContinuationHandle, which UploadFilesViewModel and FilesBroadcastReceiver also receive.
        return new UploadProgressUseCase((ContinuationHandle) applicationComponent.myRepositoryProvider.get());
    }

    /** No module disables Hilt's fragment getContext() fix, so the set is empty. */
    @Override // FragmentGetContextFixEntryPoint
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override // ActivityRetainedComponentBuilderEntryPoint
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder bound to this component. The retained component it makes
        // is the parent that the activity and view-model builders take.
        return new ActivityRetainedComponentBuilderImpl(this);
    }

    @Override // ServiceComponentBuilderEntryPoint
    public ServiceComponentBuilder serviceComponentBuilder() {
        // Each call returns a new builder; the service component it yields holds only this
        // component.
        return new ServiceComponentBuilderImpl(this);
    }

    @Override // FilesBroadcastReceiver_GeneratedInjector
    public void injectFilesBroadcastReceiver(FilesBroadcastReceiver filesBroadcastReceiver) {
        // All three fields receive the cached singletons, so the receiver works on the same
        // repository objects as the view models that ViewModelComponentImpl builds. The first
        // get() of each may build it here.
        filesBroadcastReceiver.myRepository = (ContinuationHandle) myRepositoryProvider.get();
        filesBroadcastReceiver.downlaodrepo = (StorageHandle) downloadFilesRepositeryProvider.get();
        filesBroadcastReceiver.s_repo = (ReaderStateHolder) sRepoProvider.get();
    }

    @Override // DownloadCompleteReceiver_GeneratedInjector
    public void injectDownloadCompleteReceiver(DownloadCompleteReceiver downloadCompleteReceiver) {
        // Only s_repo is filled, from the same cached ReaderStateHolder that
        // FilesBroadcastReceiver receives.
        downloadCompleteReceiver.s_repo = (ReaderStateHolder) sRepoProvider.get();
    }
}
