/*
 * Builds AllFilesViewModel instances for Dagger. The factory keeps four providers, and each get()
 * call pulls fresh values from three of them for the constructor, then sets the repository field
 * through the members injector. create only wraps the providers. newInstance runs the constructor
 * alone without field injection, so a caller using it directly must set remoteRepository itself.
 */
package allfiles;

import android.app.Application;

import app.progress.InternalStorageUseCase;

import com.network.RemoteRepository;
import com.network.RemoteService;
import com.fenvidor.reader.presentation.fragments.allFilesFragment.AllFilesViewModel;



import javax.inject.Provider;

public final class AllFilesViewModelFactory implements dagger.internal.Provider<AllFilesViewModel> {
  public final Provider<Application> application;

  public final Provider<RemoteRepository> repository;

  public final Provider<RemoteService> remoteService;

  public final Provider<InternalStorageUseCase> viewModelService;

  public AllFilesViewModelFactory(Provider<InternalStorageUseCase> storageUseCaseProvider, Provider<RemoteService> remoteServiceProvider,
      Provider<Application> applicationProvider, Provider<RemoteRepository> remoteRepositoryProvider) {
    this.viewModelService = storageUseCaseProvider;
    this.remoteService = remoteServiceProvider;
    this.application = applicationProvider;
    this.repository = remoteRepositoryProvider;
  }

  public static AllFilesViewModelFactory create(Provider<InternalStorageUseCase> storageUseCaseProvider,
      Provider<RemoteService> remoteServiceProvider, Provider<Application> applicationProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new AllFilesViewModelFactory(storageUseCaseProvider, remoteServiceProvider, applicationProvider, remoteRepositoryProvider);
  }

  public static AllFilesViewModel newInstance(InternalStorageUseCase useCase, RemoteService service,
      Application application) {
    return new AllFilesViewModel(useCase, service, application);
  }

  @Override
  public final AllFilesViewModel get() {
    // Constructor arguments come from the storage use case, remote service and application
    // providers, in that order. The repository is not a constructor argument, so the new instance
    // briefly lacks it until the next step.
    AllFilesViewModel instance = newInstance(this.viewModelService.get(), this.remoteService.get(),
        this.application.get());
    // Injection happens after construction, so the view model's constructor cannot rely on
    // remoteRepository being set.
    AllFilesViewModelMembersInjector.injectRepository(instance, this.repository.get());
    return instance;
  }
}
