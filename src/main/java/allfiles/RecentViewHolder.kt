/*
 * Binds one row of the file list and handles its clicks through static callbacks that share state
 * with the adapter. The adapter holds the items, selection, last click time and callbacks. A long
 * press enters selection mode by showing every checkbox. After that, a tap toggles the row's
 * checkbox instead of opening the file.
 */
package allfiles

import android.content.res.ColorStateList
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableItemBinding2
import com.fenvidor.reader.R
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel

class RecentViewHolder(
    val adapter: FileListAdapter,
    val binding: CheckableItemBinding2
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        @JvmStatic
        fun onCheckChanged(
            binding: CheckableItemBinding2,
            model: RecentModel,
            adapter: FileListAdapter,
            switch: CompoundButton,
            isChecked: Boolean
        ) {
            // A checked row gets a light blue background and a blue checkbox tint, and an
            // unchecked row gets the plain colours back.
            if (isChecked) {
                binding.layout.setBackgroundColor(binding.root.context.getColor(R.color.light_blue))
                val colorStateList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.blue_color
                        )
                    )
                binding.checkBox.buttonTintList = colorStateList
            } else {
                binding.layout.setBackgroundColor(binding.root.context.getColor(R.color.dialwhite))
                val colorStateList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.dialblack
                        )
                    )
                binding.checkBox.buttonTintList = colorStateList
            }
            // The model flag is set before toggleSelection, so the adapter sees the new state.
            model.isSelected = isChecked
            adapter.toggleSelection(model)
        }

        // Clicks within clickDebounceMs of the previous click are ignored.
        @JvmStatic
        fun onItemClick(
            adapter: FileListAdapter,
            holder: RecentViewHolder,
            model: RecentModel,
            binding: CheckableItemBinding2,
            view: View
        ) {
            val currentTimeMillis = System.currentTimeMillis()
            // For example, with lastClickTime 1000 and clickDebounceMs 500, a click at 1300 is
            // ignored and a click at 1500 goes through.
            if (currentTimeMillis - adapter.lastClickTime >= adapter.clickDebounceMs) {
                Log.e("click", "=>" + adapter.items.size + " :: index" + holder.adapterPosition)
                if (model.isCheckVisible) {
                    // In selection mode a tap flips the checkbox to the opposite of the model's
                    // current selection.
                    binding.checkBox.isChecked = !model.isSelected
                } else {
                    adapter.itemClickCallback.invoke(model, false, holder.adapterPosition)
                }
            }
            // The time is stored even for an ignored click, so a run of rapid taps keeps being
            // ignored until a pause as long as the debounce.
            adapter.lastClickTime = currentTimeMillis
        }

        @JvmStatic
        fun onSelectClick(
            adapter: FileListAdapter,
            model: RecentModel,
            holder: RecentViewHolder,
            view: View
        ) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - adapter.lastClickTime >= adapter.clickDebounceMs) {
                // The true flag is what tells this path apart from a plain item click, which
                // passes false.
                adapter.itemClickCallback.invoke(model, true, holder.adapterPosition)
            }
            adapter.lastClickTime = currentTimeMillis
        }

        @JvmStatic
        fun onItemLongClick(
            model: RecentModel,
            adapter: FileListAdapter,
            view: View
        ): Boolean {
            // The long-pressed item flips its selection and the menu is shown before every row is
            // marked as checkable.
            model.isSelected = !model.isSelected
            adapter.toggleSelection(model)
            adapter.showMenuCallback.showFilesMenu(true)
            for (item in adapter.items) {
                item.isCheckVisible = true
            }
            // A full refresh is needed because every row's checkbox visibility changed, not just
            // this one.
            adapter.notifyDataSetChanged()
            return true
        }
    }
}
