/*
 * Fills the tinyDB field of a FeedbackActivity from a provider. injectMembers asks the provider
 * for one AppPreferences on each call and passes it to the static injectTinyDB, which assigns the
 * field directly.
 */
package com.fenvidor.reader.presentation.mainscreens.FeedBackActivity;

import com.fenvidor.reader.data.local.AppPreferences;
import dagger.MembersInjector;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final javax.inject.Provider tinyDBProvider;

  public FeedbackActivity_MembersInjector(javax.inject.Provider tinyDBProvider) {
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<FeedbackActivity> create(javax.inject.Provider tinyDBProvider) {
    return new FeedbackActivity_MembersInjector(tinyDBProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // The raw Provider returns Object, so this cast throws at runtime if the provider yields
    // anything other than AppPreferences.
    injectTinyDB(instance, (AppPreferences) tinyDBProvider.get());
  }

  public static void injectTinyDB(FeedbackActivity instance, AppPreferences tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
