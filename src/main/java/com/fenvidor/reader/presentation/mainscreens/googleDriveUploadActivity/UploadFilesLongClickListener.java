/*
 * Sends a long press to the grid handler onLongClick3 when kind is 0 and to the file handler
 * onLongClick2 otherwise. It returns the handler's boolean, which tells the view whether the long
 * press was consumed.
 */
package com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity;

import android.view.View;

import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel;

public final class UploadFilesLongClickListener implements View.OnLongClickListener {
    private final int kind;
    private final RecentModel model;
    private final UploadFilesAdapter adapter;

    public UploadFilesLongClickListener(RecentModel model, UploadFilesAdapter adapter, int kind) {
        this.kind = kind;
        this.model = model;
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                return UploadFilesAdapter.GridView.onLongClick3(this.model, this.adapter, view);
            default:
                return UploadFilesAdapter.FileView.onLongClick2(this.model, this.adapter, view);
        }
    }
}
