package com.fenvidor.reader.presentation.dialogs;

import com.fenvidor.reader.data.local.AppPreferences;

public final class TinyDbInjectorF0 implements injection.InjectorFactory {
    public static injection.InjectorFactory create(providers.ProviderRef tinyDbProvider) {
        return new TinyDbInjectorF0();
    }


    /**
     * Until this runs, the FilterDialog's tinyDB field keeps its default value.
     */
    public static void injectTinyDB(FilterDialog instance, AppPreferences appPreferences) {
        instance.tinyDB = appPreferences;
    }
}
