package com.fenvidor.reader.presentation.dialogs;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseAnalyticsMembersInjector implements l4.b_2 {
    public static l4.b_2 create(B4.a_2 firebaseAnalyticsProvider) {
        return new FirebaseAnalyticsMembersInjector();
    }

    /**
     * Called from the save-as branch of InjectableFragmentBase.inject(); a later call replaces the
     * earlier value.
     */
    public static void injectFirebaseAnalytics(SaveAsDialog instance, FirebaseAnalytics firebaseAnalytics) {
        instance.firebaseAnalytics = firebaseAnalytics;
    }
}
