/*
 * Adapts BooleanCallback to ReaderActivity handlers that also take a stored BooleanCallback,
 * choosing by kind and passing the argument on uncast.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity;

import callbacks.BooleanCallback;

public final class ReaderActivityFunction implements BooleanCallback {
    public final ReaderActivity activity;
    public final BooleanCallback callback;
    public final int kind;

    /**
     * Shortcut that sets kind to 3, which lands in the default branch and calls
     * handleCallbackResult.
     */
    public ReaderActivityFunction(BooleanCallback booleanCallback, ReaderActivity readerActivity) {
        this.kind = 3;
        this.callback = booleanCallback;
        this.activity = readerActivity;
    }

    public ReaderActivityFunction(ReaderActivity readerActivity, BooleanCallback booleanCallback, int kind) {
        this.kind = kind;
        this.activity = readerActivity;
        this.callback = booleanCallback;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        BooleanCallback booleanCallback = this.callback;
        ReaderActivity readerActivity = this.activity;
        // Kinds 0 to 2 pick specific handlers and any other value uses handleCallbackResult. Every
        // branch passes callback, activity and value in that order.
        switch (kind) {
            case 0:
                return ReaderActivity.loadInterStitialbackPressLambda75(booleanCallback, readerActivity, value);
            case 1:
                return ReaderActivity.loadInterStitialbackPressLambda76(booleanCallback, readerActivity, value);
            case 2:
                return ReaderActivity.loadOpenInterstitialIntentAdLambda72(booleanCallback, readerActivity, value);
            default:
                return ReaderActivity.handleCallbackResult(booleanCallback, this.activity, value);
        }
    }
}
