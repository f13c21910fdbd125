/*
 * Single l_2 callback type for the trashed-files screen's view events and flag changes, sending
 * each invoke to one TrashedFilesActivity handler chosen by action. Actions 0, 5 and 6 and the
 * default take a View; actions 1 to 4 unbox obj as a Boolean before passing it on.
 */
package com.fenvidor.reader.presentation.mainscreens.tarshedFilesActivity;

import P4.l_2;

import android.view.View;

public final class TrashedFilesViewAction implements l_2 {
    // Selects which activity callback this instance forwards to.
    public final int action;
    public final TrashedFilesActivity activity;

    public TrashedFilesViewAction(TrashedFilesActivity trashedFilesActivity, int action) {
        this.action = action;
        this.activity = trashedFilesActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The mapping is 0 close, 1 delete cancel, 2 delete confirm, 3 load-all, 4 selection
        // cancel, 5 delete and 6 restore, with any other code going to back.
        switch (this.action) {
            case 0:
                return TrashedFilesActivity.onCloseClicked(this.activity, (View) obj);
            case 1:
                // Unboxing throws NullPointerException when obj is null and ClassCastException
                // when it is not a Boolean; the same holds for actions 2 to 4.
                boolean cancelled = ((Boolean) obj).booleanValue();
                return TrashedFilesActivity.onDeleteCancelChanged(this.activity, cancelled);
            case 2:
                boolean confirmed = ((Boolean) obj).booleanValue();
                return TrashedFilesActivity.onDeleteConfirmed(this.activity, confirmed);
            case 3:
                boolean loadAll = ((Boolean) obj).booleanValue();
                return TrashedFilesActivity.onLoadAllFilesChanged(this.activity, loadAll);
            case 4:
                boolean selectionCancelled = ((Boolean) obj).booleanValue();
                return TrashedFilesActivity.onSelectionCancelChanged(this.activity, selectionCancelled);
            case 5:
                return TrashedFilesActivity.onDeleteClicked(this.activity, (View) obj);
            case 6:
                return TrashedFilesActivity.onRestoreClicked(this.activity, (View) obj);
            default:
                // Action 7, and any code outside 0 to 6, reaches the back handler with the View.
                return TrashedFilesActivity.onBackClicked(this.activity, (View) obj);
        }
    }
}
