package com.fenvidor.reader.presentation.dialogs;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.fenvidor.reader.data.local.AppPreferences;

/**
 * Static helpers that fill fields of a ReaderOptionsDialog.
 */
public final class TinyDbFirebaseMembersInjector implements l4.b_2 {
    public static l4.b_2 create(B4.a_2 appPreferencesProvider, B4.a_2 firebaseAnalyticsProvider) {
        return new TinyDbFirebaseMembersInjector();
    }

    public static void injectFirebaseAnalytics(ReaderOptionsDialog instance, FirebaseAnalytics firebaseAnalytics) {
    }

    /**
     * Each call overwrites tinyDB, so a repeat call keeps only the last value.
     */
    public static void injectTinyDB(ReaderOptionsDialog instance, AppPreferences appPreferences) {
        instance.tinyDB = appPreferences;
    }
}
