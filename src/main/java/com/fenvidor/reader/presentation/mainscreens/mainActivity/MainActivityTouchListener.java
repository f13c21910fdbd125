/*
 * Touch listener that holds no activity reference and returns the result of one of three static
 * MainActivity checks as its answer to whether the touch is consumed.
 */
package com.fenvidor.reader.presentation.mainscreens.mainActivity;

import android.view.MotionEvent;
import android.view.View;

public final class MainActivityTouchListener implements View.OnTouchListener {
    public final int kind;

    public MainActivityTouchListener(int i) {
        this.kind = i;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.kind;
        // Kind 0 selects the screen check and kind 1 the night check. Any other kind falls through
        // to the marquee check.
        if (i == 0) {
            return MainActivity.isMoveTouchForScreen(motionEvent, view);
        }
        if (i != 1) {
            return MainActivity.isMoveTouchForMarquee(motionEvent, view);
        }
        return MainActivity.isMoveTouchForNight(motionEvent, view);
    }
}
