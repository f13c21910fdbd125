package com.fenvidor.reader.presentation.dialogs;

import com.fenvidor.reader.data.local.AppPreferences;

public final class TinyDbInjectorY implements dagger.MembersInjector<LanguageSelectionDialog> {
    private final javax.inject.Provider tinyDbProvider;

    private TinyDbInjectorY(javax.inject.Provider tinyDbProvider) {
        this.tinyDbProvider = tinyDbProvider;
    }

    @Override
    public void injectMembers(LanguageSelectionDialog instance) {
        injectTinyDB(instance, (AppPreferences) tinyDbProvider.get());
    }

    public static dagger.MembersInjector<LanguageSelectionDialog> create(javax.inject.Provider tinyDbProvider) {
        return new TinyDbInjectorY(tinyDbProvider);
    }


    /**
     * Until this runs, the dialog's tinyDB field keeps its default value. Each call overwrites any
     * earlier value.
     */
    public static void injectTinyDB(LanguageSelectionDialog instance, AppPreferences appPreferences) {
        instance.tinyDB = appPreferences;
    }
}
