package allfiles;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.network.RemoteRepository;
import com.fenvidor.reader.domain.repositery.ReaderStateHolder;

import app.ads.AppRepository;

import injectors.FieldInjector;
import providers.InstanceProvider;

public final class FileFragmentMembersInjector implements FieldInjector {
  /**
   * Returns a new injector each call; the providers are not kept, so fields are set only through
   * the static inject methods.
   */
  public static FieldInjector create(InstanceProvider firebaseAnalytics, InstanceProvider repository, InstanceProvider remoteRepositery, InstanceProvider sRepo, InstanceProvider RemoteRepositery) {
    return new FileFragmentMembersInjector();
  }

  /**
   * Each inject method only assigns its field, with no null check or other side effect.
   */
  public static void injectFirebaseAnalytics(AllFilesFragment instance, FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectRepositery(AllFilesFragment instance, AppRepository appRepository) {
    instance.repositery = appRepository;
  }

  public static void injectS_repo(AllFilesFragment instance, ReaderStateHolder readerStateHolder) {
    instance.sRepo = readerStateHolder;
  }

  public static void injectRemoteRepositery(AllFilesFragment instance, RemoteRepository remoteRepository) {
    instance.remoteRepository = remoteRepository;
  }
}
