/*
 * Relays clicks in PermissionsDialog. Kind 0 calls performClick on the binding's denyIcon and any
 * other kind on allowIcon, so those icons' own listeners decide the outcome. The clicked view
 * passed in as p0 is never read.
 */
package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

public final class ClickRouterU2 implements View.OnClickListener {
    public final int kind;
    public final PermissionsDialog owner;

    public ClickRouterU2(PermissionsDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

        @Override // android.view.View.OnClickListener
        public final void onClick(View p0) {
            switch (kind) {
                case 0: {
                    owner.getBinding().denyIcon.performClick();
                    break;
                }

                default:
                    owner.getBinding().allowIcon.performClick();
                    break;
            }
        }
}
