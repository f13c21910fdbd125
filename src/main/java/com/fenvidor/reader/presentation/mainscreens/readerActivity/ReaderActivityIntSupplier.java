/*
 * LazyProducer that returns one of two static ReaderActivity results: kind 0 gives
 * noOpNativeAdCallback, any other kind the back-press method.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity;

import callbacks.LazyProducer;

public final class ReaderActivityIntSupplier implements LazyProducer {
    public final int kind;

    public ReaderActivityIntSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ReaderActivity.noOpNativeAdCallback();
            default:
                return ReaderActivity.showInterStitialOnBckPressLambda79();
        }
    }
}
