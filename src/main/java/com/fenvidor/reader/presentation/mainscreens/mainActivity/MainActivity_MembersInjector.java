/*
 * Sets MainActivity's injected fields one by one. The constructor, or create, keeps the providers.
 * injectMembers takes a value from each provider and passes it to the matching static setter,
 * which writes the field directly. Each static setter can also be called on its own to set a
 * single field.
 */
package com.fenvidor.reader.presentation.mainscreens.mainActivity;

import javax.inject.Provider;

import app.ads.AppRepository;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.fenvidor.reader.data.local.AppPreferences;
import com.fenvidor.reader.domain.repositery.ContinuationHandle;
import com.fenvidor.reader.domain.repositery.ReaderStateHolder;
import com.fenvidor.reader.domain.repositery.RepositoryForInternalStorage;
import com.fenvidor.reader.domain.repositery.StorageHandle;

import dagger.MembersInjector;

/**
 * Fills MainActivity's fields from seven Provider sources. Each source's get() is called once per
 * injectMembers call.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider firebaseAnalyticsProvider;
    private final Provider myRepositoryProvider;
    private final Provider downloadFilesRepositeryProvider;
    private final Provider repositeryProvider;
    private final Provider repositoryInternalProvider;
    private final Provider s_repoProvider;
    private final Provider tinyDBProvider;

    /**
     * The parameter order is tinyDB, firebaseAnalytics, repositery, repositoryInternal, s_repo,
     * myRepository, downloadFilesRepositery, which differs from the alphabetical order of the
     * field declarations. If two arguments are swapped, one provider is stored under another
     * field's name and injectMembers then fails with a ClassCastException.
     */
    public MainActivity_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.tinyDBProvider = provider;
        this.firebaseAnalyticsProvider = provider2;
        this.repositeryProvider = provider3;
        this.repositoryInternalProvider = provider4;
        this.s_repoProvider = provider5;
        this.myRepositoryProvider = provider6;
        this.downloadFilesRepositeryProvider = provider7;
    }

    /**
     * Takes its arguments in the same order as the constructor and passes them through unchanged.
     */
    public static MembersInjector<MainActivity> create(Provider tinyDB, Provider firebaseAnalytics, Provider repositery, Provider repositoryInternal, Provider s_repo, Provider myRepository, Provider downloadFilesRepositery) {
        return new MainActivity_MembersInjector(tinyDB, firebaseAnalytics, repositery, repositoryInternal, s_repo, myRepository, downloadFilesRepositery);
    }

    public static void injectDownloadFilesRepositery(MainActivity mainActivity, StorageHandle downloadFilesRepositery) {
        mainActivity.downloadFilesRepositery = downloadFilesRepositery;
    }

    public static void injectFirebaseAnalytics(MainActivity mainActivity, FirebaseAnalytics firebaseAnalytics) {
        mainActivity.firebaseAnalytics = firebaseAnalytics;
    }

    public static void injectMyRepository(MainActivity mainActivity, ContinuationHandle myRepository) {
        mainActivity.myRepository = myRepository;
    }

    public static void injectRepositery(MainActivity mainActivity, AppRepository repositery) {
        mainActivity.repositery = repositery;
    }

    public static void injectRepositoryInternal(MainActivity mainActivity, RepositoryForInternalStorage repositoryInternal) {
        mainActivity.repositoryInternal = repositoryInternal;
    }

    public static void injectS_repo(MainActivity mainActivity, ReaderStateHolder s_repo) {
        mainActivity.s_repo = s_repo;
    }

    /**
     * Assigns the field with no null check, so a null from the provider is stored as it is.
     */
    public static void injectTinyDB(MainActivity mainActivity, AppPreferences tinyDB) {
        mainActivity.tinyDB = tinyDB;
    }

    /**
     * The setters run in constructor-argument order. Each raw provider value is cast to its
     * field's type, so a wrong type throws a ClassCastException at that setter, and the fields set
     * before it stay assigned.
     */
    public void injectMembers(MainActivity instance) {
        injectTinyDB(instance, (AppPreferences) this.tinyDBProvider.get());
        injectFirebaseAnalytics(instance, (FirebaseAnalytics) this.firebaseAnalyticsProvider.get());
        injectRepositery(instance, (AppRepository) this.repositeryProvider.get());
        injectRepositoryInternal(instance, (RepositoryForInternalStorage) this.repositoryInternalProvider.get());
        injectS_repo(instance, (ReaderStateHolder) this.s_repoProvider.get());
        injectMyRepository(instance, (ContinuationHandle) this.myRepositoryProvider.get());
        injectDownloadFilesRepositery(instance, (StorageHandle) this.downloadFilesRepositeryProvider.get());
    }
}
