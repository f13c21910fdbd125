/*
 * Exposes the SelectedCountViewModel class-name string through a Dagger Factory, so code holding
 * only the Factory can fetch it with get().
 */
package com.fenvidor.reader.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectedCountViewModelProvideFactory implements Factory {
  @Override
  public final Object get() {
    return provide();
  }

  public static SelectedCountViewModelProvideFactory create() {
    return SelectedCountViewModelFactoryHolder.INSTANCE;
  }

  public static String provide() {
    // A null here would throw NullPointerException, but the constant passes through unchanged.
    return Preconditions.checkNotNullFromProvides(SelectedCountViewModelClassName.provide());
  }
}
