/*
 * A Dagger factory that builds a RepositoryForInternalStorage from a Context supplied by its
 * provider. get fetches the context and calls newInstance, which always constructs a new
 * repository. Code that already holds a context can call newInstance directly.
 */
package com.fenvidor.reader.domain.repositery;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RepositoryForInternalStorage_Factory implements Factory<RepositoryForInternalStorage> {
  private final Provider contextProvider;

  public RepositoryForInternalStorage_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RepositoryForInternalStorage get() {
    // The unchecked cast means the provider must yield an android Context.
    return newInstance((Context) contextProvider.get());
  }

  public static RepositoryForInternalStorage_Factory create(Provider contextProvider) {
    return new RepositoryForInternalStorage_Factory(contextProvider);
  }

  public static RepositoryForInternalStorage newInstance(Context context) {
    return new RepositoryForInternalStorage(context);
  }
}
