/*
 * Dagger members injector for ReaderOptionsDialog. On each injectMembers call it takes a value
 * from each of its two providers and passes them to the two static setters, analytics first.
 */
package com.fenvidor.reader.presentation.dialogs;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.fenvidor.reader.data.local.AppPreferences;

public final class TinyDbFirebaseMembersInjector implements dagger.MembersInjector<ReaderOptionsDialog> {
    private final javax.inject.Provider appPreferencesProvider;
    private final javax.inject.Provider firebaseAnalyticsProvider;

    /**
     * The first provider is for preferences and the second for analytics, and create keeps that
     * order.
     */
    private TinyDbFirebaseMembersInjector(javax.inject.Provider appPreferencesProvider, javax.inject.Provider firebaseAnalyticsProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    }

    @Override
    public void injectMembers(ReaderOptionsDialog instance) {
        // Both providers are queried once per call, analytics before preferences, and each raw
        // result is cast to its expected type.
        injectFirebaseAnalytics(instance, (FirebaseAnalytics) firebaseAnalyticsProvider.get());
        injectTinyDB(instance, (AppPreferences) appPreferencesProvider.get());
    }

    public static dagger.MembersInjector<ReaderOptionsDialog> create(javax.inject.Provider appPreferencesProvider, javax.inject.Provider firebaseAnalyticsProvider) {
        return new TinyDbFirebaseMembersInjector(appPreferencesProvider, firebaseAnalyticsProvider);
    }

    public static void injectFirebaseAnalytics(ReaderOptionsDialog instance, FirebaseAnalytics firebaseAnalytics) {
    }

    /**
     * Static setter for tinyDB, callable without an injector instance.
     */
    public static void injectTinyDB(ReaderOptionsDialog instance, AppPreferences appPreferences) {
        instance.tinyDB = appPreferences;
    }
}
