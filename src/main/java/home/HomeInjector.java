package home;

import app.ads.AppRepository;
import app.home.HomeFragment;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The field setters for HomeFragment that allfiles.InjectableFragment calls when it injects one.
 */
public final class HomeInjector {
    private HomeInjector() {
    }

    public static void injectFirebaseAnalytics(HomeFragment instance, FirebaseAnalytics firebaseAnalytics) {
        instance.firebaseAnalytics = firebaseAnalytics;
    }

    public static void injectRepositery(HomeFragment instance, AppRepository repositery) {
        instance.repositery = repositery;
    }
}
