/*
 * Adapts a two-argument PathCallback to bottom-sheet action handlers. The selector chosen at
 * construction picks the target: 0 routes to AllFilesFragment and any other value to
 * DownloadDriveFilesFragment. The stored model and owner must match the types that branch casts
 * to, or invoke fails with ClassCastException.
 */
package allfiles;

import functions.PathCallback;

import app.drive.download.DownloadDriveFilesFragment;
import app.fragments.BaseBindingFragment;

import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel;
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.DriveWordFileModel;

public final class BoundDispatchFunction2 implements PathCallback {
   public final int selector;
   public final Object model;
   public final BaseBindingFragment owner;

   public BoundDispatchFunction2(Object model, BaseBindingFragment owner, int selector) {
      this.selector = selector;
      this.model = model;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object argument, Object otherArgument) {
      // Both call arguments are cast to String, as button text and method. A non-String argument
      // throws here before any handler runs.
      String btnText = (String)argument;
      String method = (String)otherArgument;
      Object result;
      switch(this.selector) {
      case 0:
         result = AllFilesFragment.onBottomSheetAction((RecentModel)this.model, (AllFilesFragment)this.owner, btnText, method);
         break;
      default:
         result = DownloadDriveFilesFragment.showBottomSheetAction((DriveWordFileModel)this.model, (DownloadDriveFilesFragment)this.owner, btnText, method);
      }

      return result;
   }
}
