/*
 * Keeps the one shared BaseViewModelProvideFactory that create() returns on every call.
 */
package com.fenvidor.reader.presentation.viewmodels;

public abstract class BaseViewModelFactoryHolder {
  static final BaseViewModelProvideFactory INSTANCE = new BaseViewModelProvideFactory();
}
