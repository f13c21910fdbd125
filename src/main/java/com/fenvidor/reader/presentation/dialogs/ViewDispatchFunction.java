/*
 * A one-argument callback that ignores its argument and drives a TextStyleDialog by kind. Kinds 0
 * to 3 click the four alignment views, and kind 4 opens the font popup directly. Any other kind
 * clicks tvFontFamily, so that view's own listener decides what happens.
 */
package com.fenvidor.reader.presentation.dialogs;

import kotlin.jvm.functions.Function1;

public final class ViewDispatchFunction implements Function1<Object, Object> {
  public final int kind;

  public final TextStyleDialog dialog;

  public ViewDispatchFunction(TextStyleDialog dialog, int kind) {
    this.kind = kind;
    this.dialog = dialog;
  }

  @Override
  public final Object invoke(Object p0) {
    switch (this.kind) {
      case 0 : this.dialog.getBinding().ivAlignLeft.performClick(); return kotlin.Unit.INSTANCE;
      case 1 : this.dialog.getBinding().ivAlignCenter.performClick(); return kotlin.Unit.INSTANCE;
      case 2 : this.dialog.getBinding().ivAlignRight.performClick(); return kotlin.Unit.INSTANCE;
      case 3 : this.dialog.getBinding().ivAlignJustified.performClick(); return kotlin.Unit.INSTANCE;
      case 4 : this.dialog.showFontPopupWindow(); return kotlin.Unit.INSTANCE;
      // Kind 5 and any value above it land here, clicking tvFontFamily instead of calling
      // showFontPopupWindow directly.
      default : this.dialog.getBinding().tvFontFamily.performClick(); return kotlin.Unit.INSTANCE;
    }
  }
}
