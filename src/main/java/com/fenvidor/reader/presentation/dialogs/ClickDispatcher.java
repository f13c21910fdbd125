package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final int index;
    public final ReaderMenuDialog owner;

    public ClickDispatcher(ReaderMenuDialog owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 and 3 go to iconTop, 1 and 5 to titleView, 2 and 7 to iconStart, 4 to iconEnd,
        // and 6 to subtitleView. Any other index goes to iconPlay. The binding is read on every
        // click, so it must still exist when the click arrives.
        switch (this.index) {
            case 0:
                this.owner.getBinding().iconTop.performClick();
                return;
            case 1:
                this.owner.getBinding().titleView.performClick();
                return;
            case 2:
                this.owner.getBinding().iconStart.performClick();
                return;
            case 3:
                this.owner.getBinding().iconTop.performClick();
                return;
            case 4:
                this.owner.getBinding().iconEnd.performClick();
                return;
            case 5:
                this.owner.getBinding().titleView.performClick();
                return;
            case 6:
                this.owner.getBinding().subtitleView.performClick();
                return;
            case 7:
                this.owner.getBinding().iconStart.performClick();
                return;
            default:
                this.owner.getBinding().iconPlay.performClick();
                return;
        }
    }
}
