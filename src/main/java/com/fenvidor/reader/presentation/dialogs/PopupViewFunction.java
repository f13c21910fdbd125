package com.fenvidor.reader.presentation.dialogs;

import android.widget.PopupWindow;

import P4.l_2;

public final class PopupViewFunction implements l_2 {
  public final int kind;

  public final PopupWindow window;

  public final TextStyleDialog dialog;

  public PopupViewFunction(PopupWindow window, TextStyleDialog dialog,
      int kind) {
    this.kind = kind;
    this.window = window;
    this.dialog = dialog;
  }

  /**
   * The kind numbers are not in option order: 0 is Eighth, 3 is First, and every unlisted value is
   * Second. Check this table before renumbering. The argument must be a View.
   */
  @Override
  public final Object invoke(Object p0) {
    switch (this.kind) {
      case 0 : return TextStyleDialog.onPopupOptionEighth(this.window, this.dialog, (android.view.View) p0);
      case 1 : return TextStyleDialog.onPopupOptionSixth(this.window, this.dialog, (android.view.View) p0);
      case 2 : return TextStyleDialog.onPopupOptionFourth(this.window, this.dialog, (android.view.View) p0);
      case 3 : return TextStyleDialog.onPopupOptionFirst(this.window, this.dialog, (android.view.View) p0);
      case 4 : return TextStyleDialog.onPopupOptionThird(this.window, this.dialog, (android.view.View) p0);
      case 5 : return TextStyleDialog.onPopupOptionFifth(this.window, this.dialog, (android.view.View) p0);
      case 6 : return TextStyleDialog.onPopupOptionSeventh(this.window, this.dialog, (android.view.View) p0);
      default : return TextStyleDialog.onPopupOptionSecond(this.window, this.dialog, (android.view.View) p0);
    }
  }
}
