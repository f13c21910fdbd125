/*
 * Adapts the no-argument LazyProducer to a ReaderActivity handler chosen by kind, passing the
 * stored activity and returning that handler's result.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity;

import callbacks.LazyProducer;

public final class ReaderActivityCallable implements LazyProducer {
    public final ReaderActivity activity;
    public final int kind;

    public ReaderActivityCallable(ReaderActivity readerActivity, int kind) {
        this.kind = kind;
        this.activity = readerActivity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ReaderActivity readerActivity = this.activity;
        // Kinds 0 to 3 select specific handlers; any other value, for example 4 or -1, falls
        // through to createConnectivityObserver.
        switch (kind) {
            case 0:
                return ReaderActivity.setClickListenersResult(readerActivity);
            case 1:
                return ReaderActivity.setClickListenersLambda32(readerActivity);
            case 2:
                return ReaderActivity.showInterstitialOpenIntentAction(readerActivity);
            case 3:
                return ReaderActivity.showInterStitialOpenIntentResult(readerActivity);
            default:
                return ReaderActivity.createConnectivityObserver(readerActivity);
        }
    }
}
