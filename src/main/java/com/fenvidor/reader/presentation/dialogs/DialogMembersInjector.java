/*
 * A Dagger members injector for TextStyleDialog. injectMembers pulls an AppPreferences from the
 * provider and stores it through the static injectTinyDB, which writes the dialog's tinyDB field
 * directly. Other generated code can call injectTinyDB without building an injector.
 */
package com.fenvidor.reader.presentation.dialogs;

import javax.inject.Provider;

import com.fenvidor.reader.data.local.AppPreferences;

import dagger.MembersInjector;

public final class DialogMembersInjector implements MembersInjector<TextStyleDialog> {
    private final Provider tinyDBProvider;

    /**
     * The constructor is private, so create is the only way to obtain an instance.
     */
    private DialogMembersInjector(Provider tinyDBProvider) {
        this.tinyDBProvider = tinyDBProvider;
    }

    @Override
    public void injectMembers(TextStyleDialog instance) {
        injectTinyDB(instance, (AppPreferences) tinyDBProvider.get());
    }


  public static MembersInjector<TextStyleDialog> create(Provider tinyDBProvider) {
    return new DialogMembersInjector(tinyDBProvider);
  }

  public static void injectTinyDB(TextStyleDialog instance, AppPreferences tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
