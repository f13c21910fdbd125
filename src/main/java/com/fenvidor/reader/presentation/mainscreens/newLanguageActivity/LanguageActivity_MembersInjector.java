package com.fenvidor.reader.presentation.mainscreens.newLanguageActivity;

import B4.a_2;

import app.ads.AppRepository;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.fenvidor.reader.data.local.AppPreferences;

import dagger.MembersInjector;

/**
 * Fills LanguageActivity's repo, firebaseAnalytics and tinyDB fields, calling each a_2's get()
 * once per injectMembers call.
 */
public final class LanguageActivity_MembersInjector implements MembersInjector<LanguageActivity> {
    private final a_2 firebaseAnalyticsProvider;
    private final a_2 repoProvider;
    private final a_2 tinyDBProvider;

    /**
     * Arguments arrive as repo, firebaseAnalytics, tinyDB, which is not the field order. create()
     * must keep this same sequence.
     */
    public LanguageActivity_MembersInjector(a_2 provider, a_2 provider2, a_2 provider3) {
        this.repoProvider = provider;
        this.firebaseAnalyticsProvider = provider2;
        this.tinyDBProvider = provider3;
    }

    public static MembersInjector<LanguageActivity> create(a_2 repo, a_2 firebaseAnalytics, a_2 tinyDB) {
        return new LanguageActivity_MembersInjector(repo, firebaseAnalytics, tinyDB);
    }

    public static void injectFirebaseAnalytics(LanguageActivity languageActivity, FirebaseAnalytics firebaseAnalytics) {
        languageActivity.firebaseAnalytics = firebaseAnalytics;
    }

    public static void injectRepo(LanguageActivity languageActivity, AppRepository repo) {
        languageActivity.repo = repo;
    }

    public static void injectTinyDB(LanguageActivity languageActivity, AppPreferences tinyDB) {
        languageActivity.tinyDB = tinyDB;
    }

    /**
     * The casts are unchecked; a wrong type from get() throws and leaves the later fields unset.
     */
    public void injectMembers(LanguageActivity instance) {
        injectRepo(instance, (AppRepository) this.repoProvider.get());
        injectFirebaseAnalytics(instance, (FirebaseAnalytics) this.firebaseAnalyticsProvider.get());
        injectTinyDB(instance, (AppPreferences) this.tinyDBProvider.get());
    }
}
