/*
 * Adapts the two-argument PathCallback to one of four handlers chosen by kind, each receiving the
 * stored ReaderActivity first.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity;

import callbacks.PathCallback;

public final class ReaderActivityBiFunction implements PathCallback {
    public final ReaderActivity activity;
    public final int kind;

    public ReaderActivityBiFunction(ReaderActivity readerActivity, int kind) {
        this.kind = kind;
        this.activity = readerActivity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        ReaderActivity readerActivity = this.activity;
        // Kinds 0 to 2 cast both arguments to String. Any other kind unboxes them as Booleans, so
        // there a null argument throws NullPointerException and a non-Boolean throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return ReaderActivity.showDriveFileSheetResult(readerActivity, (String) first, (String) second);
            case 1:
                return ReaderActivity.showBottomSheetDialogLambda42(readerActivity, (String) first, (String) second);
            case 2:
                return ReaderActivity.showDownloadingBSLambda55(readerActivity, (String) first, (String) second);
            default:
                return ReaderActivity$handleBackPress$1.lambdaHandleOnBackPressedAlive(readerActivity, ((Boolean) first).booleanValue(), ((Boolean) second).booleanValue());
        }
    }
}
