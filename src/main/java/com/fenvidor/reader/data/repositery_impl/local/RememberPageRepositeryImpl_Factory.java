/*
 * A Dagger factory that wraps a RememberPagetRoomDao from its provider in a new
 * RememberPageRepositeryImpl each time get is called. create and the constructor only store the
 * provider, so no DAO is fetched until the first get.
 */
package com.fenvidor.reader.data.repositery_impl.local;

import javax.inject.Provider;

import com.fenvidor.reader.data.local.dao.RememberPagetRoomDao;

import dagger.internal.Factory;

public final class RememberPageRepositeryImpl_Factory implements Factory<RememberPageRepositeryImpl> {
  private final Provider daoProvider;

  public RememberPageRepositeryImpl_Factory(Provider daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public RememberPageRepositeryImpl get() {
    // The cast to RememberPagetRoomDao is unchecked until this line, so a mismatched provider
    // throws ClassCastException here.
    return newInstance((RememberPagetRoomDao) daoProvider.get());
  }

  public static RememberPageRepositeryImpl_Factory create(
      Provider daoProvider) {
    return new RememberPageRepositeryImpl_Factory(daoProvider);
  }

  public static RememberPageRepositeryImpl newInstance(RememberPagetRoomDao dao) {
    return new RememberPageRepositeryImpl(dao);
  }
}
