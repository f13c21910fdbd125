/*
 * Fills five ReaderActivity fields from javax.inject Providers. injectMembers asks every provider
 * for a value on each call and hands the values to static setters. Those setters can also be
 * called directly with values obtained elsewhere.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.network.RemoteRepository;
import com.fenvidor.reader.data.local.AppPreferences;
import com.fenvidor.reader.domain.repositery.ReaderStateHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.ads.AppRepository;

public final class ReaderActivity_MembersInjector implements MembersInjector {
    private final Provider firebaseAnalyticsProvider;
    private final Provider remoteRepositoryProvider;
    private final Provider repositeryProvider;
    private final Provider s_repoProvider;
    private final Provider tinyDBProvider;

    /**
     * The parameter order here matches create(). If providers are passed in a different order, the
     * unchecked casts in injectMembers throw ClassCastException.
     */
    public ReaderActivity_MembersInjector(Provider repositeryProvider, Provider remoteRepositoryProvider, Provider firebaseAnalyticsProvider, Provider tinyDBProvider, Provider s_repoProvider) {
        this.repositeryProvider = repositeryProvider;
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.tinyDBProvider = tinyDBProvider;
        this.s_repoProvider = s_repoProvider;
    }

    public static MembersInjector create(Provider repositeryProvider, Provider remoteRepositoryProvider, Provider firebaseAnalyticsProvider, Provider tinyDBProvider, Provider s_repoProvider) {
        return new ReaderActivity_MembersInjector(repositeryProvider, remoteRepositoryProvider, firebaseAnalyticsProvider, tinyDBProvider, s_repoProvider);
    }

    /**
     * Bridges the raw MembersInjector interface; anything other than a ReaderActivity throws
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((ReaderActivity) instance);
    }

    /**
     * Calls get() once per provider for each injection, in the listed order, and casts each result
     * to the type its field expects.
     */
    public void injectMembers(ReaderActivity instance) {
        injectRepositery(instance, (AppRepository) repositeryProvider.get());
        injectRemoteRepository(instance, (RemoteRepository) remoteRepositoryProvider.get());
        injectFirebaseAnalytics(instance, (FirebaseAnalytics) firebaseAnalyticsProvider.get());
        injectTinyDB(instance, (AppPreferences) tinyDBProvider.get());
        injectS_repo(instance, (ReaderStateHolder) s_repoProvider.get());
    }

    /**
     * Each setter assigns one field directly, replacing any value set earlier, and needs no
     * provider.
     */
    public static void injectRepositery(ReaderActivity instance, AppRepository repositery) {
        instance.repositery = repositery;
    }

    public static void injectRemoteRepository(ReaderActivity instance, RemoteRepository remoteRepository) {
        instance.remoteRepository = remoteRepository;
    }

    public static void injectFirebaseAnalytics(ReaderActivity instance, FirebaseAnalytics firebaseAnalytics) {
        instance.firebaseAnalytics = firebaseAnalytics;
    }

    public static void injectTinyDB(ReaderActivity instance, AppPreferences tinyDB) {
        instance.tinyDB = tinyDB;
    }

    public static void injectS_repo(ReaderActivity instance, ReaderStateHolder s_repo) {
        instance.s_repo = s_repo;
    }
}
