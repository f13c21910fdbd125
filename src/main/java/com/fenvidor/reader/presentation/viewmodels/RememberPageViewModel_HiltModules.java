/*
 * Groups two nested holders for RememberPageViewModel: BindsModule, whose abstract binds method
 * maps it to ViewModel, and KeyModule, which supplies its class name as a string key.
 */
package com.fenvidor.reader.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

public final class RememberPageViewModel_HiltModules {
  private RememberPageViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RememberPageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.fenvidor.reader.presentation.viewmodels.RememberPageViewModel";
    }
  }
}
