/*
 * A click listener that replays the click on one of a ConfirmDialog's buttons. Kind 0 clicks
 * yesTxt and any other kind clicks noTxt, so the button's own handler does the real work.
 */
package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
  public final int kind;

  public final ConfirmDialog dialog;

  public DialogClickListener(ConfirmDialog dialog, int kind) {
    this.kind = kind;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(android.view.View p0) {
    switch (this.kind) {
      case 0 : this.dialog.getBinding().yesTxt.performClick(); break;
      default : this.dialog.getBinding().noTxt.performClick(); break;
    }
  }
}
