/*
 * Sets AllFilesFragment's injected fields after the fragment exists. injectMembers pulls one value
 * from each of four providers and passes it to the static setter for one field. The providers are
 * raw, so each value is cast to its field type at injection, and a provider yielding another type
 * fails with ClassCastException. The static setters can also be called on their own, without an
 * injector instance.
 */
package allfiles;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.network.RemoteRepository;
import com.fenvidor.reader.domain.repositery.ReaderStateHolder;

import app.ads.AppRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FileFragmentMembersInjector implements MembersInjector<AllFilesFragment> {
    private final Provider firebaseAnalytics;
    private final Provider repository;
    private final Provider remoteRepositery;
    private final Provider sRepo;
    private final Provider RemoteRepositery;

    private FileFragmentMembersInjector(Provider firebaseAnalytics, Provider repository, Provider remoteRepositery, Provider sRepo, Provider RemoteRepositery) {
        this.firebaseAnalytics = firebaseAnalytics;
        this.repository = repository;
        this.remoteRepositery = remoteRepositery;
        this.sRepo = sRepo;
        this.RemoteRepositery = RemoteRepositery;
    }

    @Override
    public void injectMembers(AllFilesFragment instance) {
        // The four calls are independent, since each setter writes a different field, so their
        // order carries no dependency.
        injectFirebaseAnalytics(instance, (FirebaseAnalytics) firebaseAnalytics.get());
        injectRepositery(instance, (AppRepository) repository.get());
        injectS_repo(instance, (ReaderStateHolder) sRepo.get());
        // The fragment's remoteRepository field is filled from the remoteRepositery provider, the
        // third argument to create.
        injectRemoteRepositery(instance, (RemoteRepository) remoteRepositery.get());
    }

  /**
   * Returns a new injector each call; injectMembers reads the providers it keeps.
   */
  public static MembersInjector<AllFilesFragment> create(Provider firebaseAnalytics, Provider repository, Provider remoteRepositery, Provider sRepo, Provider RemoteRepositery) {
    return new FileFragmentMembersInjector(firebaseAnalytics, repository, remoteRepositery, sRepo, RemoteRepositery);
  }

  public static void injectFirebaseAnalytics(AllFilesFragment instance, FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectRepositery(AllFilesFragment instance, AppRepository appRepository) {
    instance.repositery = appRepository;
  }

  public static void injectS_repo(AllFilesFragment instance, ReaderStateHolder readerStateHolder) {
    instance.s_repo = readerStateHolder;
  }

  public static void injectRemoteRepositery(AllFilesFragment instance, RemoteRepository remoteRepository) {
    instance.remoteRepository = remoteRepository;
  }
}
