/*
 * Forwards a view click to one of three MainActivity handlers. Each handler receives the activity,
 * the switch given at construction and the clicked view.
 */
package com.fenvidor.reader.presentation.mainscreens.mainActivity;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

public final class MainActivityClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;
    public final SwitchCompat switchView;

    public MainActivityClickListener(MainActivity mainActivity, SwitchCompat switchCompat, int i) {
        this.kind = i;
        this.activity = mainActivity;
        this.switchView = switchCompat;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        SwitchCompat switchCompat = this.switchView;
        // Kind 0 calls onScreenOnClick and kind 1 calls onNightModeClick. Every other value, such
        // as 2 or -1, reaches onMarqueeClick.
        if (i == 0) {
            MainActivity.onScreenOnClick(mainActivity, switchCompat, view);
        } else if (i != 1) {
            MainActivity.onMarqueeClick(mainActivity, switchCompat, view);
        } else {
            MainActivity.onNightModeClick(mainActivity, switchCompat, view);
        }
    }
}
