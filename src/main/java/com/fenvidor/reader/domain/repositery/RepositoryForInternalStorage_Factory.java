package com.fenvidor.reader.domain.repositery;

import android.content.Context;

import B4.a_2;

import dagger.internal.Factory;

/**
 * Dagger factory; get() builds a new RepositoryForInternalStorage on every call. The provider's
 * value must be a Context, or the cast throws.
 */
public final class RepositoryForInternalStorage_Factory implements Factory<RepositoryForInternalStorage> {
  private final a_2 contextProvider;

  public RepositoryForInternalStorage_Factory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RepositoryForInternalStorage get() {
    return newInstance((Context) contextProvider.get());
  }

  public static RepositoryForInternalStorage_Factory create(a_2 contextProvider) {
    return new RepositoryForInternalStorage_Factory(contextProvider);
  }

  public static RepositoryForInternalStorage newInstance(Context context) {
    return new RepositoryForInternalStorage(context);
  }
}
