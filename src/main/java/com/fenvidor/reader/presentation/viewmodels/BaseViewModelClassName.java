/*
 * Supplies the fully qualified BaseViewModel class name as a fixed string.
 */
package com.fenvidor.reader.presentation.viewmodels;

public abstract class BaseViewModelClassName {
  public static String provide() {
    return "com.fenvidor.reader.presentation.viewmodels.BaseViewModel";
  }
}
