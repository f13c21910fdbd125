/*
 * Holds an owner and a target typed as Object and casts them according to id. For id 0 the owner
 * is a PdfFilesAdapter and the target a GridView. For id 1 the owner is a PdfFilesActivity and the
 * target a RecentModel. For any other id the owner is a PdfFilesActivity and the target a
 * RecentWordFile.
 */
package com.fenvidor.reader.presentation.mainscreens.pdfActivity;

import P4.l_2;

import android.view.View;

import com.fenvidor.reader.data.local.entity.RecentWordFile;
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel;

// Dispatches a callback to PdfFilesAdapter.GridView or PdfFilesActivity, selected by id.
public final class PdfFilesActivityCheckFunction implements l_2 {
   public final int id;
   public final Object owner;
   public final Object target;

   /**
    * Nothing here checks that owner and target match the id. A mismatch only shows up as a
    * ClassCastException in invoke.
    */
   public PdfFilesActivityCheckFunction(Object owner, Object target, int id) {
      this.id = id;
      this.owner = owner;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.id) {
      case 0:
         PdfFilesAdapter.GridView gridView = (PdfFilesAdapter.GridView)this.target;
         value = PdfFilesAdapter.GridView.onViewClicked((PdfFilesAdapter)this.owner, gridView, (View)value);
         break;
      case 1:
         boolean checked = (Boolean)value;
         value = PdfFilesActivity.handleModelResult((PdfFilesActivity)this.owner, (RecentModel)this.target, checked);
         break;
      default:
         checked = (Boolean)value;
         value = PdfFilesActivity.handleFileResult((PdfFilesActivity)this.owner, (RecentWordFile)this.target, checked);
      }

      return value;
   }
}
