/*
 * Exposes KeyModule's RememberPageViewModel class-name string as a typed Factory<String>. create()
 * hands out one instance kept in the nested InstanceHolder, and provide() rejects a null string
 * with NullPointerException.
 */
package com.fenvidor.reader.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RememberPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RememberPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RememberPageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this class only when create() first reads INSTANCE, so the factory is
   * built on demand and exactly once.
   */
  public static final class InstanceHolder {
    private static final RememberPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RememberPageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
