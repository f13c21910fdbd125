package com.fenvidor.reader.presentation.dialogs;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenvidor.reader.data.local.AppPreferences;

public final class AnalyticsInjectorO implements injection.InjectorFactory {
    public static injection.InjectorFactory create(providers.ProviderRef analyticsProvider, providers.ProviderRef tinyDbProvider) {
        return new AnalyticsInjectorO();
    }


    /**
     * Until this runs, the sheet's firebaseAnalytics field keeps its default value. Each call
     * overwrites any earlier value.
     */
    public static void injectFirebaseAnalytics(FileOptionsBottomSheet instance, FirebaseAnalytics firebaseAnalytics) {
        instance.firebaseAnalytics = firebaseAnalytics;
    }


    public static void injectTinyDB(FileOptionsBottomSheet instance, AppPreferences appPreferences) {
    }
}
