/*
 * Displays drive file models in a RecyclerView as list rows or grid cells and tracks which ones
 * the user has checked. getItemViewType reads isListLayout, onCreateViewHolder turns that type
 * into a list or grid binding and holder, and onBindViewHolder fills the row from items and wires
 * click, menu and checkbox listeners that receive the adapter itself. setList and updateSingleItem
 * change items and trigger a rebind, so new isListLayout or isMarquee values only show on rows
 * bound afterwards. toggleSelection keeps selectedItems in step with each model's isSelected flag
 * and passes the count and the list to the two callbacks.
 */
package app.drive.download

import allfiles.CheckedChangeDispatcher
import allfiles.FilesMenuListener
import analytics.events.ItemLayout
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableItemBinding
import app.databinding.CheckableItemBinding2
import app.dialogs.adapters.TaggedClickListener
import com.fenvidor.reader.R
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.DriveWordFileModel

class DriveFileAdapter(
    private val deleteFiles: DeleteFilesCallback,
    showFilesMenu: FilesMenuListener,
    internal val onItemClicked: (DriveWordFileModel, Boolean, Int) -> Unit,
    private val isSelect: (Int) -> Unit
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnLongClickListener {

    /**
     * Backing rows in display order; it is a val filled in place, so positions passed to
     * updateSingleItem and holder positions both index this list.
     */
    internal val items = ArrayList<DriveWordFileModel>()
    var isListLayout = true
    var isMarquee = false
    private val selectedItems = ArrayList<DriveWordFileModel>()

    internal var lastClickTime = System.currentTimeMillis()
    /**
     * Debounce window of 300 ms, exposed internally together with lastClickTime so other classes
     * in the module can compare click times.
     */
    internal val clickDebounceMs = 300L

    // Keeps the selection list in sync with the model's selected flag and reports the new count
    fun toggleSelection(model: DriveWordFileModel) {
        // Relies on the caller having set isSelected before the call; two calls with the flag
        // still true add the model twice, since ArrayList allows duplicates.
        if (model.isSelected) {
            selectedItems.add(model)
        } else {
            // remove matches by equals and drops only the first match; a model that is not in the
            // list leaves it as it was.
            selectedItems.remove(model)
        }
        // Example: with two checked models, unchecking one leaves a list size of 1, so isSelect
        // receives 1.
        isSelect(selectedItems.size)
        Log.e("selectedItems", "=>" + selectedItems.size + "::" + model.name)
        // Hands over the adapter's own list object on every toggle, including when it has just
        // become empty.
        deleteFiles.deleteFiles(selectedItems)
    }

    fun setList(user: List<DriveWordFileModel>, from: String, isMarquee: Boolean) {
        // Set before notifyDataSetChanged so every rebound row already sees the new marquee mode;
        // from is used only in the log.
        this.isMarquee = isMarquee
        items.clear()
        items.addAll(user)
        Log.e("adpaterchk", "=>setList called" + user.size + " from:" + from)
        notifyDataSetChanged()
    }

    /**
     * position must lie in 0 until items.size or the indexed set throws; only that one row is
     * rebound.
     */
    fun updateSingleItem(position: Int, driveWord: DriveWordFileModel) {
        Log.e("isRename", "=>updateSingleItem")
        items[position] = driveWord
        notifyItemChanged(position)
        Log.e("isRename", "=>${items[position].name}")
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type, so the whole list switches between list and grid
        // together.
        return if (isListLayout) ItemLayout.LIST_ITEM.value else ItemLayout.GRID_ITEM.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DriveFileListHolder) {
            val item = items[holder.adapterPosition]
            Log.e("workerid", "adapter=>${item}")
            val binding = holder.binding
            binding.subtitleText.text =item.name
            try {
                // A null size leaves detailText with null text; an exception while converting or
                // formatting is swallowed, and the text from an earlier binding of this holder
                // stays.
                binding.detailText.text =
                    item.size?.toLong()?.let { app.fileops.formatFileSize(it) };
            } catch (e: Exception) {
            }
            // Android runs a marquee only on a selected or focused TextView, so this lets the
            // MARQUEE ellipsize scroll without focus.
            binding.subtitleText.isSelected = true
            if (isMarquee) {
                binding.subtitleText.ellipsize = TextUtils.TruncateAt.MARQUEE
                binding.subtitleText.marqueeRepeatLimit = -1 // Infinite scroll
                Log.e("truncate", "isMarquee=>if")
            } else {
                binding.subtitleText.ellipsize = TextUtils.TruncateAt.END
                binding.subtitleText.marqueeRepeatLimit = -1 // Infinite scroll
                Log.e("truncate", "isMarquee=>else")

            }
            var date = item.lastmodified.toString()
            binding.titleText.text = date
            Log.e("size:", "=>${item.isCheckVisible}")

            // The integer codes tell the shared listener classes apart: 3 and 0 here for the list
            // row, 4 and 1 in the grid branch.
            binding.rightImage.setOnClickListener(TaggedClickListener(this, holder, 3))
            binding.layout.setOnClickListener(RowClickListener(this, item, binding, holder, 0))
            if(item.isCheckVisible){
                binding.checkBox.visibility = View.VISIBLE
                binding.rightImage.visibility = View.GONE
            }else{
                binding.rightImage.visibility = View.VISIBLE
                binding.checkBox.visibility = View.GONE
            }
            // Clearing the listener first keeps the programmatic isChecked below from firing a
            // dispatcher left over from an earlier row in this recycled holder.
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.isChecked = item.isSelected
            binding.checkBox.setOnCheckedChangeListener(
                CheckedChangeDispatcher(
                    2,
                    binding,
                    item,
                    this
                )
            )

            // The tint follows the model's selection state as it stands at bind time.
            when (item.isSelected) {
                true -> binding.checkBox.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.primary))
                false -> binding.checkBox.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.primary_two))
            }

        } else if (holder is DriveFileGridHolder) {
            val item = items[holder.adapterPosition]
            val binding = holder.binding
            binding.labelText.text = item.name
            binding.labelText.isSelected = true
            if (isMarquee) {
                binding.labelText.ellipsize = TextUtils.TruncateAt.MARQUEE
                binding.labelText.marqueeRepeatLimit = -1 // Infinite scroll
            } else {
                binding.labelText.ellipsize = TextUtils.TruncateAt.END
                binding.labelText.marqueeRepeatLimit = -1 // Infinite scroll
            }
            binding.panelLayout.setOnClickListener(RowClickListener(this, item, binding, holder, 1))
            binding.iconTwo.setOnClickListener(TaggedClickListener(this, holder, 4))
            if(item.isCheckVisible) {
                binding.checkBox.visibility = View.VISIBLE
                binding.iconTwo.visibility = View.GONE
            }else{
                binding.iconTwo.visibility = View.VISIBLE
                binding.checkBox.visibility = View.GONE
            }
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.isChecked = item.isSelected
            // Same pattern as the list branch, but with code 3 and the arguments in a different
            // order.
            binding.checkBox.setOnCheckedChangeListener(
                CheckedChangeDispatcher(
                    3,
                    item,
                    this,
                    binding
                )
            )
            when (item.isSelected) {
                true -> binding.checkBox.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.primary))
                false -> binding.checkBox.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.primary_two))
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the list value gets the grid binding and holder.
        return if (viewType == ItemLayout.LIST_ITEM.value) {
            val binding = CheckableItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
            DriveFileListHolder(this, binding)
        } else {
            val binding = CheckableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            DriveFileGridHolder(this, binding)
        }
    }

    /**
     * Consumes the long press by returning true and does nothing else.
     */
    override fun onLongClick(view: View?): Boolean {
        return true
    }

}
