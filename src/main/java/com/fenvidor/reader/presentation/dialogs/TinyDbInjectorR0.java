package com.fenvidor.reader.presentation.dialogs;

import com.fenvidor.reader.data.local.AppPreferences;

public final class TinyDbInjectorR0 implements injection.InjectorFactory {
    public static injection.InjectorFactory create(providers.ProviderRef tinyDbProvider) {
        return new TinyDbInjectorR0();
    }


    /**
     * Until this runs, the FileOptionsBottomSheet2's tinyDB field keeps its default value.
     */
    public static void injectTinyDB(FileOptionsBottomSheet2 instance, AppPreferences appPreferences) {
        instance.tinyDB = appPreferences;
    }
}
