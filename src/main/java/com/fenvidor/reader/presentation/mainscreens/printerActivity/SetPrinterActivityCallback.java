/*
 * Adapts a single BooleanCallback interface to three static SetPrinterActivity handlers. Each
 * handler receives the stored activity and HeaderBinding along with the argument cast to the type
 * it expects.
 */
package com.fenvidor.reader.presentation.mainscreens.printerActivity;

import callbacks.BooleanCallback;

import android.view.View;

import app.databinding.HeaderBinding;

// Routes a single-argument callback to the SetPrinterActivity handler chosen by kind.
public final class SetPrinterActivityCallback implements BooleanCallback {
    public final SetPrinterActivity activity;
    public final HeaderBinding helper;
    public final int kind;

    public SetPrinterActivityCallback(SetPrinterActivity setPrinterActivity, HeaderBinding headerBinding, int kind) {
        this.kind = kind;
        this.activity = setPrinterActivity;
        this.helper = headerBinding;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        SetPrinterActivity setPrinterActivity = this.activity;
        HeaderBinding headerBinding = this.helper;
        // Kind 0 expects a String for onPageSizeChanged and kind 1 expects a View for
        // showOrientationDialog. Any other value, such as 2 or -1, expects a View for
        // showPageSizeDialog. A mismatched argument throws ClassCastException.
        switch (kind) {
            case 0:
                return SetPrinterActivity.onPageSizeChanged(setPrinterActivity, headerBinding, (String) value);
            case 1:
                return SetPrinterActivity.showOrientationDialog(setPrinterActivity, headerBinding, (View) value);
            default:
                return SetPrinterActivity.showPageSizeDialog(setPrinterActivity, headerBinding, (View) value);
        }
    }
}
