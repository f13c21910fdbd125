/*
 * Forwards a click to one view of a settings panel binding, so several controls can reuse the
 * click handlers already set on iconTop, iconEnd, subtitleView or iconStart. The index fixed at
 * construction picks the target view.
 */
package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

import app.databinding.SettingsPanelBinding;

public final class ActionClickDispatcher implements View.OnClickListener {
    public final int index;
    public final SettingsPanelBinding owner;

    public ActionClickDispatcher(SettingsPanelBinding owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 and 1 go to iconTop, 2 and 3 go to iconEnd, and 4 goes to subtitleView. Index
        // 5 and every other value, negatives included, go to iconStart.
        switch (this.index) {
            case 0:
                this.owner.iconTop.performClick();
                return;
            case 1:
                this.owner.iconTop.performClick();
                return;
            case 2:
                this.owner.iconEnd.performClick();
                return;
            case 3:
                this.owner.iconEnd.performClick();
                return;
            case 4:
                this.owner.subtitleView.performClick();
                return;
            case 5:
                this.owner.iconStart.performClick();
                return;
            default:
                this.owner.iconStart.performClick();
                return;
        }
    }
}
