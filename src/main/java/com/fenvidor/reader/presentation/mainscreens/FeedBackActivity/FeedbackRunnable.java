/*
 * Runs one of two FeedbackActivity tasks chosen by kind. Kind 0 passes target to clickBackButton
 * as a FeedbackActivity, and any other kind passes it to focusSearchBar as an AppCompatEditText.
 */
package com.fenvidor.reader.presentation.mainscreens.FeedBackActivity;

import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public final class FeedbackRunnable implements Runnable {
    // Selects which task this instance runs.
    public final int kind;
    /**
     * Typed as KeyEvent.Callback so one field can hold either object. The cast in run must match
     * the kind, or it throws ClassCastException.
     */
    public final KeyEvent.Callback target;

    public FeedbackRunnable(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                FeedbackActivity.clickBackButton((FeedbackActivity) this.target);
                return;
            default:
                FeedbackActivity.focusSearchBar((AppCompatEditText) this.target);
                return;
        }
    }
}
