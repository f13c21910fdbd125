/*
 * Fills SplashActivity's four injected fields from providers. injectMembers calls get on each
 * provider in turn and assigns each result through a static setter. The setters also accept a
 * ready value directly, with no provider involved.
 */
package com.fenvidor.reader.presentation.mainscreens.newSplash;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenvidor.reader.domain.repositery.RepositoryForInternalStorage;

import app.ads.AppRepository;

import com.fenvidor.reader.data.local.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector {
   private final Provider firebaseAnalyticsProvider;
   private final Provider repoProvider;
   private final Provider repositoryProvider;
   private final Provider tinyDBProvider;

   /**
    * All providers share type Provider, so the compiler cannot catch a swap. Pass them in this order:
    * repository, tinyDB, repo, firebaseAnalytics.
    */
   public SplashActivity_MembersInjector(Provider repositoryProvider, Provider tinyDBProvider, Provider repoProvider, Provider firebaseAnalyticsProvider) {
      this.repositoryProvider = repositoryProvider;
      this.tinyDBProvider = tinyDBProvider;
      this.repoProvider = repoProvider;
      this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
   }

   public static MembersInjector create(Provider repositoryProvider, Provider tinyDBProvider, Provider repoProvider, Provider firebaseAnalyticsProvider) {
      return new SplashActivity_MembersInjector(repositoryProvider, tinyDBProvider, repoProvider, firebaseAnalyticsProvider);
   }

   public static void injectFirebaseAnalytics(SplashActivity activity, FirebaseAnalytics firebaseAnalytics) {
      // Assigns straight to the field, so that field on SplashActivity cannot be private. Null is
      // stored without a check.
      activity.firebaseAnalytics = firebaseAnalytics;
   }

   public static void injectRepo(SplashActivity activity, AppRepository repo) {
      activity.repo = repo;
   }

   public static void injectRepository(SplashActivity activity, RepositoryForInternalStorage repository) {
      activity.repository = repository;
   }

   public static void injectTinyDB(SplashActivity activity, AppPreferences tinyDB) {
      activity.tinyDB = tinyDB;
   }

   public void injectMembers(Object instance) {
      // Raw entry point. Anything that is not a SplashActivity throws ClassCastException here.
      injectMembers((SplashActivity)instance);
   }

   public void injectMembers(SplashActivity activity) {
      // Fields are set in constructor-argument order, and get is called again on every
      // injectMembers call. If a provider throws, the fields before it stay set and those after it
      // stay unset.
      injectRepository(activity, (RepositoryForInternalStorage)this.repositoryProvider.get());
      injectTinyDB(activity, (AppPreferences)this.tinyDBProvider.get());
      injectRepo(activity, (AppRepository)this.repoProvider.get());
      injectFirebaseAnalytics(activity, (FirebaseAnalytics)this.firebaseAnalyticsProvider.get());
   }
}
