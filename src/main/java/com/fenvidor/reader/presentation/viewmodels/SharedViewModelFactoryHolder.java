/*
 * Keeps the one shared SharedViewModelProvideFactory that create() returns on every call.
 */
package com.fenvidor.reader.presentation.viewmodels;

public abstract class SharedViewModelFactoryHolder {
  static final SharedViewModelProvideFactory INSTANCE = new SharedViewModelProvideFactory();
}
