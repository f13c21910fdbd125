/*
 * A click listener that replays any click on one of nine views in a ReaderOptionsDialog's binding,
 * chosen by kind. It calls performClick, so that view's own listener runs as if the user had
 * tapped it.
 */
package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {
  public final int kind;

  public final ReaderOptionsDialog owner;

  public OptionClickListener(ReaderOptionsDialog owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void onClick(android.view.View p0) {
    switch (this.kind) {
      case 0 : this.owner.getBinding().subtitleView.performClick(); break;
      case 1 : this.owner.getBinding().iconOne.performClick(); break;
      case 2 : this.owner.getBinding().iconFour.performClick(); break;
      case 3 : this.owner.getBinding().rightList.performClick(); break;
      case 4 : this.owner.getBinding().leftList.performClick(); break;
      case 5 : this.owner.getBinding().iconTwo.performClick(); break;
      case 6 : this.owner.getBinding().iconThree.performClick(); break;
      case 7 : this.owner.getBinding().titleView.performClick(); break;
      // Kind 8 and any value outside 0 to 7 fall through to here and click valueView.
      default : this.owner.getBinding().valueView.performClick(); break;
    }
  }
}
