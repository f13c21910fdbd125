/*
 * A Dagger factory for RoomFileUsecase. Each get fetches a RecentRoomRepositery from its provider
 * and constructs a new use case around it through newInstance. The provider is not consulted until
 * get is called.
 */
package com.fenvidor.reader.domain.usecase;

import javax.inject.Provider;

import com.fenvidor.reader.domain.repositery.RecentRoomRepositery;

import dagger.internal.Factory;

public final class RoomFileUsecase_Factory implements Factory<RoomFileUsecase> {
  private final Provider repositoryProvider;

  public RoomFileUsecase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RoomFileUsecase get() {
    return newInstance((RecentRoomRepositery) repositoryProvider.get());
  }

  public static RoomFileUsecase_Factory create(
      Provider repositoryProvider) {
    return new RoomFileUsecase_Factory(repositoryProvider);
  }

  public static RoomFileUsecase newInstance(RecentRoomRepositery repository) {
    return new RoomFileUsecase(repository);
  }
}
