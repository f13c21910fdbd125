/*
 * Declares the call a component uses to fill a CreateWordDocWSYJ's injected fields.
 */
package com.fenvidor.reader.presentation.mainscreens.createActivity;

public interface CreateWordDocWSYJ_GeneratedInjector {
  void injectCreateWordDocWSYJ(CreateWordDocWSYJ createWordDocWSYJ);
}
