package com.fenvidor.reader.presentation.dialogs;

import com.fenvidor.reader.data.local.AppPreferences;

public final class TinyDbInjectorE2 implements injection.InjectorFactory {
    public static injection.InjectorFactory create(providers.ProviderRef tinyDbProvider) {
        return new TinyDbInjectorE2();
    }


    /**
     * Until this runs, the OrientationDialog's tinyDB field keeps its default value.
     */
    public static void injectTinyDB(OrientationDialog instance, AppPreferences appPreferences) {
        instance.tinyDB = appPreferences;
    }
}
