/*
 * Relays clicks in ConfirmBottomSheetDialog. Kind 0 calls performClick on the binding's detailText
 * and any other kind on subtitleText, which is the reverse of the ConfirmDialog routers. The
 * target's own listener then runs, and p0 is ignored.
 */
package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

public final class ClickRouterI1 implements View.OnClickListener {
    public final int kind;
    public final ConfirmBottomSheetDialog owner;

    public ClickRouterI1(ConfirmBottomSheetDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

        @Override // android.view.View.OnClickListener
        public final void onClick(View p0) {
            switch (kind) {
                case 0: {
                    owner.getBinding().detailText.performClick();
                    break;
                }

                default:
                    owner.getBinding().subtitleText.performClick();
                    break;
            }
        }
}
