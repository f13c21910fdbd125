/*
 * Builds a value on demand with one of three static builders on UploadFilesOnDriveActivity, and
 * the meaning of target depends on kind. For kinds 0 and 1 target must be the activity, for which
 * a connectivity observer or an adapter is created. For any other kind it must be an
 * EditFormBinding whose search views are reset, or the cast throws ClassCastException.
 */
package com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity;

public final class UploadFilesSupplier implements P4.a_2 {
    private final int kind;
    private final Object target;

    public UploadFilesSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        UploadFilesOnDriveActivity activityTarget;
        switch (this.kind) {
            case 0:
                activityTarget = (UploadFilesOnDriveActivity) this.target;
                return UploadFilesOnDriveActivity.createConnectivityObserver(activityTarget);
            case 1:
                activityTarget = (UploadFilesOnDriveActivity) this.target;
                return UploadFilesOnDriveActivity.createAdapter(activityTarget);
            default:
                app.databinding.EditFormBinding bindingTarget = (app.databinding.EditFormBinding) this.target;
                return UploadFilesOnDriveActivity.resetSearchViews(bindingTarget);
        }
    }
}
