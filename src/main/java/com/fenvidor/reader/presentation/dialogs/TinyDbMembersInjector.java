package com.fenvidor.reader.presentation.dialogs;

import com.fenvidor.reader.data.local.AppPreferences;

public final class TinyDbMembersInjector implements l4.b_2 {
    public static l4.b_2 create(B4.a_2 appPreferencesProvider) {
        return new TinyDbMembersInjector();
    }

    /**
     * Sets tinyDB on a FileActionDialog; a repeat call overwrites the earlier value.
     */
    public static void injectTinyDB(FileActionDialog instance, AppPreferences appPreferences) {
        instance.tinyDB = appPreferences;
    }
}
