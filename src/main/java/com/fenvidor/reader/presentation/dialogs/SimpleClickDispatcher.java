/*
 * Sends a fixed action name to the reader menu's shared callback on click, with the action picked
 * by the constructor index. The listener keeps no owner and reads the callback from
 * ReaderMenuDialog.Companion at click time.
 */
package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

public final class SimpleClickDispatcher implements View.OnClickListener {
    public final int index;

    public SimpleClickDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 sends SHARE, 1 and 2 send DETAILS, and 3, 4 and 6 send FINDPAGE. Index 5 and
        // every other value send SCROLL.
        switch (this.index) {
            case 0:
                invokeOperation("SHARE");
                return;
            case 1:
                invokeOperation("DETAILS");
                return;
            case 2:
                invokeOperation("DETAILS");
                return;
            case 3:
                invokeOperation("FINDPAGE");
                return;
            case 4:
                invokeOperation("FINDPAGE");
                return;
            case 5:
                invokeOperation("SCROLL");
                return;
            case 6:
                invokeOperation("FINDPAGE");
                return;
            default:
                invokeOperation("SCROLL");
                return;
        }
    }

    /**
     * The sheet's shared callback, told action with an empty value; nothing when none is set.
     */
    private static void invokeOperation(String action) {
        kotlin.jvm.functions.Function2<String, String, kotlin.Unit> operation = ReaderMenuDialog.Companion.getOperation();
        if (operation != null) {
            operation.invoke(action, "");
        }
    }
}
