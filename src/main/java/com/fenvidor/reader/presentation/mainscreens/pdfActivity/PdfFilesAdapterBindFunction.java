/*
 * Handles an item click for PdfFilesAdapter, and the constructor used fixes the id. The
 * constructor taking a CheckableItemBinding and a GridView sets 0, and the one taking a FileView
 * and a CheckableItemBinding2 sets 1. Both slots are typed Object. The grid constructor puts the
 * binding first and the holder second, and the file constructor stores them the other way round.
 */
package com.fenvidor.reader.presentation.mainscreens.pdfActivity;

import P4.l_2;

import android.view.View;

import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel;

import app.databinding.CheckableItemBinding;
import app.databinding.CheckableItemBinding2;

// Dispatches an item click to the grid or list view holder of PdfFilesAdapter, selected by id.
public final class PdfFilesAdapterBindFunction implements l_2 {
   public final int id;
   public final PdfFilesAdapter adapter;
   public final Object firstArgument;
   public final Object secondArgument;
   public final RecentModel model;

   public PdfFilesAdapterBindFunction(PdfFilesAdapter adapter, RecentModel model, CheckableItemBinding binding, PdfFilesAdapter.GridView gridView) {
      this.id = 0;
      this.adapter = adapter;
      this.model = model;
      this.firstArgument = binding;
      this.secondArgument = gridView;
   }

   public PdfFilesAdapterBindFunction(PdfFilesAdapter adapter, PdfFilesAdapter.FileView fileView, RecentModel model, CheckableItemBinding2 binding) {
      this.id = 1;
      this.adapter = adapter;
      this.firstArgument = fileView;
      this.model = model;
      this.secondArgument = binding;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.id) {
      case 0:
         // For id 0, the second slot holds the GridView and the first holds the
         // CheckableItemBinding.
         PdfFilesAdapter.GridView gridView = (PdfFilesAdapter.GridView)this.secondArgument;
         value = PdfFilesAdapter.GridView.onItemClicked(this.adapter, this.model, (CheckableItemBinding)this.firstArgument, gridView, (View)value);
         break;
      default:
         // For id 1 the roles swap: the second slot holds the binding and the first holds the
         // FileView.
         CheckableItemBinding2 binding = (CheckableItemBinding2)this.secondArgument;
         value = PdfFilesAdapter.FileView.onItemClicked(this.adapter, (PdfFilesAdapter.FileView)this.firstArgument, this.model, binding, (View)value);
      }

      return value;
   }
}
