/*
 * Forwards a row click to the static onClick of UploadFilesAdapter.GridView or
 * UploadFilesAdapter.FileView. It passes the adapter, the model, the row binding, the view holder
 * and the clicked view. The kind chooses the layout, and both the binding and the holder are cast
 * to that layout's types. Kind 0 therefore needs a CheckableItemBinding with a GridView holder,
 * and any other kind a CheckboxTextBinding with a FileView holder.
 */
package com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel;

import app.databinding.CheckableItemBinding;
import app.databinding.CheckboxTextBinding;

public final class UploadFilesItemClickListener implements View.OnClickListener {
    private final int kind;
    private final UploadFilesAdapter adapter;
    private final RecentModel model;
    private final d0.a_2 binding;
    /**
     * The holder is stored as the base ViewHolder type so one class serves both layouts. A holder
     * of the wrong type throws ClassCastException on click, not at construction.
     */
    private final RecyclerView.ViewHolder viewHolder;

    public UploadFilesItemClickListener(UploadFilesAdapter adapter, RecentModel model, d0.a_2 binding, RecyclerView.ViewHolder viewHolder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.model = model;
        this.binding = binding;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CheckableItemBinding gridViewBinding = (CheckableItemBinding)this.binding;
                UploadFilesAdapter.GridView fileView = (UploadFilesAdapter.GridView)this.viewHolder;
                UploadFilesAdapter.GridView.onClick(this.adapter, this.model, gridViewBinding, fileView, view);
                return;
            default:
                CheckboxTextBinding fileViewBinding = (CheckboxTextBinding)this.binding;
                UploadFilesAdapter.FileView fileViewHolder = (UploadFilesAdapter.FileView)this.viewHolder;
                UploadFilesAdapter.FileView.onClick(this.adapter, this.model, fileViewBinding, fileViewHolder, view);
        }
    }
}
