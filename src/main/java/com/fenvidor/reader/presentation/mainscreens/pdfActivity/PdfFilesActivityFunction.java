/*
 * Routes a one-argument callback to PdfFilesActivity by id. Id 0 unboxes a Boolean for
 * handleToggle, ids 1 and 2 cast the value to Activity, and every other id treats it as a clicked
 * View.
 */
package com.fenvidor.reader.presentation.mainscreens.pdfActivity;

import P4.l_2;

import android.app.Activity;
import android.view.View;

// Dispatches a single-argument callback to PdfFilesActivity, selected by id.
public final class PdfFilesActivityFunction implements l_2 {
   public final int id;
   public final PdfFilesActivity activity;

   public PdfFilesActivityFunction(PdfFilesActivity activity, int id) {
      this.id = id;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.id) {
      case 0:
         // A null value throws NullPointerException when unboxed.
         boolean flag = (Boolean)value;
         value = PdfFilesActivity.handleToggle(this.activity, flag);
         break;
      case 1:
         value = PdfFilesActivity.continueFromActivity(this.activity, (Activity)value);
         break;
      case 2:
         value = PdfFilesActivity.proceedFromActivity(this.activity, (Activity)value);
         break;
      default:
         value = PdfFilesActivity.handleViewClick(this.activity, (View)value);
      }

      return value;
   }
}
