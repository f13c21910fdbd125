/*
 * Assigns LanguageActivity's injected fields. The constructor, or create, keeps the three
 * providers. injectMembers reads each one and hands its value to a static setter that writes the
 * field directly.
 */
package com.fenvidor.reader.presentation.mainscreens.newLanguageActivity;

import javax.inject.Provider;

import app.ads.AppRepository;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.fenvidor.reader.data.local.AppPreferences;

import dagger.MembersInjector;

/**
 * Fills LanguageActivity's repo, firebaseAnalytics and tinyDB fields, calling each Provider's get()
 * once per injectMembers call.
 */
public final class LanguageActivity_MembersInjector implements MembersInjector<LanguageActivity> {
    private final Provider firebaseAnalyticsProvider;
    private final Provider repoProvider;
    private final Provider tinyDBProvider;

    /**
     * The argument order is repo, firebaseAnalytics, tinyDB. Swapping two providers makes
     * injectMembers throw a ClassCastException when it casts the wrong value.
     */
    public LanguageActivity_MembersInjector(Provider provider, Provider provider2, Provider provider3) {
        this.repoProvider = provider;
        this.firebaseAnalyticsProvider = provider2;
        this.tinyDBProvider = provider3;
    }

    public static MembersInjector<LanguageActivity> create(Provider repo, Provider firebaseAnalytics, Provider tinyDB) {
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
     * Fields are set in the order repo, firebaseAnalytics, tinyDB. If one cast fails, the fields
     * assigned before it keep their new values.
     */
    public void injectMembers(LanguageActivity instance) {
        injectRepo(instance, (AppRepository) this.repoProvider.get());
        injectFirebaseAnalytics(instance, (FirebaseAnalytics) this.firebaseAnalyticsProvider.get());
        injectTinyDB(instance, (AppPreferences) this.tinyDBProvider.get());
    }
}
