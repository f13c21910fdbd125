/*
 * Forwards check-state changes of an item's CompoundButton to the grid or file holder of
 * PdfFilesAdapter. The constructor used fixes the id: 0 for a CheckableItemBinding, 1 for a
 * CheckableItemBinding2.
 */
package com.fenvidor.reader.presentation.mainscreens.pdfActivity;

import android.widget.CompoundButton;

import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel;

import app.databinding.CheckableItemBinding;
import app.databinding.CheckableItemBinding2;

// Forwards check changes to the grid or list view holder of PdfFilesAdapter, selected by id.
public final class PdfFilesAdapterCheckedListener implements CompoundButton.OnCheckedChangeListener {
   public final int id;
   public final PdfFilesAdapter adapter;
   /**
    * Holds whichever binding the constructor received, and onCheckedChanged casts it back
    * according to id.
    */
   public final d0.a_2 binding;
   public final RecentModel model;

   public PdfFilesAdapterCheckedListener(RecentModel model, PdfFilesAdapter adapter, CheckableItemBinding binding) {
      this.id = 0;
      this.model = model;
      this.adapter = adapter;
      this.binding = binding;
   }

   public PdfFilesAdapterCheckedListener(CheckableItemBinding2 binding, RecentModel model, PdfFilesAdapter adapter) {
      this.id = 1;
      this.binding = binding;
      this.model = model;
      this.adapter = adapter;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      switch(this.id) {
      case 0:
         PdfFilesAdapter gridAdapter = this.adapter;
         CheckableItemBinding gridBinding = (CheckableItemBinding)this.binding;
         // The grid handler takes the model first and the binding third, while the file handler
         // below takes the binding first.
         PdfFilesAdapter.GridView.onItemCheckedChanged(this.model, gridAdapter, gridBinding, button, isChecked);
         break;
      default:
         RecentModel fileModel = this.model;
         PdfFilesAdapter fileAdapter = this.adapter;
         // The constructors only set id to 0 or 1, so this branch always receives a
         // CheckableItemBinding2.
         PdfFilesAdapter.FileView.onItemCheckedChanged((CheckableItemBinding2)this.binding, fileModel, fileAdapter, button, isChecked);
      }

   }
}
