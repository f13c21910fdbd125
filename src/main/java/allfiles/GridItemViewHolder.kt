/*
 * Grid-cell handlers for FileListAdapter, called as static functions with the cell's binding and
 * model rather than through holder state. A card tap in selection mode flips the check box, whose
 * listener runs onCheckChanged; that recolors the cell, sets model.isSelected and hands the model
 * to adapter.toggleSelection. Outside selection mode the tap opens the item.
 */
package allfiles

import android.content.res.ColorStateList
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableItemBinding
import com.fenvidor.reader.R
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel

/**
 * Grid cell of the All files list; the handlers mirror RecentViewHolder's for the list row.
 */
class GridItemViewHolder(
    val adapter: FileListAdapter,
    val binding: CheckableItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        @JvmStatic
        fun onCheckChanged(
            model: RecentModel,
            adapter: FileListAdapter,
            binding: CheckableItemBinding,
            switch: CompoundButton,
            isChecked: Boolean
        ) {
            val context = binding.root.context
            if (isChecked) {
                binding.rootLayout.setBackgroundColor(context.getColor(R.color.light_blue))
                binding.checkBox.buttonTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.blue_color))
            } else {
                binding.rootLayout.setBackgroundColor(context.getColor(R.color.dialwhite))
                binding.checkBox.buttonTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.dialblack))
            }
            // Must come before toggleSelection, which decides add or remove from this flag.
            model.isSelected = isChecked
            adapter.toggleSelection(model)
        }

        @JvmStatic
        fun onCardClick(
            adapter: FileListAdapter,
            model: RecentModel,
            binding: CheckableItemBinding,
            holder: GridItemViewHolder,
            view: View
        ) {
            val currentTimeMillis = System.currentTimeMillis()
            // Uses adapter.lastClickTime, shared with every other row and the grid icon, so a tap
            // on any cell within 300 ms of the previous tap is ignored.
            if (currentTimeMillis - adapter.lastClickTime >= adapter.clickDebounceMs) {
                if (model.isCheckVisible) {
                    // Flipping the box rather than the model reuses the check listener set in
                    // onBindViewHolder, so colors and the selection list change along one path.
                    binding.checkBox.isChecked = !model.isSelected
                } else {
                    adapter.itemClickCallback.invoke(model, false, holder.adapterPosition)
                }
            }
            adapter.lastClickTime = currentTimeMillis
        }

        @JvmStatic
        fun onItemLongClick(
            model: RecentModel,
            adapter: FileListAdapter,
            view: View
        ): Boolean = RecentViewHolder.onItemLongClick(model, adapter, view)
    }
}
