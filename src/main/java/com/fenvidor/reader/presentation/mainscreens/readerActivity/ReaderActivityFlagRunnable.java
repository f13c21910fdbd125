/*
 * Runnable that calls one of two ReaderActivity handlers with the activity and the flag fixed when
 * the runnable was constructed.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity;

public final class ReaderActivityFlagRunnable implements Runnable {
    public final ReaderActivity activity;
    public final boolean flag;
    public final int kind;

    public ReaderActivityFlagRunnable(ReaderActivity readerActivity, boolean flag, int kind) {
        this.kind = kind;
        this.activity = readerActivity;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean flag = this.flag;
        ReaderActivity readerActivity = this.activity;
        // Only kind 0 selects showBottomSheetDialogLambda43; every other value, such as 1 or 5,
        // runs showDriveFileSheetAction.
        switch (kind) {
            case 0:
                ReaderActivity.showBottomSheetDialogLambda43(readerActivity, flag);
                return;
            default:
                ReaderActivity.showDriveFileSheetAction(readerActivity, flag);
                return;
        }
    }
}
