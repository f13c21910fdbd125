/*
 * Dagger members injector that sets SaveDiscardBottomSheet's firebaseAnalytics from its provider
 * each time injectMembers runs.
 */
package com.fenvidor.reader.presentation.dialogs;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class PrimaryMembersInjector implements dagger.MembersInjector<SaveDiscardBottomSheet> {
    private final javax.inject.Provider firebaseAnalyticsProvider;

    private PrimaryMembersInjector(javax.inject.Provider firebaseAnalyticsProvider) {
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    }

    @Override
    public void injectMembers(SaveDiscardBottomSheet instance) {
        // The raw provider's result is cast here, so a provider of another type fails at this
        // line.
        injectFirebaseAnalytics(instance, (FirebaseAnalytics) firebaseAnalyticsProvider.get());
    }

    public static dagger.MembersInjector<SaveDiscardBottomSheet> create(javax.inject.Provider firebaseAnalyticsProvider) {
        return new PrimaryMembersInjector(firebaseAnalyticsProvider);
    }

    /**
     * Static setter, usable without building an injector.
     */
    public static void injectFirebaseAnalytics(SaveDiscardBottomSheet instance, FirebaseAnalytics firebaseAnalytics) {
        instance.firebaseAnalytics = firebaseAnalytics;
    }
}
