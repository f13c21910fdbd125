/*
 * Holds an analytics Provider and an AppPreferences Provider from create; each injectMembers call
 * fetches one value from each, casts it and passes it to injectFirebaseAnalytics and injectTinyDB,
 * in that order.
 */
package com.fenvidor.reader.presentation.dialogs;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenvidor.reader.data.local.AppPreferences;

/**
 * Supplies ReaderMenuDialog with two fields, each set by its own static method. The two writes are
 * independent and may run in either order.
 */
public final class ReaderMenuDialog_MembersInjector implements dagger.MembersInjector<ReaderMenuDialog> {
    private final javax.inject.Provider analyticsProvider;
    /**
     * Raw Providers, so a value of the wrong type fails with ClassCastException at the cast in
     * injectMembers.
     */
    private final javax.inject.Provider tinyDbProvider;

    private ReaderMenuDialog_MembersInjector(javax.inject.Provider analyticsProvider, javax.inject.Provider tinyDbProvider) {
        this.analyticsProvider = analyticsProvider;
        this.tinyDbProvider = tinyDbProvider;
    }

    @Override
    public void injectMembers(ReaderMenuDialog instance) {
        injectFirebaseAnalytics(instance, (FirebaseAnalytics) analyticsProvider.get());
        injectTinyDB(instance, (AppPreferences) tinyDbProvider.get());
    }

    public static dagger.MembersInjector<ReaderMenuDialog> create(javax.inject.Provider analyticsProvider, javax.inject.Provider tinyDbProvider) {
        return new ReaderMenuDialog_MembersInjector(analyticsProvider, tinyDbProvider);
    }


    /**
     * Only assigns; each call replaces the dialog's previous analytics instance.
     */
    public static void injectFirebaseAnalytics(ReaderMenuDialog instance, FirebaseAnalytics firebaseAnalytics) {
        instance.firebaseAnalytics = firebaseAnalytics;
    }


    /**
     * Same for tinyDB, which keeps its default value until first set.
     */
    public static void injectTinyDB(ReaderMenuDialog instance, AppPreferences appPreferences) {
        instance.tinyDB = appPreferences;
    }
}
