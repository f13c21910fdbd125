/*
 * Factory that builds TrashedRoomFileViewModel from a ConfigRepositoryHolder and the Application,
 * each taken from its own provider. get() goes through the providers, while the static newInstance
 * takes values that are already resolved.
 */
package com.fenvidor.reader.presentation.mainscreens.tarshedFilesActivity;

import android.app.Application;

import app.progress.ConfigRepositoryHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrashedRoomFileViewModel_Factory implements Factory<TrashedRoomFileViewModel> {
  private final Provider<ConfigRepositoryHolder> trashedUseCaseProvider;

  private final Provider<Application> applicationContextProvider;

  public TrashedRoomFileViewModel_Factory(
      Provider<ConfigRepositoryHolder> trashedUseCaseProvider,
      Provider<Application> applicationContextProvider) {
    this.trashedUseCaseProvider = trashedUseCaseProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public TrashedRoomFileViewModel get() {
    // Each get() call reads both providers again and returns a new view model; no instance is
    // cached here.
    return newInstance(trashedUseCaseProvider.get(), applicationContextProvider.get());
  }

  public static TrashedRoomFileViewModel_Factory create(
      Provider<ConfigRepositoryHolder> trashedUseCaseProvider,
      Provider<Application> applicationContextProvider) {
    return new TrashedRoomFileViewModel_Factory(trashedUseCaseProvider, applicationContextProvider);
  }

  /**
   * The arguments go to the constructor in this order, first the holder and then the application.
   */
  public static TrashedRoomFileViewModel newInstance(ConfigRepositoryHolder trashedUseCase,
      Application applicationContext) {
    return new TrashedRoomFileViewModel(trashedUseCase, applicationContext);
  }
}
