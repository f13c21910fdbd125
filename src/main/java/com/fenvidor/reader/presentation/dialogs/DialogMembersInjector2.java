package com.fenvidor.reader.presentation.dialogs;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class DialogMembersInjector2 implements l4.b_2 {
    public static l4.b_2 create(B4.a_2 tinyDBProvider, B4.a_2 firebaseAnalyticsProvider) {
        return new DialogMembersInjector2();
    }

    /**
     * Writes the dialog's field directly, so that field must stay reachable from this package and
     * keep this type.
     */
    public static void injectFirebaseAnalytics(FileOptionsDialog dialog, FirebaseAnalytics firebaseAnalytics) {
        dialog.firebaseAnalytics = firebaseAnalytics;
    }

    public static void injectTinyDB(FileOptionsDialog dialog, com.fenvidor.reader.data.local.AppPreferences tinyDB) {
    }
}
