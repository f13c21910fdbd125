/*
 * Routes a click to one of two static handlers on UploadFilesOnDriveActivity that both act on the
 * same EditFormBinding. Kind 0 clears the search text, and every other kind makes the cursor
 * visible.
 */
package com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity;

import android.view.View;

import app.databinding.EditFormBinding;

public final class UploadFilesClickListener implements View.OnClickListener {
    private final int kind;
    /**
     * Despite its name, this field is the binding that both handlers operate on.
     */
    private final EditFormBinding controller;

    public UploadFilesClickListener(EditFormBinding controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EditFormBinding binding = this.controller;
                UploadFilesOnDriveActivity.clearSearchText(binding, view);
                return;
            default:
                EditFormBinding editFormBinding = this.controller;
                UploadFilesOnDriveActivity.setCursorVisibleOnClick(editFormBinding, view);
        }
    }
}
