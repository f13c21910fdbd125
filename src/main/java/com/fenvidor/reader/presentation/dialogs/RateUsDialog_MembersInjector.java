/*
 * Dagger members injector for RateUsDialog that sets tinyDB and then firebaseAnalytics, each taken
 * from its own provider at injection time.
 */
package com.fenvidor.reader.presentation.dialogs;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.fenvidor.reader.data.local.AppPreferences;

public final class RateUsDialog_MembersInjector implements dagger.MembersInjector {
    private final javax.inject.Provider firebaseAnalyticsProvider;
    private final javax.inject.Provider tinyDBProvider;

    /**
     * Raw bridge for the untyped MembersInjector interface. Anything that is not a RateUsDialog
     * fails at the cast.
     */
    public void injectMembers(Object obj) {
        injectMembers((RateUsDialog) obj);
    }

    /**
     * tinyDB is set before firebaseAnalytics, and each provider is queried once per call.
     */
    public void injectMembers(RateUsDialog rateUsDialog) {
        injectTinyDB(rateUsDialog, (AppPreferences) this.tinyDBProvider.get());
        injectFirebaseAnalytics(rateUsDialog, (FirebaseAnalytics) this.firebaseAnalyticsProvider.get());
    }

    /**
     * The first provider feeds tinyDB and the second feeds firebaseAnalytics; swapping them makes
     * injectMembers fail at its casts.
     */
    public RateUsDialog_MembersInjector(javax.inject.Provider provider, javax.inject.Provider provider2) {
        this.tinyDBProvider = provider;
        this.firebaseAnalyticsProvider = provider2;
    }

    /**
     * Keeps the constructor's parameter order, tinyDB provider first.
     */
    public static dagger.MembersInjector create(javax.inject.Provider provider, javax.inject.Provider provider2) {
        return new RateUsDialog_MembersInjector(provider, provider2);
    }

    /**
     * Static field setters, callable without an injector instance.
     */
    public static void injectFirebaseAnalytics(RateUsDialog rateUsDialog, FirebaseAnalytics firebaseAnalytics) {
        rateUsDialog.firebaseAnalytics = firebaseAnalytics;
    }

    public static void injectTinyDB(RateUsDialog rateUsDialog, AppPreferences appPreferences) {
        rateUsDialog.tinyDB = appPreferences;
    }
}
