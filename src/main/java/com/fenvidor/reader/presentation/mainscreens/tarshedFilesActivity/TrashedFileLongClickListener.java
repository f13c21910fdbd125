/*
 * Long-click listener that holds one trashed file model and its adapter, and hands each long
 * press, with the view, to TrashedFilesAdapter.FileView.onItemLongClick.
 */
package com.fenvidor.reader.presentation.mainscreens.tarshedFilesActivity;

import android.view.View;

import com.fenvidor.reader.data.local.entity.TrashedFileModel;

public final class TrashedFileLongClickListener implements View.OnLongClickListener {
    public final TrashedFileModel fileModel;
    public final TrashedFilesAdapter adapter;

    public TrashedFileLongClickListener(TrashedFilesAdapter trashedFilesAdapter, TrashedFileModel trashedFileModel) {
        this.fileModel = trashedFileModel;
        this.adapter = trashedFilesAdapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The handler's boolean is returned as is, and it tells the view whether the long press
        // was consumed.
        return TrashedFilesAdapter.FileView.onItemLongClick(this.fileModel, this.adapter, view);
    }
}
