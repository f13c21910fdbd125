/*
 * Forwards a long click on an item to the grid holder of PdfFilesAdapter for id 0, or to the file
 * holder for any other id, and returns that holder's result.
 */
package com.fenvidor.reader.presentation.mainscreens.pdfActivity;

import android.view.View;

import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel;

// Forwards long clicks to the grid or list view holder of PdfFilesAdapter, selected by id.
public final class PdfFilesAdapterLongClickListener implements View.OnLongClickListener {
   public final int id;
   public final PdfFilesAdapter adapter;
   public final RecentModel model;

   public PdfFilesAdapterLongClickListener(RecentModel model, PdfFilesAdapter adapter, int id) {
      this.id = id;
      this.model = model;
      this.adapter = adapter;
   }

   @Override
   public final boolean onLongClick(View view) {
      boolean handled;
      switch(this.id) {
      case 0:
         handled = PdfFilesAdapter.GridView.onItemLongClicked(this.model, this.adapter, view);
         break;
      default:
         handled = PdfFilesAdapter.FileView.onItemLongClicked(this.model, this.adapter, view);
      }

      // Returning true tells Android the long click was consumed, so no ordinary click follows
      // from the same press.
      return handled;
   }
}
