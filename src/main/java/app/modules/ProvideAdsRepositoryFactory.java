/*
 * Creates a new AppRepository on every call and passes it through Dagger's null check before
 * returning it.
 */
package app.modules;

import android.content.Context;
import app.ads.AppRepository;

import dagger.internal.Preconditions;

public final class ProvideAdsRepositoryFactory {
    private ProvideAdsRepositoryFactory() {
    }

    public static AppRepository provideAdsRepository(Context context) {
        return Preconditions.checkNotNullFromProvides(new AppRepository());
    }
}
