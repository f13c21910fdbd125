/*
 * Builds RememberPageViewModel instances from two injected providers. On each call, get() pulls a
 * RememberUsecase and an Application from them and passes both to newInstance(). create() only
 * stores the providers, so nothing is fetched until get() runs.
 */
package com.fenvidor.reader.presentation.viewmodels;

import android.app.Application;

import com.fenvidor.reader.domain.usecase.RememberUsecase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RememberPageViewModel_Factory implements Factory<RememberPageViewModel> {
  /**
   * This is a raw Provider, and get() casts its result to RememberUsecase, so a wrongly typed
   * binding fails there with ClassCastException.
   */
  private final Provider rememberUsecaseProvider;

  private final Provider applicationContextProvider;

  public RememberPageViewModel_Factory(Provider rememberUsecaseProvider,
      Provider applicationContextProvider) {
    this.rememberUsecaseProvider = rememberUsecaseProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public RememberPageViewModel get() {
    // A new RememberPageViewModel is constructed on every call, and none is cached.
    return newInstance((RememberUsecase) rememberUsecaseProvider.get(),
        (Application) applicationContextProvider.get());
  }

  public static RememberPageViewModel_Factory create(
      Provider rememberUsecaseProvider,
      Provider applicationContextProvider) {
    return new RememberPageViewModel_Factory(rememberUsecaseProvider, applicationContextProvider);
  }

  public static RememberPageViewModel newInstance(RememberUsecase rememberUsecase,
      Application application) {
    return new RememberPageViewModel(rememberUsecase, application);
  }
}
