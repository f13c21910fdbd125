/*
 * Adapts a callback that yields a String and a Boolean into a call to
 * PdfFilesActivity.handleNameResult, together with the path, activity, model and name fixed at
 * construction.
 */
package com.fenvidor.reader.presentation.mainscreens.pdfActivity;

import P4.p_2;

import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel;

// Forwards a (String, Boolean) result to PdfFilesActivity together with the captured values.
public final class PdfFilesActivityBiFunction implements p_2 {
   public final String path;
   public final PdfFilesActivity activity;
   public final String name;
   public final RecentModel model;

   public PdfFilesActivityBiFunction(RecentModel model, PdfFilesActivity activity, String path, String name) {
      this.path = path;
      this.activity = activity;
      this.model = model;
      this.name = name;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // The arguments go in the order path, activity, model, name, then the two callback values,
      // which differs from the constructor's order. A non-String first value or non-Boolean second
      // value throws ClassCastException.
      first = PdfFilesActivity.handleNameResult(this.path, this.activity, this.model, this.name, (String)first, (Boolean)second);
      return first;
   }
}
