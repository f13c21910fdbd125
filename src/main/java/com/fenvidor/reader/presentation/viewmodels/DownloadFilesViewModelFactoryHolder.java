/*
 * Keeps the one shared DownloadFilesViewModelProvideFactory that create() returns on every call.
 */
package com.fenvidor.reader.presentation.viewmodels;

public abstract class DownloadFilesViewModelFactoryHolder {
  static final DownloadFilesViewModelProvideFactory INSTANCE = new DownloadFilesViewModelProvideFactory();
}
