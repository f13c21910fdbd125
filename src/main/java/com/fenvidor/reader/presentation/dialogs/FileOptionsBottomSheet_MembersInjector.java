/*
 * Gives a FileOptionsBottomSheet its FirebaseAnalytics and AppPreferences. create keeps one
 * Provider for each; every injectMembers call fetches from both, casts the values and writes them
 * through the two static setters, which touch only their own field.
 */
package com.fenvidor.reader.presentation.dialogs;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenvidor.reader.data.local.AppPreferences;

public final class FileOptionsBottomSheet_MembersInjector implements dagger.MembersInjector<FileOptionsBottomSheet> {
    private final javax.inject.Provider analyticsProvider;
    private final javax.inject.Provider tinyDbProvider;

    private FileOptionsBottomSheet_MembersInjector(javax.inject.Provider analyticsProvider, javax.inject.Provider tinyDbProvider) {
        this.analyticsProvider = analyticsProvider;
        this.tinyDbProvider = tinyDbProvider;
    }

    @Override
    public void injectMembers(FileOptionsBottomSheet instance) {
        // Analytics is set first; neither write reads the other field, so the order only decides
        // which provider is asked first.
        injectFirebaseAnalytics(instance, (FirebaseAnalytics) analyticsProvider.get());
        injectTinyDB(instance, (AppPreferences) tinyDbProvider.get());
    }

    public static dagger.MembersInjector<FileOptionsBottomSheet> create(javax.inject.Provider analyticsProvider, javax.inject.Provider tinyDbProvider) {
        return new FileOptionsBottomSheet_MembersInjector(analyticsProvider, tinyDbProvider);
    }


    /**
     * Until this runs, the sheet's firebaseAnalytics field keeps its default value. Each call
     * overwrites any earlier value.
     */
    public static void injectFirebaseAnalytics(FileOptionsBottomSheet instance, FirebaseAnalytics firebaseAnalytics) {
        instance.firebaseAnalytics = firebaseAnalytics;
    }


    /**
     * Replaces tinyDB on each call; until the first, it holds its default value.
     */
    public static void injectTinyDB(FileOptionsBottomSheet instance, AppPreferences appPreferences) {
        instance.tinyDB = appPreferences;
    }
}
