/*
 * Two-argument callback bound to three captured values. It forwards bottom-sheet option picks,
 * rename confirmations and save results to static handlers on several screens. Selectors 0 to 4
 * choose a specific handler, and anything else reaches ReaderActivity.showBottomSheetDialog2. The
 * branches differ in argument types: option picks pass two Strings, rename and dialog results pass
 * a String then a Boolean, and the save result passes a Boolean then a String.
 */
package allfiles;

import functions.BooleanCallback;
import functions.PathCallback;

import app.drive.download.DownloadDriveFilesFragment;
import app.drive.download.ShowRenameDialogCoroutine;
import app.favorites.FavouritesFragment;

import com.fenvidor.reader.data.local.entity.FavWordFile;
import com.fenvidor.reader.data.local.entity.RecentWordFile;
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel;
import com.fenvidor.reader.presentation.fragments.recentFilesFragment.RecentFilesFragment;
import com.fenvidor.reader.presentation.mainscreens.createActivity.CreateWordDocWSYJ;
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.DriveWordFileModel;
import com.fenvidor.reader.presentation.mainscreens.readerActivity.ReaderActivity;

import java.util.ArrayList;

public final class DispatchFunction2 implements PathCallback {
   public final int selector;
   public final Object first;
   public final Object second;
   public final Object third;

   public DispatchFunction2(int selector, Object first, Object second, Object third) {
      this.selector = selector;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke(Object argument, Object otherArgument) {
      int kind = this.selector;
      Object result;
      switch(kind) {
      case 0:
         // The fragment, list and model stored at creation go with the two String arguments to the
         // upload status handler.
         result = UploadCompleteCoroutine.onUploadStatusChanged((AllFilesFragment)this.first, (ArrayList)this.second, (RecentModel)this.third, (String)argument, (String)otherArgument);
         break;
      case 1:
         result = FavouritesFragment.onSheetOption((FavouritesFragment)this.first, (FavWordFile)this.second, (RecentWordFile)this.third, (String)argument, (String)otherArgument);
         break;
      case 2:
         // Here third is a String, not a model, so the creator must store the drive model in first
         // and the fragment in second.
         result = ShowRenameDialogCoroutine.onRenameConfirmed((DriveWordFileModel)this.first, (DownloadDriveFilesFragment)this.second, (String)this.third, (String)argument, (Boolean)otherArgument);
         break;
      case 3:
         result = RecentFilesFragment.onBottomSheetOption((RecentFilesFragment)this.first, (RecentWordFile)this.second, (RecentWordFile)this.third, (String)argument, (String)otherArgument);
         break;
      case 4:
         // Argument order is reversed here: the Boolean comes first and the String second.
         result = CreateWordDocWSYJ.saveDocumentResult((String)this.first, (CreateWordDocWSYJ)this.second, (BooleanCallback)this.third, (Boolean)argument, (String)otherArgument);
         break;
      default:
         result = ReaderActivity.showBottomSheetDialog2((ReaderActivity)this.first, (String)this.second, (String)this.third, (String)argument, (Boolean)otherArgument);
      }

      return result;
   }
}
