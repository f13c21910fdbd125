package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

/**
 * Routes several ReaderMenuDialog click handlers through one class, chosen by a fixed index.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int index;
    public final ReaderMenuDialog owner;

    public ClickDispatcher(ReaderMenuDialog owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 to 7 are distinct handlers. 8 and every other out-of-range value go to
        // onFindClick.
        switch (this.index) {
            case 0:
                ReaderMenuDialog.onFavoritesClick(this.owner, view);
                return;
            case 1:
                ReaderMenuDialog.onRenameClick(this.owner, view);
                return;
            case 2:
                ReaderMenuDialog.onDeleteClick(this.owner, view);
                return;
            case 3:
                ReaderMenuDialog.onFavoriteClick(this.owner, view);
                return;
            case 4:
                ReaderMenuDialog.onShareDocClick(this.owner, view);
                return;
            case 5:
                ReaderMenuDialog.onRenameButtonClick(this.owner, view);
                return;
            case 6:
                ReaderMenuDialog.onDetailsButtonClick(this.owner, view);
                return;
            case 7:
                ReaderMenuDialog.onTrashClick(this.owner, view);
                return;
            default:
                ReaderMenuDialog.onFindClick(this.owner, view);
                return;
        }
    }
}
