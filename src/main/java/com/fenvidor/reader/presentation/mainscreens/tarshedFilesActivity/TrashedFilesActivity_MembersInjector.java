/*
 * Fills the four injected fields of TrashedFilesActivity: analytics, preferences, the
 * internal-storage repository and the CacheHandle. Each field comes from its own
 * javax.inject.Provider, and every injectMembers call fetches a fresh value from each one.
 */
package com.fenvidor.reader.presentation.mainscreens.tarshedFilesActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenvidor.reader.data.local.AppPreferences;
import com.fenvidor.reader.domain.repositery.CacheHandle;
import com.fenvidor.reader.domain.repositery.RepositoryForInternalStorage;

public final class TrashedFilesActivity_MembersInjector implements dagger.MembersInjector<TrashedFilesActivity> {
    private final javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    /**
     * Supplies the AppPreferences that ends up in the activity's tinyDB field.
     */
    private final javax.inject.Provider<AppPreferences> tinyDBProvider;

    private final javax.inject.Provider<RepositoryForInternalStorage> repositeryProvider;

    /**
     * Supplies the CacheHandle that ends up in the activity's repoTrashed field.
     */
    private final javax.inject.Provider<CacheHandle> repoTrashedProvider;

    public TrashedFilesActivity_MembersInjector(
            javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
            javax.inject.Provider<AppPreferences> tinyDBProvider,
            javax.inject.Provider<RepositoryForInternalStorage> repositeryProvider,
            javax.inject.Provider<CacheHandle> repoTrashedProvider) {
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.tinyDBProvider = tinyDBProvider;
        this.repositeryProvider = repositeryProvider;
        this.repoTrashedProvider = repoTrashedProvider;
    }

    /**
     * Static factory taking the providers in the same order as the constructor; it only wraps them
     * in a new injector.
     */
    public static dagger.MembersInjector<TrashedFilesActivity> create(
            javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
            javax.inject.Provider<AppPreferences> tinyDBProvider,
            javax.inject.Provider<RepositoryForInternalStorage> repositeryProvider,
            javax.inject.Provider<CacheHandle> repoTrashedProvider) {
        return new TrashedFilesActivity_MembersInjector(firebaseAnalyticsProvider, tinyDBProvider, repositeryProvider, repoTrashedProvider);
    }

    @Override
    public void injectMembers(TrashedFilesActivity instance) {
        // Each provider's get() is called here, at injection time, and the fields are assigned in
        // this order, so whatever a provider returns at that moment is what the activity keeps.
        injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
        injectTinyDB(instance, tinyDBProvider.get());
        injectRepositery(instance, repositeryProvider.get());
        injectRepoTrashed(instance, repoTrashedProvider.get());
    }

    /**
     * The static setters write the activity's fields directly and can be called alone, for example
     * to set a single dependency without touching the others.
     */
    public static void injectFirebaseAnalytics(TrashedFilesActivity instance,
                                               FirebaseAnalytics firebaseAnalytics) {
        instance.firebaseAnalytics = firebaseAnalytics;
    }

    public static void injectTinyDB(TrashedFilesActivity instance, AppPreferences tinyDB) {
        instance.tinyDB = tinyDB;
    }

    public static void injectRepositery(TrashedFilesActivity instance,
                                        RepositoryForInternalStorage repositery) {
        instance.repositery = repositery;
    }

    public static void injectRepoTrashed(TrashedFilesActivity instance, CacheHandle repoTrashed) {
        instance.repoTrashed = repoTrashed;
    }
}
