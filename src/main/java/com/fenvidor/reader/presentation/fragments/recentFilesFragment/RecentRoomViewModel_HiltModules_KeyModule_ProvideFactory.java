package com.fenvidor.reader.presentation.fragments.recentFilesFragment;

/**
 * Supplies the RecentRoomViewModel key string through one shared factory instance.
 */
public final class RecentRoomViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecentRoomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class delays creating the instance until first use, and class
    // initialization ensures it is created only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null value from the module method before it reaches any caller.
    return dagger.internal.Preconditions.checkNotNullFromProvides(RecentRoomViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final RecentRoomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecentRoomViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
