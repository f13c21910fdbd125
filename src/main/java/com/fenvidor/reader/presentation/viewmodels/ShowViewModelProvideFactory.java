/*
 * Exposes the ShowViewModel class-name string through a Dagger Factory whose get() delegates to
 * the static provide().
 */
package com.fenvidor.reader.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowViewModelProvideFactory implements Factory {
  @Override
  public final Object get() {
    return provide();
  }

  public static ShowViewModelProvideFactory create() {
    return ShowViewModelFactoryHolder.INSTANCE;
  }

  public static String provide() {
    // A null here would throw NullPointerException, but the constant passes through.
    return Preconditions.checkNotNullFromProvides(ShowViewModelClassName.provide());
  }
}
