package allfiles;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class ClassNameFactory implements c_2<String> {
  public static ClassNameFactory create() {
    return ProviderHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the key is null, so get never returns null.
    return b_2.checkNotNullFromProvides(AllFilesViewModelKey.provide());
  }

  @Override
  public final String get() {
    return provide();
  }
}
