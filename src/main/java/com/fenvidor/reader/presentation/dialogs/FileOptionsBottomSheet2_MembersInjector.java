/*
 * Supplies FileOptionsBottomSheet2 with AppPreferences: create keeps the Provider, and each
 * injectMembers call fetches one value and assigns it to the sheet's tinyDB through injectTinyDB.
 */
package com.fenvidor.reader.presentation.dialogs;

import com.fenvidor.reader.data.local.AppPreferences;

public final class FileOptionsBottomSheet2_MembersInjector implements dagger.MembersInjector<FileOptionsBottomSheet2> {
    /**
     * Untyped, so the value is cast at each fetch.
     */
    private final javax.inject.Provider tinyDbProvider;

    private FileOptionsBottomSheet2_MembersInjector(javax.inject.Provider tinyDbProvider) {
        this.tinyDbProvider = tinyDbProvider;
    }

    @Override
    public void injectMembers(FileOptionsBottomSheet2 instance) {
        // A second call fetches again and overwrites the field.
        injectTinyDB(instance, (AppPreferences) tinyDbProvider.get());
    }

    public static dagger.MembersInjector<FileOptionsBottomSheet2> create(javax.inject.Provider tinyDbProvider) {
        return new FileOptionsBottomSheet2_MembersInjector(tinyDbProvider);
    }


    /**
     * Until this runs, the FileOptionsBottomSheet2's tinyDB field keeps its default value.
     */
    public static void injectTinyDB(FileOptionsBottomSheet2 instance, AppPreferences appPreferences) {
        instance.tinyDB = appPreferences;
    }
}
