/*
 * Builds the RoomDB through DatabaseModule for the given context. Dagger's check turns a null
 * database into a NullPointerException.
 */
package app.modules;

import android.content.Context;
import com.fenvidor.reader.data.local.RoomDB;

import dagger.internal.Preconditions;

public final class ProvideRoomDBFactory {
    private ProvideRoomDBFactory() {
    }

    public static RoomDB provideRoomDB(DatabaseModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideRoomDB(context));
    }
}
