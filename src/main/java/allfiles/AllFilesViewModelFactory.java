package allfiles;

import android.app.Application;

import app.progress.InternalStorageUseCase;

import com.network.RemoteRepository;
import com.network.RemoteService;
import com.fenvidor.reader.presentation.fragments.allFilesFragment.AllFilesViewModel;

import dagger.internal.c_2;

import providers.InstanceProvider;

/**
 * Builds a new AllFilesViewModel on every get from the constructor providers, then sets its remote
 * repository field.
 */
public final class AllFilesViewModelFactory implements c_2<AllFilesViewModel> {
  public final InstanceProvider<Application> application;

  public final InstanceProvider<RemoteRepository> repository;

  public final InstanceProvider<RemoteService> remoteService;

  public final InstanceProvider<InternalStorageUseCase> viewModelService;

  /**
   * Constructor order (storage, service, application, repository) differs from newInstance; create
   * and its callers must keep this same order.
   */
  public AllFilesViewModelFactory(InstanceProvider<InternalStorageUseCase> storageUseCaseProvider, InstanceProvider<RemoteService> remoteServiceProvider,
      InstanceProvider<Application> applicationProvider, InstanceProvider<RemoteRepository> remoteRepositoryProvider) {
    this.viewModelService = storageUseCaseProvider;
    this.remoteService = remoteServiceProvider;
    this.application = applicationProvider;
    this.repository = remoteRepositoryProvider;
  }

  public static AllFilesViewModelFactory create(InstanceProvider<InternalStorageUseCase> storageUseCaseProvider,
      InstanceProvider<RemoteService> remoteServiceProvider, InstanceProvider<Application> applicationProvider,
      InstanceProvider<RemoteRepository> remoteRepositoryProvider) {
    return new AllFilesViewModelFactory(storageUseCaseProvider, remoteServiceProvider, applicationProvider, remoteRepositoryProvider);
  }

  public static AllFilesViewModel newInstance(InternalStorageUseCase useCase, RemoteService service,
      Application application) {
    return new AllFilesViewModel(useCase, service, application);
  }

  @Override
  public final AllFilesViewModel get() {
    AllFilesViewModel instance = newInstance(this.viewModelService.get(), this.remoteService.get(),
        this.application.get());
    // The repository is assigned after construction, so the view model's constructor cannot see
    // it.
    AllFilesViewModelMembersInjector.injectRepository(instance, this.repository.get());
    return instance;
  }
}
