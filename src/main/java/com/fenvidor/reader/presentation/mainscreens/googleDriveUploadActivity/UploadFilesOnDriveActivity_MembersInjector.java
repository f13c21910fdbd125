/*
 * Dagger members injector that fills four fields of UploadFilesOnDriveActivity from providers
 * given at construction. injectMembers takes one value from each provider and passes it to a
 * static setter that assigns the matching field directly, so those fields cannot be private. Each
 * static setter can also be called alone to set a single field.
 */
package com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenvidor.reader.data.local.AppPreferences;
import com.fenvidor.reader.domain.repositery.ReaderStateHolder;
import com.fenvidor.reader.domain.repositery.RepositoryForInternalStorage;

public final class UploadFilesOnDriveActivity_MembersInjector implements dagger.MembersInjector {
    /**
     * The providers are raw types, so injectMembers casts each value they return. A provider that
     * yields the wrong type fails there with ClassCastException.
     */
    private final javax.inject.Provider firebaseAnalyticsProvider;
    private final javax.inject.Provider s_repoProvider;
    private final javax.inject.Provider tinyDBProvider;
    private final javax.inject.Provider repositeryProvider;

    public UploadFilesOnDriveActivity_MembersInjector(javax.inject.Provider firebaseAnalyticsProvider, javax.inject.Provider s_repoProvider, javax.inject.Provider tinyDBProvider, javax.inject.Provider repositeryProvider) {
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.s_repoProvider = s_repoProvider;
        this.tinyDBProvider = tinyDBProvider;
        this.repositeryProvider = repositeryProvider;
    }

    public static dagger.MembersInjector create(javax.inject.Provider firebaseAnalyticsProvider, javax.inject.Provider s_repoProvider, javax.inject.Provider tinyDBProvider, javax.inject.Provider repositeryProvider) {
        return new UploadFilesOnDriveActivity_MembersInjector(firebaseAnalyticsProvider, s_repoProvider, tinyDBProvider, repositeryProvider);
    }

    public void injectMembers(Object instance) {
        // This overload casts its argument to the activity type, so passing any other object
        // throws ClassCastException.
        injectMembers((UploadFilesOnDriveActivity) instance);
    }

    public void injectMembers(UploadFilesOnDriveActivity instance) {
        // The fields are set in a fixed order: analytics, reader state holder, preferences, then
        // repository. Each provider's get is called once per injection.
        injectFirebaseAnalytics(instance, (FirebaseAnalytics) firebaseAnalyticsProvider.get());
        injectS_repo(instance, (ReaderStateHolder) s_repoProvider.get());
        injectTinyDB(instance, (AppPreferences) tinyDBProvider.get());
        injectRepositery(instance, (RepositoryForInternalStorage) repositeryProvider.get());
    }

    public static void injectFirebaseAnalytics(UploadFilesOnDriveActivity instance,
            FirebaseAnalytics firebaseAnalytics) {
        instance.firebaseAnalytics = firebaseAnalytics;
    }

    public static void injectRepositery(UploadFilesOnDriveActivity instance,
            RepositoryForInternalStorage repositery) {
        instance.repositery = repositery;
    }

    public static void injectS_repo(UploadFilesOnDriveActivity instance, ReaderStateHolder s_repo) {
        instance.s_repo = s_repo;
    }

    public static void injectTinyDB(UploadFilesOnDriveActivity instance, AppPreferences tinyDB) {
        instance.tinyDB = tinyDB;
    }
}
