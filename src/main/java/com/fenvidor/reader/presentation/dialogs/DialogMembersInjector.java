package com.fenvidor.reader.presentation.dialogs;

import B4.a_2;

import com.fenvidor.reader.data.local.AppPreferences;

import l4.b_2;

public final class DialogMembersInjector implements b_2 {
  public DialogMembersInjector() {
  }

  public static b_2 create(a_2 tinyDBProvider) {
    return new DialogMembersInjector();
  }

  /**
   * Assigns the field directly with no null check, so a null tinyDB is stored as is.
   */
  public static void injectTinyDB(TextStyleDialog instance, AppPreferences tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
