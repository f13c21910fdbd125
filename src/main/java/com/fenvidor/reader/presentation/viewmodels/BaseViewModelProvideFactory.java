/*
 * Exposes the BaseViewModel class-name string through a Dagger Factory whose get() simply
 * delegates to the static provide().
 */
package com.fenvidor.reader.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseViewModelProvideFactory implements Factory {
  @Override
  public final Object get() {
    return provide();
  }

  public static BaseViewModelProvideFactory create() {
    return BaseViewModelFactoryHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException on null and otherwise passes the string
    // through unchanged.
    return Preconditions.checkNotNullFromProvides(BaseViewModelClassName.provide());
  }
}
