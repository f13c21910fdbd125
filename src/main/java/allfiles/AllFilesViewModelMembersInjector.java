package allfiles;

import com.network.RemoteRepository;
import com.fenvidor.reader.presentation.fragments.allFilesFragment.AllFilesViewModel;

import injectors.FieldInjector;
import providers.InstanceProvider;

public final class AllFilesViewModelMembersInjector implements FieldInjector<AllFilesViewModel> {
  /**
   * The provider is not kept; the field is set through injectRepository, as the view model factory
   * does.
   */
  public static FieldInjector<AllFilesViewModel> create(InstanceProvider<RemoteRepository> remoteRepository) {
    return new AllFilesViewModelMembersInjector();
  }

  public static void injectRepository(AllFilesViewModel instance, RemoteRepository repository) {
    instance.remoteRepository = repository;
  }
}
