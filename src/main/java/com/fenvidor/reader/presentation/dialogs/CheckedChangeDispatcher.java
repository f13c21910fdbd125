/*
 * Reacts to the reader menu sheet's switches. The index given at construction picks one of four
 * handlers, and each handler stores the new switch state in the owner's tinyDB, reports it through
 * the callback held by ReaderMenuDialog.Companion, or does both. The scroll handlers then dismiss
 * the sheet's dialog, while night mode and eye protect leave the sheet open.
 */
package com.fenvidor.reader.presentation.dialogs;

import android.widget.CompoundButton;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final ReaderMenuDialog owner;

    public CheckedChangeDispatcher(ReaderMenuDialog owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Indexes 0 and 3 go to horizontal scroll, and 2 and 6 go to night mode. Indexes 4 and 5
        // go to eye protect, while 1 and every unlisted index go to scroll-on-volume.
        switch (this.index) {
            case 0:
                onHorizontalScroll(this.owner, isChecked);
                return;
            case 1:
                onScrollOnVolume(this.owner, isChecked);
                return;
            case 2:
                onNightMode(this.owner, isChecked);
                return;
            case 3:
                onHorizontalScroll(this.owner, isChecked);
                return;
            case 4:
                onEyeProtect(this.owner, isChecked);
                return;
            case 5:
                onEyeProtect(this.owner, isChecked);
                return;
            case 6:
                onNightMode(this.owner, isChecked);
                return;
            default:
                onScrollOnVolume(this.owner, isChecked);
                return;
        }
    }

    /**
     * The callback is looked up again on each event rather than kept, so a callback set or cleared
     * after this listener was built still applies. When none is set, the event is dropped.
     */
    private static void invokeOperation(String action, String value) {
        kotlin.jvm.functions.Function2<String, String, kotlin.Unit> operation = ReaderMenuDialog.Companion.getOperation();
        if (operation != null) {
            operation.invoke(action, value);
        }
    }

    /** Night-mode switch: stores the state and sends it with an empty action. */
    private static void onNightMode(ReaderMenuDialog owner, boolean isChecked) {
        owner.tinyDB.putBoolean("NIGHT_MODE_READER", isChecked);
        invokeOperation("", String.valueOf(isChecked));
    }

    /** Scroll-on-volume switch: stores the state and closes the sheet. */
    private static void onScrollOnVolume(ReaderMenuDialog owner, boolean isChecked) {
        owner.tinyDB.putBoolean("Scroll on volume", isChecked);
        // This handler only stores the state and never calls the callback. getDialog may return
        // null, for example before a dialog exists, so dismiss is guarded.
        android.app.Dialog dialog = owner.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Horizontal-scroll switch: sends SCROLL with Checked or NotChecked and closes the sheet. */
    private static void onHorizontalScroll(ReaderMenuDialog owner, boolean isChecked) {
        // Turning the switch on sends ("SCROLL", "Checked") and turning it off sends ("SCROLL",
        // "NotChecked"). Nothing is written to tinyDB, and the callback runs before the sheet is
        // dismissed.
        invokeOperation("SCROLL", isChecked ? "Checked" : "NotChecked");
        android.app.Dialog dialog = owner.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Eye-protect switch: stores the state and sends EYEPROTECT ON or OFF. */
    private static void onEyeProtect(ReaderMenuDialog owner, boolean isChecked) {
        owner.tinyDB.putBoolean("EYEPROTECT", isChecked);
        invokeOperation("EYEPROTECT", isChecked ? "ON" : "OFF");
    }
}
