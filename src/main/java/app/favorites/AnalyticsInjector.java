package app.favorites;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsInjector implements l4.b_2 {

    /**
     * Both providers are ignored, and the injector holds no state.
     */
    public static l4.b_2 create(B4.a_2 firebaseAnalyticsProvider, B4.a_2 prefsManagerProvider) {
        return new AnalyticsInjector();
    }

    /**
     * Assigns the field directly, with no null check.
     */
    public static void injectFirebaseAnalytics(FavouritesFragment favouritesFragment, FirebaseAnalytics firebaseAnalytics) {
        favouritesFragment.firebaseAnalytics = firebaseAnalytics;
    }
}
