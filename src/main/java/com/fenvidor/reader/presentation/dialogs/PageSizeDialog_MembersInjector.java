/*
 * Sets a PageSizeDialog's tinyDB from a Provider kept by create. Each injectMembers call fetches
 * once, casts to AppPreferences and assigns through injectTinyDB.
 */
package com.fenvidor.reader.presentation.dialogs;

import com.fenvidor.reader.data.local.AppPreferences;

public final class PageSizeDialog_MembersInjector implements dagger.MembersInjector<PageSizeDialog> {
    /**
     * Raw type: nothing checks the value's type until the cast.
     */
    private final javax.inject.Provider tinyDbProvider;

    private PageSizeDialog_MembersInjector(javax.inject.Provider tinyDbProvider) {
        this.tinyDbProvider = tinyDbProvider;
    }

    @Override
    public void injectMembers(PageSizeDialog instance) {
        // Running injection twice fetches again and overwrites the earlier value.
        injectTinyDB(instance, (AppPreferences) tinyDbProvider.get());
    }

    public static dagger.MembersInjector<PageSizeDialog> create(javax.inject.Provider tinyDbProvider) {
        return new PageSizeDialog_MembersInjector(tinyDbProvider);
    }


    /**
     * Until this runs, the PageSizeDialog's tinyDB field keeps its default value.
     */
    public static void injectTinyDB(PageSizeDialog instance, AppPreferences appPreferences) {
        instance.tinyDB = appPreferences;
    }
}
