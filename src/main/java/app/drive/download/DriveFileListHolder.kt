/*
 * Routes taps and check changes for one list row of Drive files to the shared DriveFileAdapter.
 * The grid holder's click roles are swapped here: onItemClick reports true to onItemClicked, while
 * onRowClick flips the checkbox in check mode or otherwise reports false. A check change tints the
 * box green or grey, then stores isSelected and calls toggleSelection.
 */
package app.drive.download

import android.content.res.ColorStateList
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.fenvidor.reader.R
import app.databinding.CheckableItemBinding2
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.DriveWordFileModel
import androidx.core.content.ContextCompat.getColor

class DriveFileListHolder(private val adapter: DriveFileAdapter, val binding: CheckableItemBinding2) :
    RecyclerView.ViewHolder(binding.root) {
    internal fun onItemClick( view: View){
        val now = System.currentTimeMillis()
        // lastClickTime is updated below on every call, accepted or not, so rapid taps keep
        // extending the quiet period. With 500 ms, taps at 0, 300 and 700 after a long pause let
        // only the first one through.
        if (now - adapter.lastClickTime >= adapter.clickDebounceMs) {
            adapter.items.getOrNull(adapterPosition)?.let { adapter.onItemClicked(it, true, adapterPosition) }
        }
        adapter.lastClickTime = now
    }

    internal fun onRowClick(data: DriveWordFileModel, binding: CheckableItemBinding2, view: View){
        val now = System.currentTimeMillis()
        if (now - adapter.lastClickTime >= adapter.clickDebounceMs) {
            if (data.isCheckVisible) {
                // Flipping the checkbox hands the selection change to the box's listener rather
                // than to onItemClicked.
                binding.checkBox.isChecked = !data.isSelected  // toggle selection
            } else {
                adapter.items.getOrNull(adapterPosition)?.let { adapter.onItemClicked(it, false, adapterPosition) }
            }
        }
        adapter.lastClickTime = now
    }

    internal fun onCheckChanged(data: DriveWordFileModel, binding: CheckableItemBinding2, button: CompoundButton, isChecked:Boolean){
        onCheckChanged(binding, data, adapter, button, isChecked)
    }

    companion object {
        /**
         * Entry points for the shared click and check listeners, which hold the adapter and the
         * holder or binding instead of a holder method.
         */
        @JvmStatic
        fun onItemClick(adapter: DriveFileAdapter, holder: DriveFileListHolder, view: View) {
            holder.onItemClick(view)
        }

        @JvmStatic
        fun onCheckChanged(binding: CheckableItemBinding2, data: DriveWordFileModel, adapter: DriveFileAdapter, button: CompoundButton, isChecked: Boolean) {
            if (isChecked) {
                binding.checkBox.buttonTintList = ColorStateList.valueOf(getColor(binding.root.context, R.color.green))
            }else{
                binding.checkBox.buttonTintList =ColorStateList.valueOf(getColor(binding.root.context, R.color.grey))
            }
            data.isSelected = isChecked
            adapter.toggleSelection(data)
        }
    }

}
