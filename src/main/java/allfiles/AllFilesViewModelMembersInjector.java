/*
 * Fills the remoteRepository field of an AllFilesViewModel that already exists. injectMembers
 * takes a value from the provider held since create and writes it through the static
 * injectRepository. Instances come only through create because the constructor is private.
 */
package allfiles;

import com.network.RemoteRepository;
import com.fenvidor.reader.presentation.fragments.allFilesFragment.AllFilesViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AllFilesViewModelMembersInjector implements MembersInjector<AllFilesViewModel> {
    private final Provider<RemoteRepository> remoteRepository;

    private AllFilesViewModelMembersInjector(Provider<RemoteRepository> remoteRepository) {
        this.remoteRepository = remoteRepository;
    }

    @Override
    public void injectMembers(AllFilesViewModel instance) {
        // get is called on every injection, so each instance receives whatever the provider yields
        // at that moment.
        injectRepository(instance, (RemoteRepository) remoteRepository.get());
    }

  /**
   * The view model factory sets the field through injectRepository; injectMembers does the same
   * from the provider.
   */
  public static MembersInjector<AllFilesViewModel> create(Provider<RemoteRepository> remoteRepository) {
    return new AllFilesViewModelMembersInjector(remoteRepository);
  }

  public static void injectRepository(AllFilesViewModel instance, RemoteRepository repository) {
    instance.remoteRepository = repository;
  }
}
