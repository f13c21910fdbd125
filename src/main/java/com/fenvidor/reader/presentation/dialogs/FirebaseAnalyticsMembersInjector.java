/*
 * Sets SaveAsDialog's firebaseAnalytics field as a Dagger members injector. An instance made
 * through create pulls the value from its provider on each injectMembers call.
 */
package com.fenvidor.reader.presentation.dialogs;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseAnalyticsMembersInjector implements dagger.MembersInjector<SaveAsDialog> {
    private final javax.inject.Provider firebaseAnalyticsProvider;

    private FirebaseAnalyticsMembersInjector(javax.inject.Provider firebaseAnalyticsProvider) {
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    }

    @Override
    public void injectMembers(SaveAsDialog instance) {
        // The provider is raw, so its result is cast here and a provider of another type fails at
        // this cast.
        injectFirebaseAnalytics(instance, (FirebaseAnalytics) firebaseAnalyticsProvider.get());
    }

    public static dagger.MembersInjector<SaveAsDialog> create(javax.inject.Provider firebaseAnalyticsProvider) {
        return new FirebaseAnalyticsMembersInjector(firebaseAnalyticsProvider);
    }

    /**
     * The static setter lets InjectableFragmentBase assign the field straight from its component,
     * with no injector instance.
     */
    public static void injectFirebaseAnalytics(SaveAsDialog instance, FirebaseAnalytics firebaseAnalytics) {
        instance.firebaseAnalytics = firebaseAnalytics;
    }
}
