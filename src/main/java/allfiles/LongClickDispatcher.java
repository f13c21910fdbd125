/*
 * Long-press listener for file rows. Selector 0 delegates to RecentViewHolder's list-row handler
 * and any other value to GridItemViewHolder, passing the model, adapter and view. The returned
 * boolean tells Android whether the long click was consumed.
 */
package allfiles;

import android.view.View;

import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel;

public final class LongClickDispatcher implements android.view.View.OnLongClickListener {
   public final int selector;
   public final FileListAdapter owner;
   public final RecentModel model;

   public LongClickDispatcher(RecentModel model, FileListAdapter owner, int selector) {
      this.selector = selector;
      this.model = model;
      this.owner = owner;
   }

   @Override
   public final boolean onLongClick(View view) {
      return this.selector != 0 ? GridItemViewHolder.onItemLongClick(this.model, this.owner, view) : RecentViewHolder.onItemLongClick(this.model, this.owner, view);
   }
}
