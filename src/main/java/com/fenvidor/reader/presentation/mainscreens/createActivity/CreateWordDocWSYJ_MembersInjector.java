/*
 * Fills three fields of a CreateWordDocWSYJ from providers. injectMembers asks each provider once
 * per call, casts the result and hands it to a static setter that assigns the field directly.
 */
package com.fenvidor.reader.presentation.mainscreens.createActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads.AppRepository;
import com.fenvidor.reader.data.local.AppPreferences;
import dagger.MembersInjector;

public final class CreateWordDocWSYJ_MembersInjector implements MembersInjector<CreateWordDocWSYJ> {
  /**
   * Raw providers return Object, so the casts in injectMembers fail at runtime if a provider
   * yields a different type.
   */
  private final javax.inject.Provider firebaseAnalyticsProvider;

  private final javax.inject.Provider tinyDBProvider;

  private final javax.inject.Provider repositeryProvider;

  public CreateWordDocWSYJ_MembersInjector(
      javax.inject.Provider firebaseAnalyticsProvider, javax.inject.Provider tinyDBProvider,
      javax.inject.Provider repositeryProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.repositeryProvider = repositeryProvider;
  }

  public static MembersInjector<CreateWordDocWSYJ> create(
      javax.inject.Provider firebaseAnalyticsProvider, javax.inject.Provider tinyDBProvider,
      javax.inject.Provider repositeryProvider) {
    return new CreateWordDocWSYJ_MembersInjector(firebaseAnalyticsProvider, tinyDBProvider, repositeryProvider);
  }

  @Override
  public void injectMembers(CreateWordDocWSYJ instance) {
    // Fields are set in the order analytics, tinyDB, repositery. Each provider's get runs just
    // before its assignment, so a failing provider leaves the later fields unset.
    injectFirebaseAnalytics(instance, (FirebaseAnalytics) firebaseAnalyticsProvider.get());
    injectTinyDB(instance, (AppPreferences) tinyDBProvider.get());
    injectRepositery(instance, (AppRepository) repositeryProvider.get());
  }

  /**
   * Static, so the field can be set on an existing instance without building an injector.
   */
  public static void injectFirebaseAnalytics(CreateWordDocWSYJ instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectTinyDB(CreateWordDocWSYJ instance, AppPreferences tinyDB) {
    instance.tinyDB = tinyDB;
  }

  public static void injectRepositery(CreateWordDocWSYJ instance, AppRepository repositery) {
    instance.repositery = repositery;
  }
}
