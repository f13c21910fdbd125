/*
 * A Runnable that calls RenameDriveFileDialog.enableEditorFocus on its InputCardBinding when run;
 * both kinds behave alike. This lets the focus step be posted and run later.
 */
package com.fenvidor.reader.presentation.dialogs;

import app.databinding.InputCardBinding;

public final class RenameRunnable implements Runnable {
  public final int kind;

  public final InputCardBinding target;

  public RenameRunnable(InputCardBinding target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0 : RenameDriveFileDialog.enableEditorFocus(this.target); break;
      default : RenameDriveFileDialog.enableEditorFocus(this.target); break;
    }
  }

}
