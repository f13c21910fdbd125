/*
 * Holds two Providers from create and, on each injectMembers call, fetches an analytics instance
 * and an AppPreferences, casting each to its field type before handing it to the matching setter.
 */
package com.fenvidor.reader.presentation.dialogs;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenvidor.reader.data.local.AppPreferences;

/**
 * Sets FilterBottomSheetDialog's analytics and tinyDB fields through two separate calls. Each call
 * leaves the other field untouched.
 */
public final class FilterBottomSheetDialog_MembersInjector implements dagger.MembersInjector<FilterBottomSheetDialog> {
    /**
     * Raw Providers, so a value of the wrong type surfaces as a ClassCastException inside
     * injectMembers.
     */
    private final javax.inject.Provider analyticsProvider;
    private final javax.inject.Provider tinyDbProvider;

    private FilterBottomSheetDialog_MembersInjector(javax.inject.Provider analyticsProvider, javax.inject.Provider tinyDbProvider) {
        this.analyticsProvider = analyticsProvider;
        this.tinyDbProvider = tinyDbProvider;
    }

    @Override
    public void injectMembers(FilterBottomSheetDialog instance) {
        injectFirebaseAnalytics(instance, (FirebaseAnalytics) analyticsProvider.get());
        // Each call fetches anew, so injecting the same dialog twice overwrites both fields with
        // whatever the providers give then.
        injectTinyDB(instance, (AppPreferences) tinyDbProvider.get());
    }

    public static dagger.MembersInjector<FilterBottomSheetDialog> create(javax.inject.Provider analyticsProvider, javax.inject.Provider tinyDbProvider) {
        return new FilterBottomSheetDialog_MembersInjector(analyticsProvider, tinyDbProvider);
    }


    public static void injectFirebaseAnalytics(FilterBottomSheetDialog instance, FirebaseAnalytics firebaseAnalytics) {
        instance.firebaseAnalytics = firebaseAnalytics;
    }


    /**
     * Usable without an injector instance.
     */
    public static void injectTinyDB(FilterBottomSheetDialog instance, AppPreferences appPreferences) {
        instance.tinyDB = appPreferences;
    }
}
