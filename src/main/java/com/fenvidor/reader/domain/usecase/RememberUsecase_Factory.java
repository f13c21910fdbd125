/*
 * A Dagger factory for RememberUsecase. get pulls a RememberRepositery from the provider and calls
 * newInstance, which always constructs a new use case around that repository. create is the static
 * entry point and only stores the provider.
 */
package com.fenvidor.reader.domain.usecase;

import javax.inject.Provider;

import com.fenvidor.reader.domain.repositery.RememberRepositery;

import dagger.internal.Factory;

public final class RememberUsecase_Factory implements Factory<RememberUsecase> {
  private final Provider repositoryProvider;

  public RememberUsecase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RememberUsecase get() {
    return newInstance((RememberRepositery) repositoryProvider.get());
  }

  public static RememberUsecase_Factory create(Provider repositoryProvider) {
    return new RememberUsecase_Factory(repositoryProvider);
  }

  public static RememberUsecase newInstance(RememberRepositery repository) {
    return new RememberUsecase(repository);
  }
}
