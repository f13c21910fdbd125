/*
 * Adapts nine MainActivity-related handlers to the single Function1 type. The kind fixed at
 * construction picks which static handler invoke forwards to, and invoke casts the argument to the
 * type that handler takes.
 */
package com.fenvidor.reader.presentation.mainscreens.mainActivity;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ActivityAliveCallback implements Function1 {
    public final MainActivity activity;
    public final int kind;

    public ActivityAliveCallback(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 expect an Activity, 2 and 7 a Boolean, and 3 to 6 a View. Any other kind,
        // such as 8 or -1, goes to onRateDialogResult. Kind 2 and the default branch unbox the
        // Boolean, so a null argument there throws. Kind 7 passes the Boolean object on as it is.
        switch (this.kind) {
            case 0:
                return MainActivity$getpermission$1.requestWritePermission(this.activity, (Activity) obj);
            case 1:
                return MainActivity$onViewBindingCreated$3$1.dismissUploadDialog(this.activity, (Activity) obj);
            case 2:
                return MainActivity.logOutConfirmed(this.activity, ((Boolean) obj).booleanValue());
            case 3:
                return MainActivity.onDrawerCloseClick(this.activity, (View) obj);
            case 4:
                return MainActivity.onGoogleDriveClick(this.activity, (View) obj);
            case 5:
                return MainActivity.onDriveLoginClick(this.activity, (View) obj);
            case 6:
                return MainActivity.onLogoutClick(this.activity, (View) obj);
            case 7:
                return MainActivity.onSyncRequested(this.activity, (Boolean) obj);
            default:
                return MainActivity.onRateDialogResult(this.activity, ((Boolean) obj).booleanValue());
        }
    }
}
