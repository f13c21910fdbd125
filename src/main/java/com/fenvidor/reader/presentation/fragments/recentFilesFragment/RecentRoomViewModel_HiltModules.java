package com.fenvidor.reader.presentation.fragments.recentFilesFragment;

import androidx.lifecycle.ViewModel;

/**
 * Groups two Hilt modules for RecentRoomViewModel inside a class that cannot be instantiated.
 */
public final class RecentRoomViewModel_HiltModules {
  private RecentRoomViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model to the ViewModel base type.
     */
    public abstract ViewModel binds(RecentRoomViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the view model's fully qualified class name as its string key.
     */
    public static String provide() {
      return "com.fenvidor.reader.presentation.fragments.recentFilesFragment.RecentRoomViewModel";
    }
  }
}
