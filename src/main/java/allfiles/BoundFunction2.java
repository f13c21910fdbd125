/*
 * Captures the context of a rename or drive-file dialog and forwards the dialog's result to the
 * matching static handler. Each of the four constructors fixes the selector, 0 to 3, and spreads
 * its arguments over text, first, second and third in its own layout. invoke reads the fields back
 * with casts matching that layout, and in every branch takes its two arguments as a String and a
 * Boolean.
 */
package allfiles;

import functions.PathCallback;

import app.favorites.FavouritesFragment;

import com.fenvidor.reader.data.local.entity.FavWordFile;
import com.fenvidor.reader.data.local.entity.RecentWordFile;
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel;
import com.fenvidor.reader.presentation.fragments.recentFilesFragment.RecentFilesFragment;
import com.fenvidor.reader.presentation.mainscreens.readerActivity.ReaderActivity;

public final class BoundFunction2 implements PathCallback {
   public final int selector;
   public final String text;
   public final Object second;
   public final Object third;
   public final Object first;

   /**
    * Selector 0 layout: text holds the given text, second the fragment, third the model and first
    * the extra string. invoke passes first to onRenameConfirmed as a String.
    */
   public BoundFunction2(RecentModel model, AllFilesFragment owner, String text, String additional) {
      this.selector = 0;
      this.text = text;
      this.second = owner;
      this.third = model;
      this.first = additional;
   }

   /**
    * Selector 1 layout: text holds the additional string, unlike the other constructors, and first
    * holds the favourite entry.
    */
   public BoundFunction2(FavWordFile model, FavouritesFragment owner, RecentWordFile recentModel, String additional) {
      this.selector = 1;
      this.first = model;
      this.second = owner;
      this.third = recentModel;
      this.text = additional;
   }

   /**
    * Selector 2 layout: first and third both hold RecentWordFile values, so swapping them at
    * construction would pass without a cast error.
    */
   public BoundFunction2(RecentWordFile model, RecentFilesFragment owner, String text, RecentWordFile recentModel) {
      this.selector = 2;
      this.first = model;
      this.second = owner;
      this.text = text;
      this.third = recentModel;
   }

   /**
    * Selector 3 has no model. first and third both hold strings, which invoke passes to the
    * ReaderActivity handler after text.
    */
   public BoundFunction2(ReaderActivity owner, String text, String additional, String other) {
      this.selector = 3;
      this.second = owner;
      this.text = text;
      this.first = additional;
      this.third = other;
   }

   @Override
   public final Object invoke(Object argument, Object otherArgument) {
      int kind = this.selector;
      Object result;
      switch(kind) {
      case 0:
         result = AllFilesFragment.onRenameConfirmed(this.text, (AllFilesFragment)this.second, (RecentModel)this.third, (String)this.first, (String)argument, (Boolean)otherArgument);
         break;
      case 1:
         result = FavouritesFragment.onRenameConfirmed((FavWordFile)this.first, (FavouritesFragment)this.second, (RecentWordFile)this.third, this.text, (String)argument, (Boolean)otherArgument);
         break;
      case 2:
         result = RecentFilesFragment.onRenameConfirmed((RecentWordFile)this.first, (RecentFilesFragment)this.second, this.text, (RecentWordFile)this.third, (String)argument, (Boolean)otherArgument);
         break;
      // Reached for selector 3, the only other value these constructors set.
      default:
         result = ReaderActivity.showBottomSheetDialogForDriveFileResult((ReaderActivity)this.second, this.text, (String)this.first, (String)this.third, (String)argument, (Boolean)otherArgument);
      }

      return result;
   }
}
