/*
 * Provides the view model's key string through a stateless factory shared as a single instance.
 * Both get() and the static provide() return KeyModule.provide() after a null check.
 */
package com.fenvidor.reader.presentation.mainscreens.tarshedFilesActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrashedRoomFileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrashedRoomFileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder builds the shared instance the first time its class is initialized, so every
    // create() call returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException on a null result; KeyModule.provide
    // returns a literal, so that check always passes here.
    return Preconditions.checkNotNullFromProvides(TrashedRoomFileViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final TrashedRoomFileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrashedRoomFileViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
