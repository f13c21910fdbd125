/*
 * Adapts BooleanCallback to static ReaderActivity handlers that take no activity reference,
 * choosing one handler by kind.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity;

import callbacks.BooleanCallback;

public final class ReaderActivityBooleanFunction implements BooleanCallback {
    public final int kind;

    public ReaderActivityBooleanFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        // Unboxing happens before the switch, so every kind, the default included, needs a
        // non-null Boolean. Kinds 0 to 4 each map to one handler, and any other value goes to
        // handleDismissResult.
        boolean booleanValue = ((Boolean) value).booleanValue();
        switch (kind) {
            case 0:
                return ReaderActivity$showBottomSheetDialog$1$1$delDialog$1$1.ignoreBoolean(booleanValue);
            case 1:
                return ReaderActivity.onPermissionGrantedResult(booleanValue);
            case 2:
                return ReaderActivity.onDriveFileDialogResult(booleanValue);
            case 3:
                return ReaderActivity.handleFlagChange(booleanValue);
            case 4:
                return ReaderActivity.loadOpenInterstitialIntentAdLambda74(booleanValue);
            default:
                return ReaderActivity.handleDismissResult(booleanValue);
        }
    }
}
