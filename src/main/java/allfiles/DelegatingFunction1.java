/*
 * One-argument callback bound to an AllFilesFragment, letting one class stand in for many
 * listeners and observers. The selector fixed at construction picks a static target, which
 * receives the owner plus the argument cast to that branch's type: Activity, Boolean, String,
 * View, a model or a list. Selectors 0 to 24 go to AllFilesFragment, 25 to 27 to helper classes in
 * this package, and any other value to FileListCollector. invoke returns whatever the target
 * returns.
 */
package allfiles;

import functions.BooleanCallback;

import android.app.Activity;
import android.view.View;

import com.fenvidor.reader.data.local.entity.DownloadProgressModel;
import com.fenvidor.reader.data.local.entity.UpdateModel;
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel;

import java.util.ArrayList;

public final class DelegatingFunction1 implements BooleanCallback {
   public final int selector;
   public final AllFilesFragment owner;

   public DelegatingFunction1(AllFilesFragment owner, int selector) {
      this.selector = selector;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object argument) {
      // A selector that disagrees with the argument's runtime type fails on the cast with
      // ClassCastException; for example, selector 2 given a Boolean throws before any handler
      // runs.
      int kind = this.selector;
      Object result;
      switch(kind) {
      case 0:
         result = AllFilesFragment.dismissDuplicatingDialog(this.owner, (Activity)argument);
         break;
      case 1:
         result = AllFilesFragment.onDownloadProgress(this.owner, (DownloadProgressModel)argument);
         break;
      case 2:
         result = AllFilesFragment.onSearchQueryChanged(this.owner, (String)argument);
         break;
      case 3:
         // The list arrives as a raw ArrayList, and its element type is not checked here.
         result = AllFilesFragment.onRestoredFiles(this.owner, (ArrayList)argument);
         break;
      case 4:
         result = AllFilesFragment.onResumeStarted(this.owner, (Activity)argument);
         break;
      case 5:
         result = AllFilesFragment.onConnectionRestored(this.owner, (Activity)argument);
         break;
      case 6:
         // Boolean arguments are cast, not unboxed, so a null passes through to the handler
         // unchanged.
         result = AllFilesFragment.refreshAfterCheck(this.owner, (Boolean)argument);
         break;
      case 7:
         result = AllFilesFragment.onCreateClicked(this.owner, (View)argument);
         break;
      case 8:
         result = AllFilesFragment.onViewReady(this.owner, (Activity)argument);
         break;
      case 9:
         result = AllFilesFragment.showFilterSheet(this.owner, (Boolean)argument);
         break;
      case 10:
         result = AllFilesFragment.onSelectionCleared(this.owner, (Boolean)argument);
         break;
      case 11:
         result = AllFilesFragment.onNameChanged(this.owner, (UpdateModel)argument);
         break;
      case 12:
         result = AllFilesFragment.dismissOpeningDialog(this.owner, (Activity)argument);
         break;
      case 13:
         result = AllFilesFragment.onMarqueeToggled(this.owner, (Boolean)argument);
         break;
      case 14:
         result = AllFilesFragment.onReloadObserved(this.owner, (Boolean)argument);
         break;
      case 15:
         result = AllFilesFragment.onResumeChecked(this.owner, (Activity)argument);
         break;
      case 16:
         result = AllFilesFragment.onFileAddedSignal(this.owner, (Boolean)argument);
         break;
      case 17:
         result = AllFilesFragment.onInternetStateChanged(this.owner, (Boolean)argument);
         break;
      case 18:
         result = AllFilesFragment.onDownloadCompleted(this.owner, (Boolean)argument);
         break;
      case 19:
         result = AllFilesFragment.onOperationSelected(this.owner, (String)argument);
         break;
      case 20:
         result = AllFilesFragment.onObserveLifecycleReady(this.owner, (Activity)argument);
         break;
      case 21:
         result = AllFilesFragment.onEmptyListChanged(this.owner, (Boolean)argument);
         break;
      case 22:
         result = AllFilesFragment.onFileCopied(this.owner, (String)argument);
         break;
      case 23:
         result = AllFilesFragment.onRecentModelRemovalRequested(this.owner, (RecentModel)argument);
         break;
      case 24:
         result = AllFilesFragment.onNewFileObserved(this.owner, (Activity)argument);
         break;
      // Selectors 25 to 27 pass the fragment to handlers on other classes rather than to
      // AllFilesFragment.
      case 25:
         result = ConvertStatusCollector.cancelConversionIfRequested(this.owner, (Boolean)argument);
         break;
      case 26:
         result = ConvertedFileDownloadCoroutine.storeLastDownloadedFile(this.owner, (String)argument);
         break;
      case 27:
         result = DismissDialogsCoroutine.dismissProgressDialogs(this.owner, (Activity)argument);
         break;
      // Every selector above 27, and any negative one, lands here because there is no range check.
      default:
         result = FileListCollector.updateFileCountLabel(this.owner, (Activity)argument);
      }

      return result;
   }
}
