/*
 * Relays clicks for ConfirmDialog2. Kind 0 calls performClick on the binding's subtitleText and
 * any other kind on detailText, so that view's listener runs. The clicked view p0 is ignored.
 */
package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

public final class ClickRouterY implements View.OnClickListener {
    public final int kind;
    public final ConfirmDialog2 owner;

    public ClickRouterY(ConfirmDialog2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

     @Override // android.view.View.OnClickListener
    public final void onClick(View p0) {
        switch (kind) {
            case 0: {
                owner.getBinding().subtitleText.performClick();
                break;
            }

            default:
                owner.getBinding().detailText.performClick();
                break;
        }
    }
}
