package com.fenvidor.reader.data.local;

import androidx.work.impl.C_2;

public abstract class RoomMigrations {
    /**
     * Upgrade path from schema version 1 to 2, built once and shared by every caller.
     */
    private static final V.b_2 MIGRATION_1_2 = new C_2(1, 2, 4);

    public static final V.b_2 getMIGRATION_1_2() {
        return MIGRATION_1_2;
    }
}
