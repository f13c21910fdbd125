/*
 * Sends one invoke call to one of eight handlers on UploadFilesOnDriveActivity, chosen by kind,
 * passing the stored activity and the argument cast to the type that handler takes. The argument
 * is an Activity for kind 0, a View for kinds 1, 5, 6 and the default, and a Boolean for 2, 3 and
 * 4.
 */
package com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity;

import android.app.Activity;
import android.view.View;

public final class UploadFilesOnDriveLambda implements P4.l_2 {
    private final int kind;
    private final UploadFilesOnDriveActivity activity;

    public UploadFilesOnDriveLambda(UploadFilesOnDriveActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object param) {
        UploadFilesOnDriveActivity self = activity;
        switch (this.kind) {
            case 0:
                Activity activityParam = (Activity)param;
                return UploadFilesOnDriveActivity$onViewBindingCreated$2$1.runWithActivity(self, activityParam);
            case 1:
                View viewParam = (View) param;
                return UploadFilesOnDriveActivity.onFilterClick(self, viewParam);
            case 2:
                // Kind 2 passes the Boolean still boxed, so a null argument reaches
                // onUploadStateChanged. Kinds 3 and 4 unbox it and throw NullPointerException on
                // null.
                return UploadFilesOnDriveActivity.onUploadStateChanged(self, (Boolean) param);
            case 3:
                return UploadFilesOnDriveActivity.onConfirmBack(self, ((Boolean)param).booleanValue());
            case 4:
                return UploadFilesOnDriveActivity.onFilterApplied(self, ((Boolean)param).booleanValue());
            case 5:
                return UploadFilesOnDriveActivity.onUploadClick(self, (View) param);
            case 6:
                return UploadFilesOnDriveActivity.onBackClick(self, (View)param);
            default:
                View backPressedView = (View) param;
                return UploadFilesOnDriveActivity.onBackArrowClick(self, backPressedView);
        }
    }
}
