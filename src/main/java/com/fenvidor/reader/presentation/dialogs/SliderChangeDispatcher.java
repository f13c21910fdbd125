/*
 * Reports slider moves as BRIGHTNESS through a dialog's shared callback. The callback is read from
 * ReaderMenuDialog.Companion or ReaderOptionsDialog.Companion depending on the constructor index.
 * It is called only when the owner passes the isAlive check, so moves after the sheet's activity
 * is gone are dropped.
 */
package com.fenvidor.reader.presentation.dialogs;

import com.google.android.material.slider.Slider;

import app.fragments.BaseViewBindingBottomSheetFragment;

public final class SliderChangeDispatcher implements Slider.OnChangeListener {
    public final int index;
    public final BaseViewBindingBottomSheetFragment<?> owner;

    public SliderChangeDispatcher(BaseViewBindingBottomSheetFragment<?> owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        // Indexes 0 and 1 use the reader menu's callback, and every other index uses the reader
        // options callback. fromUser is ignored, so changes made from code are sent too.
        switch (this.index) {
            case 0:
                sendBrightness(this.owner, ReaderMenuDialog.Companion.getOperation(), value);
                return;
            case 1:
                sendBrightness(this.owner, ReaderMenuDialog.Companion.getOperation(), value);
                return;
            default:
                sendBrightness(this.owner, ReaderOptionsDialog.Companion.getOperation(), value);
                return;
        }
    }

    /**
     * Sends BRIGHTNESS with the value while the sheet's activity is alive, as the sheets' slider
     * listeners do.
     */
    private static void sendBrightness(BaseViewBindingBottomSheetFragment<?> owner,
            kotlin.jvm.functions.Function2<String, String, kotlin.Unit> operation, float value) {
        // The callback is fetched before this check and captured by the lambda, so the call uses
        // the one current when the value changed.
        app.fileops.CommonUtilsKt.isAlive(owner, activity -> {
            if (operation != null) {
                // The float is turned into text with String.valueOf, so a value of 0.5f is sent as
                // "0.5".
                operation.invoke("BRIGHTNESS", String.valueOf(value));
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
