package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {
  public final int kind;

  public final ReaderOptionsDialog owner;

  public OptionClickListener(ReaderOptionsDialog owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  /**
   * Kinds 0 to 7 follow the case list; any other value, including negative ones, is the first
   * rename option. Kind 0 is the second rename option, not the first.
   */
  @Override
  public final void onClick(android.view.View p0) {
    switch (this.kind) {
      case 0 : ReaderOptionsDialog.onSecondRenameClicked(this.owner, p0); break;
      case 1 : ReaderOptionsDialog.onDetailsClicked(this.owner, p0); break;
      case 2 : ReaderOptionsDialog.onDetailsSecondClicked(this.owner, p0); break;
      case 3 : ReaderOptionsDialog.onDownloadClicked(this.owner, p0); break;
      case 4 : ReaderOptionsDialog.onFindPageClicked(this.owner, p0); break;
      case 5 : ReaderOptionsDialog.onFindPageSecondClicked(this.owner, p0); break;
      case 6 : ReaderOptionsDialog.onScrollClicked(this.owner, p0); break;
      case 7 : ReaderOptionsDialog.onShareClicked(this.owner, p0); break;
      default : ReaderOptionsDialog.onRenameClicked(this.owner, p0); break;
    }
  }
}
