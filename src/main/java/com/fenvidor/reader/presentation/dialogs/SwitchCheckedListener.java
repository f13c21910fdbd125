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
      case 0 : onNightMode(this.owner, p1); break;
      case 1 : onEyeProtect(this.owner, p1); break;
      case 2 : onScrollOnVolume(this.owner, p1); break;
      default : onScroll(this.owner); break;
    }
  }

  private static void invokeOperation(String action, String value) {
    kotlin.jvm.functions.Function2<String, String, kotlin.Unit> operation = ReaderOptionsDialog.Companion.getOperation();
    if (operation != null) {
      operation.invoke(action, value);
    }
  }

  /** Night-mode switch: stores the state and sends it with an empty action. */
  private static void onNightMode(ReaderOptionsDialog owner, boolean isChecked) {
    owner.tinyDB.putBoolean("NIGHT_MODE_READER", isChecked);
    invokeOperation("", isChecked ? "true" : "false");
  }

  /** Eye-protect switch: stores the state, sends EYEPROTECT ON or OFF and closes the sheet. */
  private static void onEyeProtect(ReaderOptionsDialog owner, boolean isChecked) {
    owner.tinyDB.putBoolean("EYEPROTECT", isChecked);
    invokeOperation("EYEPROTECT", isChecked ? "ON" : "OFF");
    owner.dismiss();
  }

  /** Scroll-on-volume switch: stores the state and closes the sheet. */
  private static void onScrollOnVolume(ReaderOptionsDialog owner, boolean isChecked) {
    owner.tinyDB.putBoolean("Scroll on volume", isChecked);
    android.app.Dialog dialog = owner.getDialog();
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  /** Scroll switch: sends SCROLL whatever the state and closes the sheet. */
  private static void onScroll(ReaderOptionsDialog owner) {
    invokeOperation("SCROLL", "");
    android.app.Dialog dialog = owner.getDialog();
    if (dialog != null) {
      dialog.dismiss();
    }
  }
}
