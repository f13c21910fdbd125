package com.fenvidor.reader.presentation.fragments.recentFilesFragment;

import app.fragments.TinyDbInjectorFactory;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenvidor.reader.data.local.AppPreferences;

public final class RecentFilesFragment_MembersInjector implements l4.b_2 {
  private final B4.a_2 tinyDBProvider;

  private final B4.a_2 firebaseAnalyticsProvider;

  public RecentFilesFragment_MembersInjector(B4.a_2 tinyDBProvider,
      B4.a_2 firebaseAnalyticsProvider) {
    this.tinyDBProvider = tinyDBProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static l4.b_2 create(B4.a_2 tinyDBProvider,
      B4.a_2 firebaseAnalyticsProvider) {
    return new RecentFilesFragment_MembersInjector(tinyDBProvider, firebaseAnalyticsProvider);
  }

  /**
   * Untyped entry point; passing anything but a RecentFilesFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((RecentFilesFragment) instance);
  }

  /**
   * Both providers are queried on every call, and the tinyDB value is set through
   * TinyDbInjectorFactory rather than a setter in this class.
   */
  public void injectMembers(RecentFilesFragment instance) {
    TinyDbInjectorFactory.injectTinyDB(instance, (AppPreferences) tinyDBProvider.get());
    injectFirebaseAnalytics(instance, (FirebaseAnalytics) firebaseAnalyticsProvider.get());
  }

  public static void injectFirebaseAnalytics(RecentFilesFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
