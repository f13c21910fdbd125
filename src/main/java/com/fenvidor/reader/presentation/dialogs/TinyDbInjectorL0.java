package com.fenvidor.reader.presentation.dialogs;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenvidor.reader.data.local.AppPreferences;

/**
 * Sets FilterBottomSheetDialog's analytics and tinyDB fields through two separate calls. Each call
 * leaves the other field untouched.
 */
public final class TinyDbInjectorL0 implements injection.InjectorFactory {
    public static injection.InjectorFactory create(providers.ProviderRef analyticsProvider, providers.ProviderRef tinyDbProvider) {
        return new TinyDbInjectorL0();
    }


    public static void injectFirebaseAnalytics(FilterBottomSheetDialog instance, FirebaseAnalytics firebaseAnalytics) {
        instance.firebaseAnalytics = firebaseAnalytics;
    }


    public static void injectTinyDB(FilterBottomSheetDialog instance, AppPreferences appPreferences) {
        instance.tinyDB = appPreferences;
    }
}
