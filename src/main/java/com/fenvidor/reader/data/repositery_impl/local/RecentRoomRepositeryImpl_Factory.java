/*
 * A Dagger factory that builds a RecentRoomRepositeryImpl around a RecentRoomDao. get asks the
 * provider for a DAO on every call and passes it to newInstance, which always constructs a new
 * repository. Whether the DAO is shared depends only on the provider.
 */
package com.fenvidor.reader.data.repositery_impl.local;

import javax.inject.Provider;

import com.fenvidor.reader.data.local.dao.RecentRoomDao;

import dagger.internal.Factory;

public final class RecentRoomRepositeryImpl_Factory implements Factory<RecentRoomRepositeryImpl> {
  private final Provider daoProvider;

  public RecentRoomRepositeryImpl_Factory(Provider daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public RecentRoomRepositeryImpl get() {
    // The raw Provider is cast here, so a provider of the wrong type fails only when get runs, not
    // when the factory is created.
    return newInstance((RecentRoomDao) daoProvider.get());
  }

  public static RecentRoomRepositeryImpl_Factory create(Provider daoProvider) {
    return new RecentRoomRepositeryImpl_Factory(daoProvider);
  }

  public static RecentRoomRepositeryImpl newInstance(RecentRoomDao dao) {
    return new RecentRoomRepositeryImpl(dao);
  }
}
