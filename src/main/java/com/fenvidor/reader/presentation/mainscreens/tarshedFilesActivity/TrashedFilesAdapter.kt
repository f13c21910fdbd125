/*
 * Shows trashed files in a RecyclerView, as list rows or as grid cells depending on a view-type
 * flag, and tracks which entries the user has picked. Each entry's isSelected flag is kept in step
 * with membership in selectedItems, and after every change the current selection is reported
 * through deleteFiles.itemToClick. Row taps (debounced), long presses and checkbox changes all go
 * through toggleSelection. Taps and long presses then reveal checkboxes on every entry, redraw the
 * list and ask showFilesMenu to show its menu. checkAllItems selects or clears everything at once,
 * and setList replaces the whole list.
 */
package com.fenvidor.reader.presentation.mainscreens.tarshedFilesActivity


import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import app.databinding.CheckableItemBinding
import app.databinding.CheckboxTextBinding
import app.fileops.formatFileSize
import app.fileops.getDiffrenceIndays

import analytics.events.ItemLayout

import com.fenvidor.reader.R
import com.fenvidor.reader.data.local.entity.TrashedFileModel
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.ShowFilesMenuUpload

import java.io.File

class TrashedFilesAdapter(
    var deleteFiles: TrashedItemClick,
    var showFilesMenu: ShowFilesMenuUpload,
    var onItemClicked: (Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnLongClickListener {
    /**
     * Entries currently picked, kept in step with each entry's isSelected flag; this same list
     * object is handed to itemToClick, so the receiver sees later changes to it.
     */
    private var selectedItems = ArrayList<TrashedFileModel>()
    /**
     * Set only by checkAllItems to its checked argument.
     */
    var allSelected: Boolean = false
    /**
     * Read by FileView.bind: true scrolls long names as a marquee, false cuts them with an
     * ellipsis at the end.
     */
    var isMarquee: Boolean = false
    var fileList: ArrayList<TrashedFileModel> = ArrayList()
    /**
     * true gives every position the list layout, false gives every position the grid layout.
     */
    private var isSwitchView: Boolean = true
    /**
     * Shared by all rows, so the debounce applies across the whole list; it starts at construction
     * time, so a tap within 300 ms of creating the adapter is dropped.
     */
    private var mLastClickTime = System.currentTimeMillis()
    private val CLICK_TIME_INTERVAL: Long = 300

    override fun getItemCount(): Int {
        return fileList.size
    }

    /**
     * Every position gets the same type, so the whole list switches layout together.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isSwitchView) {
            ItemLayout.LIST_ITEM.value
        } else {
            ItemLayout.GRID_ITEM.value
        }
    }

    /**
     * The entry is read at the holder's adapter position, not from the position argument.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FileView) {
            val item = fileList[holder.adapterPosition]
            holder.bind(item)
        } else if (holder is GridView) {
            val item = fileList[holder.adapterPosition]
            holder.bind(item)
        }
    }

    /**
     * Any view type other than the list value gets a grid cell.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ItemLayout.LIST_ITEM.value) {
            val binding =
                CheckboxTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FileView(binding)
        } else {
            val binding =
                CheckableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            GridView(binding)
        }
    }

    /**
     * Returning true tells a view that uses this listener that the long press was handled.
     */
    override fun onLongClick(v: View): Boolean {
        return true
    }

    /**
     * Removes from fileList every entry that also appears in selectedItems; selectedItems itself
     * is left as it is until clear() is called.
     */
    fun removeAllItem() {
        fileList.removeAll(selectedItems)
        notifyDataSetChanged()
    }

    /**
     * -1 (RecyclerView.NO_POSITION) is ignored. For example, on a 3-entry list removeItem(1) drops
     * the middle entry and animates only that row.
     */
    fun removeItem(position: Int) {
        if (position != -1) {
            fileList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Copies the given entries into fileList, so later changes to the caller's list do not reach
     * the adapter; from is used only in the log message, and selectedItems is not reset.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(user: ArrayList<TrashedFileModel>, trancuate: Boolean, from: String) {
        isMarquee = trancuate
        fileList.clear()
        fileList.addAll(user)
        Log.e("adpaterchk", "=>setList called" + user.size + " from:" + from)
        notifyDataSetChanged()
    }

    /**
     * Only stores the flag and returns it; the layout changes once rows are rebound by a later
     * notify or setList.
     */
    fun toggleItemViewType(isSwitch: Boolean): Boolean {
        isSwitchView = isSwitch
        return isSwitchView
    }

    /**
     * Marks every entry checked or unchecked and shows its checkbox, then lets addAll rebuild
     * selectedItems before the full redraw.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun checkAllItems(checked: Boolean, click: Boolean) {
        Log.e("checked", "checkAllItems" + checked)
        Log.e("selectedItems", "se=>" + fileList)
        for (item in fileList) {
            item.isSelected = checked
            item.isCheckVisible = true
        }
        addAll(checked)
        Log.e("selectedItems", "se=>" + selectedItems)
        allSelected = checked
        notifyDataSetChanged()
    }


    /**
     * With true, itemToClick receives fileList itself before selectedItems is refilled with every
     * entry (4 entries give a selection of 4); with false, selectedItems is emptied and that empty
     * list is reported.
     */
    private fun addAll(item: Boolean) {
        Log.e("filelist", "=>" + selectedItems)
        if (item) {
            deleteFiles.itemToClick(fileList)
            if (selectedItems.size > 0) {
                selectedItems.clear()
            }

            selectedItems.addAll(fileList)
            Log.e("filelist", "=>selectedItems" + selectedItems)

        } else {
            if (selectedItems.size > 0) {
                selectedItems.clear()
            }
            deleteFiles.itemToClick(selectedItems)
        }
    }

    /**
     * The caller must already have flipped model.isSelected; that flag decides whether the entry
     * is added to or removed from the selection.
     */
    private fun toggleSelection(model: TrashedFileModel) {
        if (model.isSelected) {
            selectedItems.add(model)
        } else {
            selectedItems.remove(model)
        }
        Log.e("selectedItems", "toggleSelection =>::" + model + "::")
        deleteFiles.itemToClick(selectedItems)
    }

    /**
     * Empties only the selection list; the entries' isSelected flags keep their values.
     */
    fun clear() {
        selectedItems.clear()
    }


    @SuppressLint("ClickableViewAccessibility")
    inner class GridView(var binding: CheckableItemBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {
        fun bind(data: TrashedFileModel) {
            // Grid items have nothing to bind.
        }
    }

    /**
     * List row holder; bind runs again on each redraw, so every listener and view state is reset
     * for the entry now shown.
     */
    @SuppressLint("UseCompatLoadingForDrawables", "CheckResult", "SetTextI18n")
    inner class FileView(private val binding: CheckboxTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: TrashedFileModel) {
            // Passes the last-modified time of the file at trashPath; File.lastModified returns 0
            // when that file does not exist.
            val remainingDays =
                getDiffrenceIndays(File(data.trashPath).lastModified(), "REPOSITERY_TRASH")

            binding.secondText.text = data.name

            Log.e("truncate", "=>" + isMarquee.toString())
            // A TextView only scrolls its marquee while it is selected, so this is needed for the
            // marquee branch.
            binding.secondText.isSelected = true
            if (isMarquee) {
                binding.secondText.ellipsize = TextUtils.TruncateAt.MARQUEE

                // A repeat limit of -1 makes the marquee repeat without end.
                binding.secondText.marqueeRepeatLimit = -1

                Log.e("truncate", "isMarquee=>if")
            } else {
                binding.secondText.setEllipsize(TextUtils.TruncateAt.END)
                binding.secondText.marqueeRepeatLimit = -1
                Log.e("truncate", "isMarquee=>else")
            }

            Log.e("size:", "=>" + data.isCheckVisible)
            // The timer is updated on every tap, even ignored ones, so a tap is accepted only when
            // 300 ms have passed since the previous tap: taps at 0, 200 and 450 ms accept only the
            // first (200 < 300 and 450 - 200 = 250 < 300).
            binding.itemLayout.setOnClickListener {
                val time = System.currentTimeMillis()
                // Ignore clicks that follow the previous one too closely.
                if (time - mLastClickTime >= CLICK_TIME_INTERVAL) {
                    data.isSelected = !data.isSelected
                    toggleSelection(data)
                    for (item in fileList) {
                        item.isCheckVisible = true
                    }
                    notifyDataSetChanged()
                    showFilesMenu.showFilesMenu(true)
                }
                mLastClickTime = time
            }

            // The checkbox is shown on every row, whatever the entry's isCheckVisible value.
            binding.checkBox.visibility = View.VISIBLE

            binding.firstText.text = data.formattedDate + ", " + remainingDays + " " + binding.root.context.resources.getString(R.string.remain)


            // The stored size is converted to a Long before it is formatted for display.
            binding.thirdText.text = data.size.toLong().formatFileSize()
            // Clearing the listener first stops the restored checked state of a recycled row from
            // firing the previous entry's listener and changing its selection.
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.isChecked = data.isSelected
            if (binding.checkBox.isChecked) {
                binding.itemLayout.setBackgroundColor(binding.root.context.getColor(R.color.selectedItem))
            } else {
                binding.itemLayout.setBackgroundColor(binding.root.context.getColor(R.color.white))

            }

            // A checkbox change updates the entry, the selection list and this row's background
            // without redrawing the whole list.
            val checkedListener =
                CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                    Log.e("checkpath", "-----" + isChecked)
                    data.isSelected = isChecked
                    toggleSelection(data)

                    if (isChecked) {
                        binding.itemLayout.setBackgroundColor(binding.root.context.getColor(R.color.selectedItem))
                    } else {
                        binding.itemLayout.setBackgroundColor(binding.root.context.getColor(R.color.white))

                    }

                    data.isSelected = isChecked

                }

            binding.checkBox.setOnCheckedChangeListener(checkedListener)
            // Does the same as a tap, but without the debounce; returning true uses up the press,
            // so the tap handler does not also run.
            binding.itemLayout.setOnLongClickListener {
                data.isSelected = !data.isSelected
                toggleSelection(data)
                for (item in fileList) {
                    item.isCheckVisible = true
                }
                notifyDataSetChanged()
                showFilesMenu.showFilesMenu(true)
                true
            }
        }
    }
}
