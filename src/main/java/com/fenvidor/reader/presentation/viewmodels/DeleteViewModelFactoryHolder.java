/*
 * Keeps the one shared DeleteViewModelProvideFactory that create() returns on every call.
 */
package com.fenvidor.reader.presentation.viewmodels;

public abstract class DeleteViewModelFactoryHolder {
  static final DeleteViewModelProvideFactory INSTANCE = new DeleteViewModelProvideFactory();
}
