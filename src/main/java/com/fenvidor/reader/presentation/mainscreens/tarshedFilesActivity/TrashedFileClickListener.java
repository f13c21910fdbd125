/*
 * Click listener that holds one adapter and one trashed file model, and forwards each click, with
 * the clicked view, to TrashedFilesAdapter.FileView.onItemClick.
 */
package com.fenvidor.reader.presentation.mainscreens.tarshedFilesActivity;

import android.view.View;

import com.fenvidor.reader.data.local.entity.TrashedFileModel;

public final class TrashedFileClickListener implements View.OnClickListener {
    public final TrashedFilesAdapter adapter;
    public final TrashedFileModel fileModel;

    public TrashedFileClickListener(TrashedFilesAdapter trashedFilesAdapter, TrashedFileModel trashedFileModel) {
        this.adapter = trashedFilesAdapter;
        this.fileModel = trashedFileModel;
    }

    @Override
    public final void onClick(View view) {
        TrashedFilesAdapter.FileView.onItemClick(this.fileModel, this.adapter, view);
    }
}
