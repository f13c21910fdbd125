/*
 * A click listener that empties the input of an InputCardBinding; both kinds do the same thing.
 * clear edits the current Editable in place, so any TextWatcher on the input sees the deletion.
 */
package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

import app.databinding.InputCardBinding;

public final class RenameClickListener implements View.OnClickListener {
  public final int kind;

  public final InputCardBinding target;

  public RenameClickListener(InputCardBinding target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(android.view.View p0) {
    switch (this.kind) {
      case 0 : this.target.input.getText().clear(); break;
      default : this.target.input.getText().clear(); break;
    }
  }
}
