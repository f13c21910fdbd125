/*
 * Forwards a click on the save-or-discard sheet to its subtitle or title view, chosen by the
 * constructor index.
 */
package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

public final class PrimaryClickDispatcher implements View.OnClickListener {
    public final int index;
    public final SaveDiscardBottomSheet owner;

    public PrimaryClickDispatcher(SaveDiscardBottomSheet owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Only index 0 reaches subtitle, and every other value reaches title.
        switch (this.index) {
            case 0:
                this.owner.getBinding().subtitle.performClick();
                return;
            default:
                this.owner.getBinding().title.performClick();
                return;
        }
    }
}
