/*
 * Routes checkbox state changes from file rows to static handlers chosen by a selector. Values 0
 * and 1 go to local recent-file list and grid rows, and 2 and 3 to drive file list and grid rows.
 * Only the typed constructor fixes the selector, to 1. The generic constructor accepts any
 * selector, so its caller must place the objects in third, first and second exactly as that branch
 * casts them. A selector outside 0 to 3 does nothing.
 */
package allfiles;

import android.widget.CompoundButton;

import app.databinding.CheckableItemBinding;
import app.databinding.CheckableItemBinding2;
import app.databinding.CheckboxTextBinding;
import app.drive.download.DriveFileAdapter;
import app.drive.download.DriveFileGridHolder;
import app.drive.download.DriveFileListHolder;

import com.fenvidor.reader.data.local.entity.TrashedFileModel;
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel;
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.DriveWordFileModel;
import com.fenvidor.reader.presentation.mainscreens.tarshedFilesActivity.TrashedFilesAdapter;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
   public final int selector;
   public final Object third;
   public final Object first;
   public final Object second;

   /**
    * Argument order is third, first, second, and each value goes to the field of the same name,
    * not to the field at the same position.
    */
   public CheckedChangeDispatcher(int selector, Object third, Object first, Object second) {
      this.selector = selector;
      this.third = third;
      this.first = first;
      this.second = second;
   }

   public CheckedChangeDispatcher(RecentModel model, FileListAdapter inclFileListAdapter, CheckableItemBinding checkableItemBinding) {
      this.selector = 1;
      this.first = model;
      this.second = inclFileListAdapter;
      this.third = checkableItemBinding;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      int selector = this.selector;
      switch(selector) {
      case 0:
         // Case 0 casts third to CheckableItemBinding2, while the typed constructor stores a
         // CheckableItemBinding, so that constructor only suits case 1.
         RecentViewHolder.onCheckChanged((CheckableItemBinding2)this.third, (RecentModel)this.first, (FileListAdapter)this.second, button, checked);
         break;
      case 1:
         GridItemViewHolder.onCheckChanged((RecentModel)this.first, (FileListAdapter)this.second, (CheckableItemBinding)this.third, button, checked);
         break;
      case 2:
         DriveFileListHolder.onCheckChanged((CheckableItemBinding2)this.third, (DriveWordFileModel)this.first, (DriveFileAdapter)this.second, button, checked);
         break;
      case 3:
         // Case 3 reverses the usual layout: third holds the model, first the adapter and second
         // the binding.
         DriveFileGridHolder.onCheckChanged((DriveWordFileModel)this.third, (DriveFileAdapter)this.first, (CheckableItemBinding)this.second, button, checked);
         break;
      // Trashed-file rows handle their own checkbox (TrashedFilesAdapter.FileView's listener).
      default:
      }

   }
}
