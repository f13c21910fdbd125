/*
 * Keeps the one shared ShowViewModelProvideFactory that create() returns on every call.
 */
package com.fenvidor.reader.presentation.viewmodels;

public abstract class ShowViewModelFactoryHolder {
  static final ShowViewModelProvideFactory INSTANCE = new ShowViewModelProvideFactory();
}
