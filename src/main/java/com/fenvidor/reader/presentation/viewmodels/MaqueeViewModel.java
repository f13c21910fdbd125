/*
 * Holds one observable Boolean, marqueeState, which carries no value until something sets it.
 */
package com.fenvidor.reader.presentation.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class MaqueeViewModel extends ViewModel {
  public final MutableLiveData<Boolean> marqueeState = new MutableLiveData<>();
}
