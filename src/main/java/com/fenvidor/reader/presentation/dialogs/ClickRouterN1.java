/*
 * Relays clicks for ConfirmDialog4. Kind 0 calls performClick on the binding's subtitleText and
 * any other kind on detailText, so the listener attached to that view does the work. The view that
 * was actually clicked, p0, is never read.
 */
package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

public final class ClickRouterN1 implements View.OnClickListener {
    public final int kind;
    public final ConfirmDialog4 owner;

    public ClickRouterN1(ConfirmDialog4 owner, int kind) {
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
