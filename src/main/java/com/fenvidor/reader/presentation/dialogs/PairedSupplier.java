/*
 * A no-argument callback holding two untyped objects whose meaning depends on kind. Kind 0 clicks
 * tvCancel on a SectionedHeaderBinding held in first. Kind 1 tells the ReaderActivity in first
 * that the back-press interstitial closed, passing second as a two-argument callback. Any other
 * kind unregisters the network callback in second from the monitor in first. Every kind returns
 * Unit.
 */
package com.fenvidor.reader.presentation.dialogs;

import com.fenvidor.reader.presentation.mainscreens.readerActivity.ReaderActivity;

import app.databinding.SectionedHeaderBinding;

import net.ixrino.ConnectivityMonitor;
import net.ixrino.NetworkStateCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PairedSupplier implements Function0<Object> {
  public final int kind;

  public final Object first;

  public final Object second;

  public PairedSupplier(Object first, Object second, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      // The casts are unchecked until invoke runs: first and second must have the types this kind
      // expects, or a ClassCastException is thrown.
      case 0 : {
        // The first button's click handler of FileActionDialog.
        ((SectionedHeaderBinding) this.first).tvCancel.performClick();
        return kotlin.Unit.INSTANCE;
      }
      case 1 : {
        ((ReaderActivity) this.first).onBackPressInterstitialClosed((Function2) this.second);
        return kotlin.Unit.INSTANCE;
      }
      // ConnectivityManager rejects unregistering a callback that is not registered, so this close
      // step must run at most once per registration.
      default : {
        // The network state flow's close step.
        ((ConnectivityMonitor) this.first).getConnectivityManager().unregisterNetworkCallback((NetworkStateCallback) this.second);
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
