/*
 * Serves as the click listener for two ConfirmDialog3 views and relays each click. Kind 0 calls
 * performClick on the binding's subtitleText and any other kind on detailText, so the target
 * view's own listener runs. The clicked view p0 is never read.
 */
package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

public final class ClickRouterD1 implements View.OnClickListener {
    public final int kind;
    public final ConfirmDialog3 owner;

    public ClickRouterD1(ConfirmDialog3 owner, int kind) {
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
