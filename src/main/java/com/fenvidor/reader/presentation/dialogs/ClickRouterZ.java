/*
 * Relays clicks for FilterDialog. Kind 0 calls performClick on the binding's titleView and any
 * other kind on subtitleView, so that view's own listener runs. The clicked view p0 is ignored.
 */
package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

public final class ClickRouterZ implements View.OnClickListener {
    public final int kind;
    public final FilterDialog owner;

    public ClickRouterZ(FilterDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

     @Override // android.view.View.OnClickListener
    public final void onClick(View p0) {
        switch (kind) {
            case 0: {
                owner.getBinding().titleView.performClick();
                break;
            }

            default:
                owner.getBinding().subtitleView.performClick();
                break;
        }
    }
}
