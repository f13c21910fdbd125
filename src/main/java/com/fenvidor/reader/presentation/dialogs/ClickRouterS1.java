/*
 * Relays clicks for ConfirmDialog5. Kind 0 calls performClick on the binding's subtitleText, and
 * any other kind calls it on the binding's root view, so the root's own listener runs. The clicked
 * view p0 is never read.
 */
package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

public final class ClickRouterS1 implements View.OnClickListener {
    public final int kind;
    public final ConfirmDialog5 owner;

    public ClickRouterS1(ConfirmDialog5 owner, int kind) {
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
                    owner.getBinding().getRoot().performClick();
                    break;
            }
        }
}
