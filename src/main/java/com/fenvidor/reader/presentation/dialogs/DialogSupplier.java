package com.fenvidor.reader.presentation.dialogs;

import P4.a_2;

public final class DialogSupplier implements a_2 {
  public final int kind;

  public final TextStyleDialog dialog;

  public DialogSupplier(TextStyleDialog dialog, int kind) {
    this.kind = kind;
    this.dialog = dialog;
  }

  /**
   * Kind 0 creates the text colour adapter; every other value creates the highlight adapter.
   */
  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0 : return TextStyleDialog.createTextColorAdapter(this.dialog);
      default : return TextStyleDialog.createHighlightAdapter(this.dialog);
    }
  }
}
