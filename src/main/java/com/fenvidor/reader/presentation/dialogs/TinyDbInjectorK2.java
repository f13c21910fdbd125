package com.fenvidor.reader.presentation.dialogs;

import com.fenvidor.reader.data.local.AppPreferences;

public final class TinyDbInjectorK2 implements injection.InjectorFactory {
    public static injection.InjectorFactory create(providers.ProviderRef tinyDbProvider) {
        return new TinyDbInjectorK2();
    }


    /**
     * Until this runs, the PageSizeDialog's tinyDB field keeps its default value.
     */
    public static void injectTinyDB(PageSizeDialog instance, AppPreferences appPreferences) {
        instance.tinyDB = appPreferences;
    }
}
