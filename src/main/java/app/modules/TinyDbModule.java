/*
 * Hands out the AppPreferences that AppPreferences.getInstance returns for the given context.
 */
package app.modules;

import android.content.Context;

import com.fenvidor.reader.data.local.AppPreferences;

public final class TinyDbModule {
    public AppPreferences provideTinyDb(Context context) {
        return AppPreferences.getInstance(context);
    }
}
