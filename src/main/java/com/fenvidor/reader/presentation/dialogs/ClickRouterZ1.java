/*
 * Relays clicks for OrientationDialog. Kind 0 calls performClick on the binding's b view and any
 * other kind on its f view, so the listener on that view runs. The clicked view p0 is ignored.
 */
package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

public final class ClickRouterZ1 implements View.OnClickListener {
    public final int kind;
    public final OrientationDialog owner;

    public ClickRouterZ1(OrientationDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

     @Override // android.view.View.OnClickListener
    public final void onClick(View p0) {
        switch (kind) {
            case 0: {
                owner.getBinding().b.performClick();
                break;
            }

            default:
                owner.getBinding().f.performClick();
                break;
        }
    }
}
