/*
 * Builds RecentRoomViewModel instances for dependency injection from two providers. get reads the
 * use case provider and the application provider on every call and passes the values to
 * newInstance, which calls the constructor directly. create only wraps the providers, so nothing
 * is read until get runs.
 */
package com.fenvidor.reader.presentation.fragments.recentFilesFragment;

import android.app.Application;

import com.fenvidor.reader.domain.usecase.RoomFileUsecase;

public final class RecentRoomViewModel_Factory implements dagger.internal.Factory<RecentRoomViewModel> {
  private final javax.inject.Provider roomFileUseCaseProvider;

  private final javax.inject.Provider applicationContextProvider;

  public RecentRoomViewModel_Factory(javax.inject.Provider roomFileUseCaseProvider,
      javax.inject.Provider applicationContextProvider) {
    this.roomFileUseCaseProvider = roomFileUseCaseProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public RecentRoomViewModel get() {
    // The casts are unchecked because the providers are raw types. A provider that returns the
    // wrong type surfaces here as ClassCastException.
    return newInstance((RoomFileUsecase) roomFileUseCaseProvider.get(),
        (Application) applicationContextProvider.get());
  }

  public static RecentRoomViewModel_Factory create(
      javax.inject.Provider roomFileUseCaseProvider,
      javax.inject.Provider applicationContextProvider) {
    return new RecentRoomViewModel_Factory(roomFileUseCaseProvider, applicationContextProvider);
  }

  public static RecentRoomViewModel newInstance(RoomFileUsecase roomFileUseCase,
      Application applicationContext) {
    return new RecentRoomViewModel(roomFileUseCase, applicationContext);
  }
}
