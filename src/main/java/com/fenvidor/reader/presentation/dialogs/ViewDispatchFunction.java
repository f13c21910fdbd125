package com.fenvidor.reader.presentation.dialogs;

import P4.l_2;

public final class ViewDispatchFunction implements l_2 {
  public final int kind;

  public final TextStyleDialog dialog;

  public ViewDispatchFunction(TextStyleDialog dialog, int kind) {
    this.kind = kind;
    this.dialog = dialog;
  }

  /**
   * Kinds 0 to 3 are the alignment clicks and expect a View. Kind 4 expects an Activity. Any other
   * kind opens the font popup. A wrong argument type throws ClassCastException.
   */
  @Override
  public final Object invoke(Object p0) {
    switch (this.kind) {
      case 0 : return TextStyleDialog.onAlignLeftClick(this.dialog, (android.view.View) p0);
      case 1 : return TextStyleDialog.onAlignCenterClick(this.dialog, (android.view.View) p0);
      case 2 : return TextStyleDialog.onAlignRightClick(this.dialog, (android.view.View) p0);
      case 3 : return TextStyleDialog.onAlignJustifyClick(this.dialog, (android.view.View) p0);
      case 4 : return TextStyleDialog.showFontPopup(this.dialog, (android.app.Activity) p0);
      default : return TextStyleDialog.onFontPopupOpen(this.dialog, (android.view.View) p0);
    }
  }
}
