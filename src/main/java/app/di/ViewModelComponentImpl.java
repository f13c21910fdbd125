/*
 * Serves HiltViewModelFactory with a map from view-model class name to a provider carrying an id,
 * and create() builds the view model for that id. Eleven of the seventeen cases read the
 * application component's cached providers, so those view models share repositories, often through
 * a use case or holder made fresh for that view model. The map's ids and create()'s cases must
 * stay in step: the key for a class must carry the id of the case that constructs it. The assisted
 * map is empty.
 */
package app.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import allfiles.AllFilesViewModelMembersInjector;

import app.ads.AdRepositoryHolder;
import app.context.ContextProvideFactory;
import app.progress.ConfigRepositoryHolder;
import app.progress.FollowProgressUseCase;
import app.progress.InternalStorageUseCase;
import app.progress.ProgressRepositoryHolder;
import app.progress.UploadProgressUseCase;

import com.google.common.collect.ImmutableMap;
import com.network.RemoteRepository;
import com.fenvidor.reader.core.ads.AdsViewModel;
import com.fenvidor.reader.core.remoteconfig.RemoteConfigViewModel;
import com.fenvidor.reader.domain.repositery.CacheHandle;
import com.fenvidor.reader.domain.repositery.ContinuationHandle;
import com.fenvidor.reader.domain.repositery.RecentRoomRepositery;
import com.fenvidor.reader.domain.repositery.RememberRepositery;
import com.fenvidor.reader.domain.repositery.RepositoryForInternalStorage;
import com.fenvidor.reader.domain.repositery.StorageHandle;
import com.fenvidor.reader.domain.repositery.SyncHandle;
import com.fenvidor.reader.domain.usecase.RememberUsecase;
import com.fenvidor.reader.domain.usecase.RoomFileUsecase;
import com.fenvidor.reader.presentation.fragments.allFilesFragment.AllFilesViewModel;
import com.fenvidor.reader.presentation.fragments.favoritesFilesFragment.FavoritesRoomFileViewModel;
import com.fenvidor.reader.presentation.fragments.recentFilesFragment.RecentRoomViewModel;
import com.fenvidor.reader.presentation.mainscreens.tarshedFilesActivity.TrashedRoomFileViewModel;
import com.fenvidor.reader.presentation.viewmodels.BaseViewModel;
import com.fenvidor.reader.presentation.viewmodels.DeleteViewModel;
import com.fenvidor.reader.presentation.viewmodels.DownloadFilesViewModel;
import com.fenvidor.reader.presentation.viewmodels.InformAllFilesViewModel;
import com.fenvidor.reader.presentation.viewmodels.MaqueeViewModel;
import com.fenvidor.reader.presentation.viewmodels.RememberPageViewModel;
import com.fenvidor.reader.presentation.viewmodels.SelectedCountViewModel;
import com.fenvidor.reader.presentation.viewmodels.SharedViewModel;
import com.fenvidor.reader.presentation.viewmodels.SharedViewModelAllFiles;
import com.fenvidor.reader.presentation.viewmodels.ShowViewModel;
import com.fenvidor.reader.presentation.viewmodels.UploadFilesViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

import javax.inject.Provider;

/**
 * Makes the app's view models for HiltViewModelFactory: one provider per view-model key that
 * ActivityComponentImpl.getViewModelKeys lists. Each get() builds a new view model; the
 * ViewModelStore of the activity or fragment keeps it.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * singletonC is the only source that create() and its helpers draw from.
     */
    public final ApplicationComponent singletonC;
    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public ViewModelComponentImpl(ApplicationComponent singletonC, ActivityRetainedComponentImpl activityRetainedCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override // ViewModelFactoriesEntryPoint
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // A new map is built on every call, sized for its seventeen entries, with fully qualified
        // class names as keys; ImmutableMap.build() throws IllegalArgumentException if a key
        // appears twice. For example, the DeleteViewModel key carries id 3, and create(3) returns
        // new DeleteViewModel(), so a request for that class yields a fresh instance.
        return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(17)
                .put("com.fenvidor.reader.core.ads.AdsViewModel", new ViewModelProvider(this, 0))
                .put("com.fenvidor.reader.presentation.fragments.allFilesFragment.AllFilesViewModel", new ViewModelProvider(this, 1))
                .put("com.fenvidor.reader.presentation.viewmodels.BaseViewModel", new ViewModelProvider(this, 2))
                .put("com.fenvidor.reader.presentation.viewmodels.DeleteViewModel", new ViewModelProvider(this, 3))
                .put("com.fenvidor.reader.presentation.viewmodels.DownloadFilesViewModel", new ViewModelProvider(this, 4))
                .put("com.fenvidor.reader.presentation.fragments.favoritesFilesFragment.FavoritesRoomFileViewModel", new ViewModelProvider(this, 5))
                .put("com.fenvidor.reader.presentation.viewmodels.InformAllFilesViewModel", new ViewModelProvider(this, 6))
                .put("com.fenvidor.reader.presentation.viewmodels.MaqueeViewModel", new ViewModelProvider(this, 7))
                .put("com.fenvidor.reader.presentation.fragments.recentFilesFragment.RecentRoomViewModel", new ViewModelProvider(this, 8))
                .put("com.fenvidor.reader.presentation.viewmodels.RememberPageViewModel", new ViewModelProvider(this, 9))
                .put("com.fenvidor.reader.core.remoteconfig.RemoteConfigViewModel", new ViewModelProvider(this, 10))
                .put("com.fenvidor.reader.presentation.viewmodels.SelectedCountViewModel", new ViewModelProvider(this, 11))
                .put("com.fenvidor.reader.presentation.viewmodels.SharedViewModelAllFiles", new ViewModelProvider(this, 12))
                .put("com.fenvidor.reader.presentation.viewmodels.SharedViewModel", new ViewModelProvider(this, 13))
                .put("com.fenvidor.reader.presentation.viewmodels.ShowViewModel", new ViewModelProvider(this, 14))
                .put("com.fenvidor.reader.presentation.mainscreens.tarshedFilesActivity.TrashedRoomFileViewModel", new ViewModelProvider(this, 15))
                .put("com.fenvidor.reader.presentation.viewmodels.UploadFilesViewModel", new ViewModelProvider(this, 16))
                .build();
    }

    @Override // ViewModelFactoriesEntryPoint
    public Map<String, Object> getHiltViewModelAssistedMap() {
        // An empty map: no key here is handled through an assisted factory, so every view model
        // comes from the map above.
        return ImmutableMap.of();
    }

    private Application application() {
        // Casts the module's Context to Application; if that context were not an Application, the
        // cast would throw ClassCastException. Each call asks the factory again.
        return (Application) ContextProvideFactory.provideContext(singletonC.contextModule);
    }

    private InternalStorageUseCase internalStorageUseCase() {
        // Each call makes a new InternalStorageUseCase over the single cached
        // RepositoryForInternalStorage, so AllFilesViewModel and SharedViewModelAllFiles hold
        // separate use cases on one repository.
        return new InternalStorageUseCase((RepositoryForInternalStorage) singletonC.repositoryForInternalStorageProvider.get());
    }

    private ProgressRepositoryHolder progressRepositoryHolder() {
        // Likewise, each call makes a new ProgressRepositoryHolder over the shared SyncHandle;
        // FavoritesRoomFileViewModel, InformAllFilesViewModel and SharedViewModel each get their
        // own holder.
        return new ProgressRepositoryHolder((SyncHandle) singletonC.favRepositoryProvider.get());
    }

    /**
     * Builds the view model that id stands for, from the application component's bindings.
     */
    ViewModel create(int id) {
        // id comes only from a ViewModelProvider built in getHiltViewModelMap, so it lies in 0 to
        // 16. Nothing here is cached, and each call builds a new object.
        switch (id) {
            case 0:
                return new AdsViewModel((AdRepositoryHolder) singletonC.adRepositoryHolderProvider.get(), application());
            case 1: {
                // Before the constructor runs, remoteRepositorySource asks for a RemoteService
                // built on the cached Retrofit, and application() asks for the context.
                AllFilesViewModel allFilesViewModel = new AllFilesViewModel(internalStorageUseCase(), ApplicationComponent.remoteRepositorySource(singletonC), application());
                // Field injection runs after the constructor, so the constructor cannot see
                // repository yet; the RemoteRepository set here is the shared cached one.
                AllFilesViewModelMembersInjector.injectRepository(allFilesViewModel, (RemoteRepository) singletonC.remoteRepositoryProvider.get());
                return allFilesViewModel;
            }
            case 2:
                return new BaseViewModel(application());
            // The view models in cases 3, 7, 11 and 14 take no dependencies, so nothing from the
            // component is read for them.
            case 3:
                return new DeleteViewModel();
            case 4:
                // The FollowProgressUseCase is built inline, the same way as in
                // ApplicationComponent.downloadWorkerDependency: a new wrapper over the shared
                // StorageHandle.
                return new DownloadFilesViewModel(new FollowProgressUseCase((StorageHandle) singletonC.downloadFilesRepositeryProvider.get()), application());
            case 5:
                return new FavoritesRoomFileViewModel(progressRepositoryHolder(), application());
            case 6:
                return new InformAllFilesViewModel(progressRepositoryHolder());
            case 7:
                return new MaqueeViewModel();
            case 8:
                return new RecentRoomViewModel(new RoomFileUsecase((RecentRoomRepositery) singletonC.wordRepositoryProvider.get()), application());
            case 9:
                return new RememberPageViewModel(new RememberUsecase((RememberRepositery) singletonC.remRepositoryProvider.get()), application());
            case 10:
                return new RemoteConfigViewModel(application());
            case 11:
                return new SelectedCountViewModel();
            case 12:
                return new SharedViewModelAllFiles(internalStorageUseCase());
            case 13:
                return new SharedViewModel(progressRepositoryHolder());
            case 14:
                return new ShowViewModel();
            case 15:
                // ConfigRepositoryHolder wraps the shared CacheHandle from repoTrashedProvider;
                // each view model gets a new holder.
                return new TrashedRoomFileViewModel(new ConfigRepositoryHolder((CacheHandle) singletonC.repoTrashedProvider.get()), application());
            case 16:
                return new UploadFilesViewModel(new UploadProgressUseCase((ContinuationHandle) singletonC.myRepositoryProvider.get()), application());
            default:
                // This is reached only by an id outside 0 to 16, which would mean the map and the
                // switch disagree; the AssertionError carries that id.
                throw new AssertionError(id);
        }
    }

    /**
     * Binds one id to this component and caches nothing, so each get() calls create(id) and
     * returns a new view model.
     */
    private static final class ViewModelProvider implements Provider<ViewModel> {
        private final ViewModelComponentImpl viewModelCImpl;
        private final int id;

        ViewModelProvider(ViewModelComponentImpl viewModelCImpl, int id) {
            this.viewModelCImpl = viewModelCImpl;
            this.id = id;
        }

        @Override
        public ViewModel get() {
            return viewModelCImpl.create(id);
        }
    }
}
