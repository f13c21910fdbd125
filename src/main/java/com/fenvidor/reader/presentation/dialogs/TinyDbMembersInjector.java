/*
 * Dagger members injector that sets FileActionDialog's tinyDB from its preferences provider each
 * time injectMembers runs.
 */
package com.fenvidor.reader.presentation.dialogs;

import com.fenvidor.reader.data.local.AppPreferences;

public final class TinyDbMembersInjector implements dagger.MembersInjector<FileActionDialog> {
    private final javax.inject.Provider appPreferencesProvider;

    private TinyDbMembersInjector(javax.inject.Provider appPreferencesProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
    }

    @Override
    public void injectMembers(FileActionDialog instance) {
        // The raw provider result is cast, so a provider of another type fails at this line.
        injectTinyDB(instance, (AppPreferences) appPreferencesProvider.get());
    }

    public static dagger.MembersInjector<FileActionDialog> create(javax.inject.Provider appPreferencesProvider) {
        return new TinyDbMembersInjector(appPreferencesProvider);
    }

    /**
     * Static setter that needs no injector instance.
     */
    public static void injectTinyDB(FileActionDialog instance, AppPreferences appPreferences) {
        instance.tinyDB = appPreferences;
    }
}
