package com.fenvidor.reader.presentation.dialogs;

import com.fenvidor.reader.data.local.AppPreferences;

public final class TinyDbInjectorY implements injection.InjectorFactory {
    public static injection.InjectorFactory create(providers.ProviderRef tinyDbProvider) {
        return new TinyDbInjectorY();
    }


    /**
     * Until this runs, the dialog's tinyDB field keeps its default value. Each call overwrites any
     * earlier value.
     */
    public static void injectTinyDB(LanguageSelectionDialog instance, AppPreferences appPreferences) {
        instance.tinyDB = appPreferences;
    }
}
