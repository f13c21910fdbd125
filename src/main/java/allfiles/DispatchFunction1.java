/*
 * One-argument callback carrying three captured values. The selector picks a static handler in the
 * all-files list, the document editor, the reader or the file utilities. Each branch casts second,
 * first and third to its own types, so the creator must supply them in that branch's order. The
 * call argument is a View, Activity, Boolean or String depending on the branch. invoke returns the
 * handler's result unchanged.
 */
package allfiles;

import functions.BooleanCallback;
import functions.FileInfoCallback;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import app.di.FileUriUtils;
import app.fileops.CommonUtilsKt;

import com.fenvidor.reader.data.local.entity.RecentWordFile;
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel;
import com.fenvidor.reader.presentation.mainscreens.createActivity.CreateWordDocWSYJ;
import com.fenvidor.reader.presentation.mainscreens.createActivity.CreateWordDocWSYJ$setListenerForEdit$1;
import com.fenvidor.reader.presentation.mainscreens.readerActivity.ReaderActivity;

public final class DispatchFunction1 implements BooleanCallback {
   public final int selector;
   public final Object second;
   public final Object first;
   public final Object third;

   /**
    * The first object parameter is stored as second and the second as first. Branch casts follow
    * these field names, not parameter positions.
    */
   public DispatchFunction1(int selector, Object second, Object first, Object third) {
      this.selector = selector;
      this.second = second;
      this.first = first;
      this.third = third;
   }

   @Override
   public final Object invoke(Object argument) {
      int kind = this.selector;
      Object result;
      switch(kind) {
      case 0:
         // Case 0 comes from a list row: the adapter, model and holder are captured, and the
         // clicked View arrives as the argument.
         result = RecentViewHolder.onSelectClick((FileListAdapter)this.second, (RecentModel)this.first, (RecentViewHolder)this.third, (View)argument);
         break;
      case 1:
         result = AllFilesFragment.showUploadCompleted((String)this.second, (RecentModel)this.first, (AllFilesFragment)this.third, (Activity)argument);
         break;
      case 2:
         result = CreateWordDocWSYJ.tooltipTextSelected((String)this.second, (BooleanCallback)this.first, (CreateWordDocWSYJ)this.third, (View)argument);
         break;
      case 3:
         result = CreateWordDocWSYJ.editHighlightTextConfirmed((CreateWordDocWSYJ)this.second, (View)this.first, (String[])this.third, (Activity)argument);
         break;
      case 4:
         result = CreateWordDocWSYJ$setListenerForEdit$1.tagAroundCursorAction((CreateWordDocWSYJ)this.second, (String)this.first, (String[])this.third, (Activity)argument);
         break;
      case 5:
         // Case 5 is the only branch taking a Boolean argument.
         result = ReaderActivity.deleteSingleLambda48((ReaderActivity)this.second, (RecentWordFile)this.first, (BooleanCallback)this.third, (Boolean)argument);
         break;
      case 6:
         result = ReaderActivity.showDownloadingBSLambda54((String)this.second, (ReaderActivity)this.first, (String)this.third, (Activity)argument);
         break;
      case 7:
         result = FileUriUtils.invokeFindRealPath((Activity)this.second, (Uri)this.first, (FileInfoCallback)this.third, (String)argument);
         break;
      // Any selector above 7 reaches this branch.
      default:
         result = CommonUtilsKt.openPackageIntent((Uri)this.second, (String)this.first, (androidx.appcompat.app.n_2)this.third, (String)argument);
      }

      return result;
   }
}
