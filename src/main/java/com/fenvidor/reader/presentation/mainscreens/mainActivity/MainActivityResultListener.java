/*
 * Routes an activity result to one of three MainActivity handlers chosen by the kind set at
 * construction, casting the result object to the type that handler takes.
 */
package com.fenvidor.reader.presentation.mainscreens.mainActivity;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class MainActivityResultListener implements ActivityResultCallback {
    public final MainActivity activity;
    public final int kind;

    public MainActivityResultListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        // Kind 0 expects an ActivityResult. Kind 1 expects a Boolean, which is unboxed, so a null
        // result throws. Every other kind treats the result as a Uri for onBrowseResult.
        switch (i) {
            case 0:
                MainActivity.onRenameResult(mainActivity, (ActivityResult) obj);
                break;
            case 1:
                MainActivity.onNotificationPermResult(mainActivity, ((Boolean) obj).booleanValue());
                break;
            default:
                MainActivity.onBrowseResult(mainActivity, (Uri) obj);
                break;
        }
    }
}
