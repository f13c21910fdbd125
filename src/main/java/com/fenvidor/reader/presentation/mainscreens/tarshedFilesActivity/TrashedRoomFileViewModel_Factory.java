package com.fenvidor.reader.presentation.mainscreens.tarshedFilesActivity;

import android.app.Application;

import app.progress.ConfigRepositoryHolder;

import dagger.internal.Factory;

/**
 * Builds TrashedRoomFileViewModel from two providers; both are resolved anew on each get().
 */
public final class TrashedRoomFileViewModel_Factory implements Factory<TrashedRoomFileViewModel> {
  private final B4.a_2<ConfigRepositoryHolder> trashedUseCaseProvider;

  private final B4.a_2<Application> applicationContextProvider;

  public TrashedRoomFileViewModel_Factory(
      B4.a_2<ConfigRepositoryHolder> trashedUseCaseProvider,
      B4.a_2<Application> applicationContextProvider) {
    this.trashedUseCaseProvider = trashedUseCaseProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public TrashedRoomFileViewModel get() {
    // Argument order must match the TrashedRoomFileViewModel constructor: use case first, then the
    // Application.
    return newInstance(trashedUseCaseProvider.get(), applicationContextProvider.get());
  }

  public static TrashedRoomFileViewModel_Factory create(
      B4.a_2<ConfigRepositoryHolder> trashedUseCaseProvider,
      B4.a_2<Application> applicationContextProvider) {
    return new TrashedRoomFileViewModel_Factory(trashedUseCaseProvider, applicationContextProvider);
  }

  public static TrashedRoomFileViewModel newInstance(ConfigRepositoryHolder trashedUseCase,
      Application applicationContext) {
    return new TrashedRoomFileViewModel(trashedUseCase, applicationContext);
  }
}
