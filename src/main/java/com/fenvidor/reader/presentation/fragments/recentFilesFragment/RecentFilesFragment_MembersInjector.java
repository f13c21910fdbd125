/*
 * Injects a RecentFilesFragment's preference store and analytics instance from two providers. The
 * preferences go in first, through TinyDbInjectorFactory, and the analytics go in next, through
 * the static setter here. The class implements the raw MembersInjector, so the Object overload
 * casts its argument and forwards it.
 */
package com.fenvidor.reader.presentation.fragments.recentFilesFragment;

import app.fragments.TinyDbInjectorFactory;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenvidor.reader.data.local.AppPreferences;

public final class RecentFilesFragment_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider tinyDBProvider;

  private final javax.inject.Provider firebaseAnalyticsProvider;

  public RecentFilesFragment_MembersInjector(javax.inject.Provider tinyDBProvider,
      javax.inject.Provider firebaseAnalyticsProvider) {
    this.tinyDBProvider = tinyDBProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static dagger.MembersInjector create(javax.inject.Provider tinyDBProvider,
      javax.inject.Provider firebaseAnalyticsProvider) {
    return new RecentFilesFragment_MembersInjector(tinyDBProvider, firebaseAnalyticsProvider);
  }

  public void injectMembers(Object instance) {
    // An argument that is not this fragment type fails here with ClassCastException before either
    // provider is read.
    injectMembers((RecentFilesFragment) instance);
  }

  public void injectMembers(RecentFilesFragment instance) {
    // Each call reads the providers again, so whether instances are shared depends on how the
    // providers are scoped.
    TinyDbInjectorFactory.injectTinyDB(instance, (AppPreferences) tinyDBProvider.get());
    injectFirebaseAnalytics(instance, (FirebaseAnalytics) firebaseAnalyticsProvider.get());
  }

  public static void injectFirebaseAnalytics(RecentFilesFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
