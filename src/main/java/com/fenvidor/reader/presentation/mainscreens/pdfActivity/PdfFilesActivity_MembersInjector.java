package com.fenvidor.reader.presentation.mainscreens.pdfActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenvidor.reader.domain.repositery.RepositoryForInternalStorage;

import com.fenvidor.reader.data.local.AppPreferences;

import l4.b_2;

import B4.a_2;

/**
 * Fills PdfFilesActivity's three injected fields, calling each provider's get() once per
 * injectMembers call.
 */
public final class PdfFilesActivity_MembersInjector implements b_2 {
   private final a_2 firebaseAnalyticsProvider;
   private final a_2 repositeryProvider;
   private final a_2 tinyDBProvider;

   /**
    * All providers share type a_2, so a swap compiles. Pass them as repositery, firebaseAnalytics,
    * tinyDB.
    */
   public PdfFilesActivity_MembersInjector(a_2 repositeryProvider, a_2 firebaseAnalyticsProvider, a_2 tinyDBProvider) {
      this.repositeryProvider = repositeryProvider;
      this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
      this.tinyDBProvider = tinyDBProvider;
   }

   public static b_2 create(a_2 repositeryProvider, a_2 firebaseAnalyticsProvider, a_2 tinyDBProvider) {
      return new PdfFilesActivity_MembersInjector(repositeryProvider, firebaseAnalyticsProvider, tinyDBProvider);
   }

   public static void injectFirebaseAnalytics(PdfFilesActivity activity, FirebaseAnalytics firebaseAnalytics) {
      activity.firebaseAnalytics = firebaseAnalytics;
   }

   public static void injectRepositery(PdfFilesActivity activity, RepositoryForInternalStorage repositery) {
      activity.repositery = repositery;
   }

   public static void injectTinyDB(PdfFilesActivity activity, AppPreferences tinyDB) {
      activity.tinyDB = tinyDB;
   }

   public void injectMembers(Object instance) {
      injectMembers((PdfFilesActivity)instance);
   }

   /**
    * A provider returning the wrong type throws at its cast, and the fields assigned before it
    * stay set.
    */
   public void injectMembers(PdfFilesActivity activity) {
      injectRepositery(activity, (RepositoryForInternalStorage)this.repositeryProvider.get());
      injectFirebaseAnalytics(activity, (FirebaseAnalytics)this.firebaseAnalyticsProvider.get());
      injectTinyDB(activity, (AppPreferences)this.tinyDBProvider.get());
   }
}
