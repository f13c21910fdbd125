/*
 * Supplies the fully qualified ShowViewModel class name as a fixed string.
 */
package com.fenvidor.reader.presentation.viewmodels;

public abstract class ShowViewModelClassName {
  public static String provide() {
    return "com.fenvidor.reader.presentation.viewmodels.ShowViewModel";
  }
}
