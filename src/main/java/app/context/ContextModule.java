package app.context;

import android.content.Context;

/**
 * Holds the application Context that the application component hands to the bindings needing one.
 */
public final class ContextModule {
    private final Context applicationContext;

    public ContextModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public Context provideContext() {
        return applicationContext;
    }
}
