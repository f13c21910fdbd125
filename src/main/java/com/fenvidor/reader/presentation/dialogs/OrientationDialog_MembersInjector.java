/*
 * Injects AppPreferences into an OrientationDialog. create keeps the Provider; injectMembers
 * fetches from it each time it runs and hands the value to injectTinyDB, the only code here that
 * writes the field.
 */
package com.fenvidor.reader.presentation.dialogs;

import com.fenvidor.reader.data.local.AppPreferences;

public final class OrientationDialog_MembersInjector implements dagger.MembersInjector<OrientationDialog> {
    private final javax.inject.Provider tinyDbProvider;

    private OrientationDialog_MembersInjector(javax.inject.Provider tinyDbProvider) {
        this.tinyDbProvider = tinyDbProvider;
    }

    @Override
    public void injectMembers(OrientationDialog instance) {
        // A provider value of another type fails the cast with ClassCastException.
        injectTinyDB(instance, (AppPreferences) tinyDbProvider.get());
    }

    public static dagger.MembersInjector<OrientationDialog> create(javax.inject.Provider tinyDbProvider) {
        return new OrientationDialog_MembersInjector(tinyDbProvider);
    }


    /**
     * Until this runs, the OrientationDialog's tinyDB field keeps its default value.
     */
    public static void injectTinyDB(OrientationDialog instance, AppPreferences appPreferences) {
        instance.tinyDB = appPreferences;
    }
}
