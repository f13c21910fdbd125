/*
 * A one-argument callback for TextStyleDialog's font popup. It ignores its argument, dismisses the
 * popup and applies one Montserrat weight chosen by kind. The family name is read from the
 * dialog's string resources rather than hard-coded.
 */
package com.fenvidor.reader.presentation.dialogs;

import android.widget.PopupWindow;

import com.fenvidor.reader.R;
import kotlin.jvm.functions.Function1;

public final class PopupViewFunction implements Function1<Object, Object> {
  public final int kind;

  public final PopupWindow window;

  public final TextStyleDialog dialog;

  public PopupViewFunction(PopupWindow window, TextStyleDialog dialog,
      int kind) {
    this.kind = kind;
    this.window = window;
    this.dialog = dialog;
  }

  @Override
  public final Object invoke(Object p0) {
    // Kinds 0 to 6 each select a specific weight; kind 7 and any other value fall through to
    // regular 400.
    switch (this.kind) {
      case 0 : return pickFont(R.string.montserrat_thin_100);
      case 1 : return pickFont(R.string.montserrat_extra_bold_800);
      case 2 : return pickFont(R.string.montserrat_semi_bold_600);
      case 3 : return pickFont(R.string.montserrat_light_300);
      case 4 : return pickFont(R.string.montserrat_medium_500);
      case 5 : return pickFont(R.string.montserrat_bold_700);
      case 6 : return pickFont(R.string.montserrat_black_900);
      default : return pickFont(R.string.montserrat_regular_400);
    }
  }

  /**
   * Closes the popup, then sets the family named by the string resource, as the popup's options
   * do.
   */
  private Object pickFont(int nameRes) {
    // The popup closes before the family changes, so it is already dismissed even if setFontFamily
    // fails.
    this.window.dismiss();
    // getResources needs the dialog attached to a context, so this must run while the dialog is
    // showing.
    this.dialog.setFontFamily(this.dialog.getResources().getString(nameRes));
    return kotlin.Unit.INSTANCE;
  }
}
