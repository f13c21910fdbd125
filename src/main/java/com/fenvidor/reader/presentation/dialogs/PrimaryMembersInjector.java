package com.fenvidor.reader.presentation.dialogs;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class PrimaryMembersInjector implements l4.b_2 {
    public static l4.b_2 create(B4.a_2 firebaseAnalyticsProvider) {
        return new PrimaryMembersInjector();
    }

    /**
     * Sets the sheet's analytics field; a later call replaces the earlier value.
     */
    public static void injectFirebaseAnalytics(SaveDiscardBottomSheet instance, FirebaseAnalytics firebaseAnalytics) {
        instance.firebaseAnalytics = firebaseAnalytics;
    }
}
