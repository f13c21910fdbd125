package com.fenvidor.reader.presentation.dialogs;

import android.widget.CompoundButton;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final int kind;

  public final ReaderOptionsDialog owner;

  public SwitchCheckedListener(ReaderOptionsDialog owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  /**
   * Kinds 0 to 2 are night mode, eye protection and volume scrolling; any other value is the
   * scroll switch.
   */
  @Override
  public final void onCheckedChanged(android.widget.CompoundButton p0, boolean p1) {
    switch (this.kind) {
      case 0 : ReaderOptionsDialog.onNightModeChanged(this.owner, p0, p1); break;
      case 1 : ReaderOptionsDialog.onEyeProtectChanged(this.owner, p0, p1); break;
      case 2 : ReaderOptionsDialog.onScrollVolumeChanged(this.owner, p0, p1); break;
      default : ReaderOptionsDialog.onScrollChanged(this.owner, p0, p1); break;
    }
  }
}
