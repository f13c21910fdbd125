/*
 * Obtains FirebaseAnalytics through AnalyticsModule and rejects a null result with Dagger's
 * provider check, so consumers get either a non-null instance or a NullPointerException.
 */
package app.modules;

import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Preconditions;

public final class ProvideFirebaseAnalyticsFactory {
    private ProvideFirebaseAnalyticsFactory() {
    }

    public static FirebaseAnalytics provideFirebaseAnalytics(AnalyticsModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics(context));
    }
}
