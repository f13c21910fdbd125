/*
 * Keeps the one shared SharedViewModelAllFilesProvideFactory that create() returns on every call.
 */
package com.fenvidor.reader.presentation.viewmodels;

public abstract class SharedViewModelAllFilesFactoryHolder {
  static final SharedViewModelAllFilesProvideFactory INSTANCE = new SharedViewModelAllFilesProvideFactory();
}
