/*
 * Returns the module's application Context, throwing a NullPointerException if that Context is
 * null.
 */
package app.context;

import android.content.Context;

import dagger.internal.Preconditions;

public final class ContextProvideFactory {
    private ContextProvideFactory() {
    }

    public static Context provideContext(ContextModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideContext());
    }
}
