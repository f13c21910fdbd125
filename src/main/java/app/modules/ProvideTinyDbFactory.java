/*
 * Fetches AppPreferences through TinyDbModule, which returns AppPreferences.getInstance for the
 * context. Dagger's check rejects a null result.
 */
package app.modules;

import android.content.Context;
import com.fenvidor.reader.data.local.AppPreferences;

import dagger.internal.Preconditions;

public final class ProvideTinyDbFactory {
    private ProvideTinyDbFactory() {
    }

    public static AppPreferences provideTinyDb(TinyDbModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideTinyDb(context));
    }
}
