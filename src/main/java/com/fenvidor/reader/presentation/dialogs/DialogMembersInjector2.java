/*
 * Fills the injected fields of a FileOptionsDialog from two providers. injectMembers reads the
 * analytics provider first and passes the result to the static setter, which assigns the dialog's
 * field. It then reads the preferences provider and passes that value to injectTinyDB. create is
 * the factory entry point that captures both providers.
 */
package com.fenvidor.reader.presentation.dialogs;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class DialogMembersInjector2 implements dagger.MembersInjector<FileOptionsDialog> {
    private final javax.inject.Provider tinyDBProvider;
    private final javax.inject.Provider firebaseAnalyticsProvider;

    private DialogMembersInjector2(javax.inject.Provider tinyDBProvider, javax.inject.Provider firebaseAnalyticsProvider) {
        this.tinyDBProvider = tinyDBProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    }

    @Override
    public void injectMembers(FileOptionsDialog instance) {
        // The cast is unchecked at compile time because the provider is a raw type, so a provider
        // that yields another type fails here with ClassCastException.
        injectFirebaseAnalytics(instance, (FirebaseAnalytics) firebaseAnalyticsProvider.get());
        injectTinyDB(instance, (com.fenvidor.reader.data.local.AppPreferences) tinyDBProvider.get());
    }

    public static dagger.MembersInjector<FileOptionsDialog> create(javax.inject.Provider tinyDBProvider, javax.inject.Provider firebaseAnalyticsProvider) {
        return new DialogMembersInjector2(tinyDBProvider, firebaseAnalyticsProvider);
    }

    public static void injectFirebaseAnalytics(FileOptionsDialog dialog, FirebaseAnalytics firebaseAnalytics) {
        dialog.firebaseAnalytics = firebaseAnalytics;
    }

    public static void injectTinyDB(FileOptionsDialog dialog, com.fenvidor.reader.data.local.AppPreferences tinyDB) {
    }
}
