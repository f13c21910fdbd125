package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

/**
 * Holds no owner, so every handler is static and receives only the clicked view.
 */
public final class SimpleClickDispatcher implements View.OnClickListener {
    public final int index;

    public SimpleClickDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 to 6 map directly. 7 and any other value go to onScrollTap.
        switch (this.index) {
            case 0:
                ReaderMenuDialog.onShareClick(view);
                return;
            case 1:
                ReaderMenuDialog.onDetailsClick(view);
                return;
            case 2:
                ReaderMenuDialog.onDetailsPressed(view);
                return;
            case 3:
                ReaderMenuDialog.onFindPageTap(view);
                return;
            case 4:
                ReaderMenuDialog.onFindPageHit(view);
                return;
            case 5:
                ReaderMenuDialog.onScrollButtonClick(view);
                return;
            case 6:
                ReaderMenuDialog.onFindPageClick(view);
                return;
            default:
                ReaderMenuDialog.onScrollTap(view);
                return;
        }
    }
}
