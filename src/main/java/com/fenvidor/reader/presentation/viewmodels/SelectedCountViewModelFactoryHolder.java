/*
 * Keeps the one shared SelectedCountViewModelProvideFactory that create() returns on every call.
 */
package com.fenvidor.reader.presentation.viewmodels;

public abstract class SelectedCountViewModelFactoryHolder {
  static final SelectedCountViewModelProvideFactory INSTANCE = new SelectedCountViewModelProvideFactory();
}
