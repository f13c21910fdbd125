package com.fenvidor.reader.presentation.dialogs;

import P4.l_2;

public final class ActivityScaleFunction implements l_2 {
  public final int kind;

  public final float scale;

  public ActivityScaleFunction(float scale, int kind) {
    this.kind = kind;
    this.scale = scale;
  }

  /**
   * Kind 0 goes to ReaderOptionsDialog and every other value to ReaderMenuDialog; the argument
   * must be an Activity.
   */
  @Override
  public final Object invoke(Object p0) {
    switch (this.kind) {
      case 0 : return ReaderOptionsDialog.applyBrightness(this.scale, (android.app.Activity) p0);
      default : return ReaderMenuDialog.applyBrightness(this.scale, (android.app.Activity) p0);
    }
  }
}
