/*
 * Forwards a check-state change to the static onCheckedChanged of UploadFilesAdapter.GridView or
 * UploadFilesAdapter.FileView, together with the item's model, the adapter and the row binding.
 * Kind 0 selects the grid layout and needs a CheckableItemBinding. Any other kind selects the file
 * layout and needs a CheckboxTextBinding, or the cast throws ClassCastException.
 */
package com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity;

import android.widget.CompoundButton;

import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel;

import app.databinding.CheckableItemBinding;
import app.databinding.CheckboxTextBinding;

public final class UploadFilesCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final int kind;
    private final RecentModel model;
    private final UploadFilesAdapter adapter;
    /**
     * The field is stored as the shared binding type so one class can serve both layouts; the
     * branch for each kind recovers the real type by cast.
     */
    private final d0.a_2 binding;

    public UploadFilesCheckedChangeListener(RecentModel model, UploadFilesAdapter adapter, d0.a_2 binding, int kind) {
        this.kind = kind;
        this.model = model;
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                UploadFilesAdapter adapter = this.adapter;
                CheckableItemBinding gridViewBinding = (CheckableItemBinding)this.binding;
                UploadFilesAdapter.GridView.onCheckedChanged(this.model, adapter, gridViewBinding, compoundButton, isChecked);
                return;
            default:
                UploadFilesAdapter adapterFile = this.adapter;
                CheckboxTextBinding fileViewBinding = (CheckboxTextBinding)this.binding;
                UploadFilesAdapter.FileView.onCheckedChanged(this.model, adapterFile, fileViewBinding, compoundButton, isChecked);
        }
    }
}
