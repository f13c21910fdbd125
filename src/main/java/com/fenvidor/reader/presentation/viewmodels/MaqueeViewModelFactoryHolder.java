/*
 * Keeps the one shared MaqueeViewModelProvideFactory that create() returns on every call.
 */
package com.fenvidor.reader.presentation.viewmodels;

public abstract class MaqueeViewModelFactoryHolder {
  static final MaqueeViewModelProvideFactory INSTANCE = new MaqueeViewModelProvideFactory();
}
