/*
 * Adapts UploadProgressBottomSheet's callbacks to a single Kotlin Function1, with the handler
 * chosen by the constructor index. Every branch returns Unit.
 */
package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

import com.fenvidor.reader.data.local.entity.UploadProgressModel;

public final class UploadProgressDispatcher implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int index;
    public final UploadProgressBottomSheet owner;

    public UploadProgressDispatcher(UploadProgressBottomSheet owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 ignores its argument and clicks cancelView. Index 1 and unlisted indexes expect
        // a Boolean, and index 2 expects an UploadProgressModel; an argument of another type
        // throws ClassCastException.
        switch (this.index) {
            case 0:
                this.owner.getBinding().cancelView.performClick();
                return kotlin.Unit.INSTANCE;
            case 1:
                // A null argument passes the cast and reaches onUploadingChanged.
                this.owner.onUploadingChanged((Boolean) obj);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.owner.onProgressChanged((UploadProgressModel) obj);
                return kotlin.Unit.INSTANCE;
            default:
                this.owner.onUploadStatusChanged((Boolean) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
