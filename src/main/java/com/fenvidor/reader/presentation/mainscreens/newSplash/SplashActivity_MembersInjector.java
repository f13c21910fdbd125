package com.fenvidor.reader.presentation.mainscreens.newSplash;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenvidor.reader.domain.repositery.RepositoryForInternalStorage;

import app.ads.AppRepository;

import com.fenvidor.reader.data.local.AppPreferences;

import l4.b_2;

import B4.a_2;

/**
 * Fills SplashActivity's four injected fields. Each provider's get() is called once per
 * injectMembers call.
 */
public final class SplashActivity_MembersInjector implements b_2 {
   private final a_2 firebaseAnalyticsProvider;
   private final a_2 repoProvider;
   private final a_2 repositoryProvider;
   private final a_2 tinyDBProvider;

   /**
    * All providers share type a_2, so the compiler cannot catch a swap. Pass them in this order:
    * repository, tinyDB, repo, firebaseAnalytics.
    */
   public SplashActivity_MembersInjector(a_2 repositoryProvider, a_2 tinyDBProvider, a_2 repoProvider, a_2 firebaseAnalyticsProvider) {
      this.repositoryProvider = repositoryProvider;
      this.tinyDBProvider = tinyDBProvider;
      this.repoProvider = repoProvider;
      this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
   }

   public static b_2 create(a_2 repositoryProvider, a_2 tinyDBProvider, a_2 repoProvider, a_2 firebaseAnalyticsProvider) {
      return new SplashActivity_MembersInjector(repositoryProvider, tinyDBProvider, repoProvider, firebaseAnalyticsProvider);
   }

   public static void injectFirebaseAnalytics(SplashActivity activity, FirebaseAnalytics firebaseAnalytics) {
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

   /**
    * An instance that is not a SplashActivity throws ClassCastException here.
    */
   public void injectMembers(Object instance) {
      injectMembers((SplashActivity)instance);
   }

   /**
    * A provider returning the wrong type throws at its cast, and the fields assigned before it
    * stay set.
    */
   public void injectMembers(SplashActivity activity) {
      injectRepository(activity, (RepositoryForInternalStorage)this.repositoryProvider.get());
      injectTinyDB(activity, (AppPreferences)this.tinyDBProvider.get());
      injectRepo(activity, (AppRepository)this.repoProvider.get());
      injectFirebaseAnalytics(activity, (FirebaseAnalytics)this.firebaseAnalyticsProvider.get());
   }
}
