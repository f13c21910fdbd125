/*
 * Fills the injected fields of a PermissionsDialog from two providers. The analytics provider is
 * read first and its result is stored in the dialog's field. The preferences provider is read next
 * and its value goes to injectTinyDB. create builds the injector from the two providers.
 */
package com.fenvidor.reader.presentation.dialogs;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class OptionsDialogMembersInjector implements dagger.MembersInjector<PermissionsDialog> {
    private final javax.inject.Provider tinyDBProvider;
    private final javax.inject.Provider firebaseAnalyticsProvider;

    private OptionsDialogMembersInjector(javax.inject.Provider tinyDBProvider, javax.inject.Provider firebaseAnalyticsProvider) {
        this.tinyDBProvider = tinyDBProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    }

    @Override
    public void injectMembers(PermissionsDialog instance) {
        // Both providers are raw types, so these casts are unchecked. A provider that returns the
        // wrong type throws ClassCastException at this point.
        injectFirebaseAnalytics(instance, (FirebaseAnalytics) firebaseAnalyticsProvider.get());
        injectTinyDB(instance, (com.fenvidor.reader.data.local.AppPreferences) tinyDBProvider.get());
    }

    public static dagger.MembersInjector<PermissionsDialog> create(javax.inject.Provider tinyDBProvider, javax.inject.Provider firebaseAnalyticsProvider) {
        return new OptionsDialogMembersInjector(tinyDBProvider, firebaseAnalyticsProvider);
    }

    public static void injectFirebaseAnalytics(PermissionsDialog dialog, FirebaseAnalytics firebaseAnalytics) {
        dialog.firebaseAnalytics = firebaseAnalytics;
    }

    public static void injectTinyDB(PermissionsDialog dialog, com.fenvidor.reader.data.local.AppPreferences tinyDB) {
    }
}
