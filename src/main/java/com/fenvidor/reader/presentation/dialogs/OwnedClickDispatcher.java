/*
 * Handles a click by clicking the panel's titleView and then dismissing the reader menu dialog.
 * The titleView handler always runs before the dismiss.
 */
package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

import app.databinding.SettingsPanelBinding;

public final class OwnedClickDispatcher implements View.OnClickListener {
    public final int index;
    public final SettingsPanelBinding owner;
    public final ReaderMenuDialog secondOwner;

    public OwnedClickDispatcher(SettingsPanelBinding owner, ReaderMenuDialog secondOwner, int index) {
        this.index = index;
        this.owner = owner;
        this.secondOwner = secondOwner;
    }

    @Override
    public final void onClick(View view) {
        // Both branches do the same two steps, so the index does not change the result.
        switch (this.index) {
            case 0:
                this.owner.titleView.performClick();
                this.secondOwner.dismiss();
                return;
            default:
                this.owner.titleView.performClick();
                this.secondOwner.dismiss();
                return;
        }
    }
}
