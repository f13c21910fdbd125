package com.fenvidor.reader.domain.usecase;

import B4.a_2;

import com.fenvidor.reader.domain.repositery.RememberRepositery;

import dagger.internal.Factory;

/**
 * Dagger factory; get() builds a new RememberUsecase on every call. The provider's value must be a
 * RememberRepositery, or the cast throws.
 */
public final class RememberUsecase_Factory implements Factory<RememberUsecase> {
  private final a_2 repositoryProvider;

  public RememberUsecase_Factory(a_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RememberUsecase get() {
    return newInstance((RememberRepositery) repositoryProvider.get());
  }

  public static RememberUsecase_Factory create(a_2 repositoryProvider) {
    return new RememberUsecase_Factory(repositoryProvider);
  }

  public static RememberUsecase newInstance(RememberRepositery repository) {
    return new RememberUsecase(repository);
  }
}
