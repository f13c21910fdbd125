/*
 * Keeps the single shared InformAllFilesViewModelProvideFactory that create() hands out.
 */
package com.fenvidor.reader.presentation.viewmodels;

public abstract class InformAllFilesViewModelFactoryHolder {
  static final InformAllFilesViewModelProvideFactory INSTANCE = new InformAllFilesViewModelProvideFactory();
}
