/*
 * Adapts the one-argument BooleanCallback to fourteen handlers on ReaderActivity and related
 * classes, chosen by kind. Each handler receives the stored activity plus the argument cast to the
 * type its kind expects. Whoever builds the callback must therefore pair the kind with the
 * matching argument type.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity;

import callbacks.BooleanCallback;

import android.app.Activity;
import android.view.View;

public final class ReaderActivityCallbackFunction implements BooleanCallback {
    public final ReaderActivity activity;
    public final int kind;

    public ReaderActivityCallbackFunction(ReaderActivity readerActivity, int kind) {
        this.kind = kind;
        this.activity = readerActivity;
    }

    @Override
    public final Object invoke(Object value) {
        // These locals hold unboxed Booleans for kinds 0, 3, 8 and 9, so a null argument for those
        // kinds throws NullPointerException.
        boolean state;
        boolean checked;
        int kind = this.kind;
        ReaderActivity readerActivity = this.activity;
        switch (kind) {
            case 0:
                checked = ((Boolean) value).booleanValue();
                return ReaderActivity$convertFileToPDF$1$1.cancelConversion(readerActivity, checked);
            case 1:
                return ReaderActivity$convertFileToPDF$1$1$2.storeLastDownloadedFile(readerActivity, (String) value);
            case 2:
                return ReaderActivity$prepareDriveFileToShare$1.updateFileLink(readerActivity, (String) value);
            case 3:
                checked = ((Boolean) value).booleanValue();
                return ReaderActivity$showBottomSheetDialog$1$1$delDialog$1$1$2.launchDeleteCoroutine(readerActivity, checked);
            case 4:
                return ReaderActivity.navigateBack(readerActivity, (View) value);
            case 5:
                return ReaderActivity.onViewClick(readerActivity, (View) value);
            case 6:
                // Kinds 6 and 7 pass the argument uncast, so any object, including null, gets
                // through this method.
                return ReaderActivity.onObjectClick(readerActivity, value);
            case 7:
                return ReaderActivity.loadnativeAdLambda69(readerActivity, value);
            case 8:
                state = ((Boolean) value).booleanValue();
                return ReaderActivity.getIntentsLambda21(readerActivity, state);
            case 9:
                state = ((Boolean) value).booleanValue();
                return ReaderActivity.showBottomSheetDialogLambda38(readerActivity, state);
            case 10:
                // Kind 10 passes the Boolean still boxed, so a null reaches onConversionFinished
                // without failing here.
                return ReaderActivity.onConversionFinished(readerActivity, (Boolean) value);
            case 11:
                return ReaderActivity.toggleFullScreen2(readerActivity, (View) value);
            case 12:
                return ReaderActivity.setClickListenersLambda25(readerActivity, (View) value);
            // Any kind above 12, or a negative one, expects an Activity and throws
            // ClassCastException otherwise.
            default:
                return ReaderActivity$handleBackPress$1.lambdaHandleOnBackPressed(readerActivity, (Activity) value);
        }
    }
}
