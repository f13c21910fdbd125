/*
 * Assigns a FilterDialog's tinyDB from a Provider: create stores the provider, and injectMembers
 * reads it once per call and writes the value through injectTinyDB, which callers can also use
 * with any AppPreferences.
 */
package com.fenvidor.reader.presentation.dialogs;

import com.fenvidor.reader.data.local.AppPreferences;

public final class FilterDialog_MembersInjector implements dagger.MembersInjector<FilterDialog> {
    private final javax.inject.Provider tinyDbProvider;

    private FilterDialog_MembersInjector(javax.inject.Provider tinyDbProvider) {
        this.tinyDbProvider = tinyDbProvider;
    }

    @Override
    public void injectMembers(FilterDialog instance) {
        // The raw Provider's value is cast to AppPreferences here.
        injectTinyDB(instance, (AppPreferences) tinyDbProvider.get());
    }

    public static dagger.MembersInjector<FilterDialog> create(javax.inject.Provider tinyDbProvider) {
        return new FilterDialog_MembersInjector(tinyDbProvider);
    }


    /**
     * Until this runs, the FilterDialog's tinyDB field keeps its default value.
     */
    public static void injectTinyDB(FilterDialog instance, AppPreferences appPreferences) {
        instance.tinyDB = appPreferences;
    }
}
