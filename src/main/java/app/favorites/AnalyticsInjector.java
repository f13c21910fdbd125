/*
 * Fills two injected fields of a FavouritesFragment from providers given at creation. create wraps
 * the providers. injectMembers takes one value from each and passes it to a static setter: the
 * analytics setter here and the preferences setter in TinyDbInjectorFactory. Code that already
 * holds an analytics instance can call the static setter directly.
 */
package app.favorites;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsInjector implements dagger.MembersInjector<FavouritesFragment> {
    /**
     * This is a raw provider, so its value is cast in injectMembers. A value of any other type
     * fails there with ClassCastException.
     */
    private final javax.inject.Provider firebaseAnalyticsProvider;
    private final javax.inject.Provider prefsManagerProvider;

    /**
     * The constructor is private, so instances come only from create.
     */
    private AnalyticsInjector(javax.inject.Provider firebaseAnalyticsProvider, javax.inject.Provider prefsManagerProvider) {
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.prefsManagerProvider = prefsManagerProvider;
    }

    @Override
    public void injectMembers(FavouritesFragment instance) {
        injectFirebaseAnalytics(instance, (FirebaseAnalytics) firebaseAnalyticsProvider.get());
        // The preferences value is cast to AppPreferences before it is handed to the shared setter
        // in the other package.
        app.fragments.TinyDbInjectorFactory.injectTinyDB(instance, (com.fenvidor.reader.data.local.AppPreferences) prefsManagerProvider.get());
    }


    /**
     * Each injectMembers call reads both providers again.
     */
    public static dagger.MembersInjector<FavouritesFragment> create(javax.inject.Provider firebaseAnalyticsProvider, javax.inject.Provider prefsManagerProvider) {
        return new AnalyticsInjector(firebaseAnalyticsProvider, prefsManagerProvider);
    }

    public static void injectFirebaseAnalytics(FavouritesFragment favouritesFragment, FirebaseAnalytics firebaseAnalytics) {
        favouritesFragment.firebaseAnalytics = firebaseAnalytics;
    }
}
