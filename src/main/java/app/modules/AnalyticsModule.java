/*
 * Supplies the FirebaseAnalytics instance for a context, which ProvideFirebaseAnalyticsFactory
 * then null-checks.
 */
package app.modules;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsModule {
    public FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        return FirebaseAnalytics.getInstance(context);
    }
}
