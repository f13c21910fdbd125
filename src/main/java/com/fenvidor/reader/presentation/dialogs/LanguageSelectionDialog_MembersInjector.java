/*
 * Fills a LanguageSelectionDialog's tinyDB field. create wraps a Provider; injectMembers asks it
 * for a value on each call and passes it, cast to AppPreferences, to the static injectTinyDB.
 */
package com.fenvidor.reader.presentation.dialogs;

import com.fenvidor.reader.data.local.AppPreferences;

public final class LanguageSelectionDialog_MembersInjector implements dagger.MembersInjector<LanguageSelectionDialog> {
    /**
     * Untyped Provider held for the injector's lifetime; every injectMembers call asks it again.
     */
    private final javax.inject.Provider tinyDbProvider;

    private LanguageSelectionDialog_MembersInjector(javax.inject.Provider tinyDbProvider) {
        this.tinyDbProvider = tinyDbProvider;
    }

    @Override
    public void injectMembers(LanguageSelectionDialog instance) {
        injectTinyDB(instance, (AppPreferences) tinyDbProvider.get());
    }

    public static dagger.MembersInjector<LanguageSelectionDialog> create(javax.inject.Provider tinyDbProvider) {
        return new LanguageSelectionDialog_MembersInjector(tinyDbProvider);
    }


    /**
     * Until this runs, the dialog's tinyDB field keeps its default value. Each call overwrites any
     * earlier value.
     */
    public static void injectTinyDB(LanguageSelectionDialog instance, AppPreferences appPreferences) {
        instance.tinyDB = appPreferences;
    }
}
