/*
 * Sets two SetPrinterActivity fields from javax.inject Providers, calling get() on each provider
 * at injection time.
 */
package com.fenvidor.reader.presentation.mainscreens.printerActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenvidor.reader.data.local.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPrinterActivity_MembersInjector implements MembersInjector {
    private final Provider firebaseAnalyticsProvider;
    private final Provider tinyDBProvider;

    public SetPrinterActivity_MembersInjector(Provider firebaseAnalyticsProvider, Provider tinyDBProvider) {
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.tinyDBProvider = tinyDBProvider;
    }

    public static MembersInjector create(Provider firebaseAnalyticsProvider, Provider tinyDBProvider) {
        return new SetPrinterActivity_MembersInjector(firebaseAnalyticsProvider, tinyDBProvider);
    }

    /**
     * Entry point for the raw MembersInjector interface; any instance that is not a
     * SetPrinterActivity throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((SetPrinterActivity) instance);
    }

    /**
     * Calls each provider once per injection, so a provider that returns new objects gives every
     * injected activity its own instances.
     */
    public void injectMembers(SetPrinterActivity instance) {
        injectFirebaseAnalytics(instance, (FirebaseAnalytics) firebaseAnalyticsProvider.get());
        injectTinyDB(instance, (AppPreferences) tinyDBProvider.get());
    }

    /**
     * The static setters assign a field directly, so they also work with values built without any
     * provider.
     */
    public static void injectFirebaseAnalytics(SetPrinterActivity instance, FirebaseAnalytics firebaseAnalytics) {
        instance.firebaseAnalytics = firebaseAnalytics;
    }

    public static void injectTinyDB(SetPrinterActivity instance, AppPreferences tinyDB) {
        instance.tinyDB = tinyDB;
    }
}
