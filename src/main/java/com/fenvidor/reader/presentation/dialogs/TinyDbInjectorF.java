package com.fenvidor.reader.presentation.dialogs;

import com.fenvidor.reader.data.local.AppPreferences;

public final class TinyDbInjectorF implements injection.InjectorFactory {
    public static injection.InjectorFactory create(providers.ProviderRef tinyDbProvider) {
        return new TinyDbInjectorF();
    }


    /**
     * Until this runs, the BulletsDialog's tinyDB field keeps its default value.
     */
    public static void injectTinyDB(BulletsDialog instance, AppPreferences appPreferences) {
        instance.tinyDB = appPreferences;
    }
}
