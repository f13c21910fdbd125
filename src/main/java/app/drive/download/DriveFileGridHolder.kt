/*
 * Handles taps and check changes for one grid cell of Drive files and forwards them to the shared
 * DriveFileAdapter. Both click handlers drop a tap when fewer than adapter.clickDebounceMs
 * milliseconds have passed since adapter.lastClickTime. For example, with 500 ms and a last click
 * at 1000, a tap at 1300 is ignored and one at 1600 goes through. In check mode, a tap only flips
 * the checkbox. onCheckChanged records isSelected, calls toggleSelection and tints the box green
 * or grey.
 */
package app.drive.download

import android.content.res.ColorStateList
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.fenvidor.reader.R
import app.databinding.CheckableItemBinding
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.DriveWordFileModel
import androidx.core.content.ContextCompat.getColor

class DriveFileGridHolder(private val adapter: DriveFileAdapter, val binding: CheckableItemBinding): RecyclerView.ViewHolder(binding.rootLayout) {

    internal fun onCheckChanged(data: DriveWordFileModel, binding: CheckableItemBinding, button: CompoundButton, isChecked: Boolean) {
        onCheckChanged(data, adapter, binding, button, isChecked)
    }


    internal fun onItemClick(data: DriveWordFileModel, binding: CheckableItemBinding, view: View){
        val currentTimeMs = System.currentTimeMillis()
        if (currentTimeMs - adapter.lastClickTime < adapter.clickDebounceMs) {
            return
        }

        if (data.isCheckVisible) {
            // Setting isChecked to the opposite of the model's state leaves the selection work to
            // any change listener on the box, such as one that calls onCheckChanged.
            binding.checkBox.isChecked = !data.isSelected  // toggle selection
        } else {
            // adapterPosition is -1 once the holder is unbound, so getOrNull yields null and the
            // tap is dropped. false marks a cell tap, while onRowClick passes true.
            adapter.items.getOrNull(adapterPosition)?.let { adapter.onItemClicked(it, false, adapterPosition) }
        }
    }

    internal fun onRowClick(view: View){
        val currentTimeMs = System.currentTimeMillis()
        if (currentTimeMs - adapter.lastClickTime < adapter.clickDebounceMs) {
            return
        }
        adapter.items.getOrNull(adapterPosition)?.let { adapter.onItemClicked(it, true, adapterPosition) }
    }


    companion object {
        /**
         * Entry points for the shared click and check listeners, which hold the adapter and the
         * holder or binding instead of a holder method.
         */
        @JvmStatic
        fun onRowClick(adapter: DriveFileAdapter, holder: DriveFileGridHolder, view: View) {
            holder.onRowClick(view)
        }

        @JvmStatic
        fun onCheckChanged(data: DriveWordFileModel, adapter: DriveFileAdapter, binding: CheckableItemBinding, button: CompoundButton, isChecked: Boolean) {
            // The model is written before toggleSelection, so the adapter receives the item with
            // its new isSelected value.
            data.isSelected = isChecked
            adapter.toggleSelection(data)
            if (isChecked) {
                binding.checkBox.buttonTintList = ColorStateList.valueOf(getColor(binding.rootLayout.context, R.color.green))
            }else{
                binding.checkBox.buttonTintList = ColorStateList.valueOf(getColor(binding.rootLayout.context, R.color.grey))
            }
        }
    }
}
