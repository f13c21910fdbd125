/*
 * Forwards a View callback to PdfFilesActivity together with the screen's RecyclerScreenBinding.
 * The two constructors differ only in argument order, and that order picks the handler.
 */
package com.fenvidor.reader.presentation.mainscreens.pdfActivity;

import P4.l_2;

import android.view.View;

import databinding.RecyclerScreenBinding;

// Dispatches a view callback with the screen binding to PdfFilesActivity, selected by id.
public final class PdfFilesViewFunction implements l_2 {
   public final int id;
   public final PdfFilesActivity activity;
   public final RecyclerScreenBinding binding;

   public PdfFilesViewFunction(PdfFilesActivity activity, RecyclerScreenBinding binding) {
      this.id = 0;
      this.activity = activity;
      this.binding = binding;
   }

   /**
    * Passing the binding first selects id 1, so handleBindingAction runs instead of
    * handleBindingClick. Callers must choose the argument order by the handler they need.
    */
   public PdfFilesViewFunction(RecyclerScreenBinding binding, PdfFilesActivity activity) {
      this.id = 1;
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.id) {
      case 0:
         value = PdfFilesActivity.handleBindingClick(this.activity, this.binding, (View)value);
         break;
      default:
         value = PdfFilesActivity.handleBindingAction(this.activity, this.binding, (View)value);
      }

      return value;
   }
}
