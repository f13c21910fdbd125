/*
 * Routes a click on the menu bottom sheet to its cancel or confirm button by calling performClick.
 * The constructor index picks the button.
 */
package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

public final class ClickPairDispatcher implements View.OnClickListener {
    public final int index;
    public final MenuBottomSheetDialog owner;

    public ClickPairDispatcher(MenuBottomSheetDialog owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Only index 0 reaches cancelButton, and every other value reaches confirmButton.
        switch (this.index) {
            case 0:
                this.owner.getBinding().cancelButton.performClick();
                return;
            default:
                this.owner.getBinding().confirmButton.performClick();
                return;
        }
    }
}
