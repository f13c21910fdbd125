/*
 * Sets PdfFilesActivity's three injected fields, repositery, firebaseAnalytics and tinyDB, from
 * providers. Each field goes through a static setter that can also be called on its own with a
 * ready value.
 */
package com.fenvidor.reader.presentation.mainscreens.pdfActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenvidor.reader.domain.repositery.RepositoryForInternalStorage;

import com.fenvidor.reader.data.local.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdfFilesActivity_MembersInjector implements MembersInjector {
   private final Provider firebaseAnalyticsProvider;
   private final Provider repositeryProvider;
   private final Provider tinyDBProvider;

   /**
    * All providers share type Provider, so a swap compiles. Pass them as repositery, firebaseAnalytics,
    * tinyDB.
    */
   public PdfFilesActivity_MembersInjector(Provider repositeryProvider, Provider firebaseAnalyticsProvider, Provider tinyDBProvider) {
      this.repositeryProvider = repositeryProvider;
      this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
      this.tinyDBProvider = tinyDBProvider;
   }

   public static MembersInjector create(Provider repositeryProvider, Provider firebaseAnalyticsProvider, Provider tinyDBProvider) {
      return new PdfFilesActivity_MembersInjector(repositeryProvider, firebaseAnalyticsProvider, tinyDBProvider);
   }

   public static void injectFirebaseAnalytics(PdfFilesActivity activity, FirebaseAnalytics firebaseAnalytics) {
      activity.firebaseAnalytics = firebaseAnalytics;
   }

   public static void injectRepositery(PdfFilesActivity activity, RepositoryForInternalStorage repositery) {
      // Assigns the field directly, so repositery on PdfFilesActivity must be visible within the
      // package. Null is stored as it is.
      activity.repositery = repositery;
   }

   public static void injectTinyDB(PdfFilesActivity activity, AppPreferences tinyDB) {
      activity.tinyDB = tinyDB;
   }

   public void injectMembers(Object instance) {
      // Any instance that is not a PdfFilesActivity fails with ClassCastException.
      injectMembers((PdfFilesActivity)instance);
   }

   public void injectMembers(PdfFilesActivity activity) {
      // Fields follow the constructor's order, not the order of the field declarations. If a
      // provider's get throws, the fields before it stay set and those after it stay unset.
      injectRepositery(activity, (RepositoryForInternalStorage)this.repositeryProvider.get());
      injectFirebaseAnalytics(activity, (FirebaseAnalytics)this.firebaseAnalyticsProvider.get());
      injectTinyDB(activity, (AppPreferences)this.tinyDBProvider.get());
   }
}
