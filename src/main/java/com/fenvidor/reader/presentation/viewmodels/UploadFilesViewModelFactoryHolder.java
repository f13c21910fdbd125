/*
 * Keeps the one shared UploadFilesViewModelProvideFactory that create() returns on every call.
 */
package com.fenvidor.reader.presentation.viewmodels;

public abstract class UploadFilesViewModelFactoryHolder {
  static final UploadFilesViewModelProvideFactory INSTANCE = new UploadFilesViewModelProvideFactory();
}
