/*
 * Exposes the MaqueeViewModel class-name string through a Dagger Factory whose get() delegates to
 * the static provide().
 */
package com.fenvidor.reader.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaqueeViewModelProvideFactory implements Factory {
  @Override
  public final Object get() {
    return provide();
  }

  public static MaqueeViewModelProvideFactory create() {
    return MaqueeViewModelFactoryHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException on null and otherwise returns the
    // string unchanged.
    return Preconditions.checkNotNullFromProvides(MaqueeViewModelClassName.provide());
  }
}
