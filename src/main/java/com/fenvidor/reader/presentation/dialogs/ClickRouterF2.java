/*
 * Relays clicks in PageSizeDialog. Kind 0 calls performClick on the binding's btnCancel and any
 * other kind on btnConfirm, so those buttons' own listeners decide what happens. The clicked view
 * passed in as p0 is never read.
 */
package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

public final class ClickRouterF2 implements View.OnClickListener {
    public final int kind;
    public final PageSizeDialog owner;

    public ClickRouterF2(PageSizeDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

        @Override // android.view.View.OnClickListener
        public final void onClick(View p0) {
            switch (kind) {
                case 0: {
                    owner.getBinding().btnCancel.performClick();
                    break;
                }

                default:
                    owner.getBinding().btnConfirm.performClick();
                    break;
            }
        }
}
