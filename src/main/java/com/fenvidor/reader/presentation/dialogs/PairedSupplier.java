package com.fenvidor.reader.presentation.dialogs;

import com.fenvidor.reader.presentation.mainscreens.readerActivity.ReaderActivity;

import app.databinding.SectionedHeaderBinding;

import net.ixrino.ConnectivityMonitor;
import net.ixrino.NetworkStateCallback;
import net.ixrino.NetworkStateCollector;

import P4.a_2;
import P4.p_2;

public final class PairedSupplier implements a_2 {
  public final int kind;

  public final Object first;

  public final Object second;

  public PairedSupplier(Object first, Object second, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  /**
   * The types of first and second depend on kind: 0 is binding plus ReaderFileDialog, 1 is
   * ReaderActivity plus p_2, and any other value is ConnectivityMonitor plus NetworkStateCallback.
   * A mismatched pair throws ClassCastException.
   */
  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0 : return ReaderFileDialog.onTextConfirmed((SectionedHeaderBinding) this.first, (ReaderFileDialog) this.second);
      case 1 : return ReaderActivity.showInterStitialOnBckPressLambda$82((ReaderActivity) this.first, (p_2) this.second);
      default : return NetworkStateCollector.unregisterCallback((ConnectivityMonitor) this.first, (NetworkStateCallback) this.second);
    }
  }
}
