/*
 * Builds the app's RoomDB from a context through RoomDB.buildDatabase.
 */
package app.modules;

import android.content.Context;

import com.fenvidor.reader.data.local.RoomDB;

public final class DatabaseModule {
    public RoomDB provideRoomDB(Context context) {
        return RoomDB.buildDatabase(context);
    }
}
