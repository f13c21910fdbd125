/*
 * Adapts the four-argument FileInfoCallback, forwarding four Strings together with a stored holder
 * and value to a handler chosen by kind.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity;

import callbacks.BooleanCallback;
import callbacks.FileInfoCallback;

import android.os.Bundle;

import androidx.appcompat.app.n_2;

import utils.FileHelper;

public final class ReaderActivityFourArgFunction implements FileInfoCallback {
    public final n_2 holder;
    public final int kind;
    public final Object value;

    /**
     * Fixes kind to 1, so callbacks built this way always reach openIntentLambda23 with this
     * bundle.
     */
    public ReaderActivityFourArgFunction(Bundle bundle, ReaderActivity readerActivity) {
        this.kind = 1;
        this.value = bundle;
        this.holder = readerActivity;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        int kind = this.kind;
        n_2 holder = this.holder;
        Object value = this.value;
        // Kinds 0 and 1 need a Bundle value and a ReaderActivity holder. Other kinds need a
        // BooleanCallback value for FileHelper.resolveFileName. Any mismatch throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return ReaderActivity.openNewIntentLambda16((Bundle) value, (ReaderActivity) holder, (String) first, (String) second, (String) third, (String) fourth);
            case 1:
                return ReaderActivity.openIntentLambda23((Bundle) value, (ReaderActivity) holder, (String) first, (String) second, (String) third, (String) fourth);
            default:
                return FileHelper.resolveFileName(holder, (BooleanCallback) value, (String) first, (String) second, (String) third, (String) fourth);
        }
    }

    /**
     * General form in which the caller chooses kind and must supply a value whose type suits it.
     */
    public ReaderActivityFourArgFunction(n_2 holder, Object value, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.value = value;
    }
}
