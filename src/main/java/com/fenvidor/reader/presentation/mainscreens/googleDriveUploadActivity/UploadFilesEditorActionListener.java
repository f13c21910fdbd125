/*
 * Passes the editor action to UploadFilesOnDriveActivity.onSearchEditorAction and returns its
 * result, which tells the TextView whether the action was consumed.
 */
package com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity;

import android.view.KeyEvent;
import android.widget.TextView;

public final class UploadFilesEditorActionListener implements TextView.OnEditorActionListener {
    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return UploadFilesOnDriveActivity.onSearchEditorAction(textView, actionId, event);
    }
}
