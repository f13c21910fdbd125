package com.fenvidor.reader.presentation.dialogs;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenvidor.reader.data.local.AppPreferences;

/**
 * Supplies ReaderMenuDialog with two fields, each set by its own static method. The two writes are
 * independent and may run in either order.
 */
public final class AnalyticsInjectorY implements injection.InjectorFactory {
    public static injection.InjectorFactory create(providers.ProviderRef analyticsProvider, providers.ProviderRef tinyDbProvider) {
        return new AnalyticsInjectorY();
    }


    public static void injectFirebaseAnalytics(ReaderMenuDialog instance, FirebaseAnalytics firebaseAnalytics) {
        instance.firebaseAnalytics = firebaseAnalytics;
    }


    public static void injectTinyDB(ReaderMenuDialog instance, AppPreferences appPreferences) {
        instance.tinyDB = appPreferences;
    }
}
