/*
 * Puts the AppPreferences a Provider supplies into a BulletsDialog's tinyDB field. create wraps
 * the provider; injectMembers takes one value from it and writes it through the static
 * injectTinyDB, which callers may also use to set the field directly.
 */
package com.fenvidor.reader.presentation.dialogs;

import com.fenvidor.reader.data.local.AppPreferences;

public final class BulletsDialog_MembersInjector implements dagger.MembersInjector<BulletsDialog> {
    private final javax.inject.Provider tinyDbProvider;

    private BulletsDialog_MembersInjector(javax.inject.Provider tinyDbProvider) {
        this.tinyDbProvider = tinyDbProvider;
    }

    @Override
    public void injectMembers(BulletsDialog instance) {
        // Cast from the untyped Provider at each call.
        injectTinyDB(instance, (AppPreferences) tinyDbProvider.get());
    }

    public static dagger.MembersInjector<BulletsDialog> create(javax.inject.Provider tinyDbProvider) {
        return new BulletsDialog_MembersInjector(tinyDbProvider);
    }


    /**
     * Until this runs, the BulletsDialog's tinyDB field keeps its default value.
     */
    public static void injectTinyDB(BulletsDialog instance, AppPreferences appPreferences) {
        instance.tinyDB = appPreferences;
    }
}
