/*
 * Dagger provider for the AllFilesViewModel class-name key. create returns the one shared instance
 * kept in ProviderHolder, and get delegates to provide.
 */
package allfiles;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ClassNameFactory implements Provider<String> {
  public static ClassNameFactory create() {
    return ProviderHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AllFilesViewModelKey.provide());
  }

  @Override
  public final String get() {
    return provide();
  }
}
