/*
 * Shows the files offered for upload in a RecyclerView, as list rows or grid cells, and tracks
 * which ones the user has picked. The host supplies rows through setList and picks the layout
 * through toggleItemViewType. Each bind wires the row's tap, long-press and checkbox to companion
 * functions, which flip the model's isSelected flag and go through toggleSelection. Every change
 * to the picked set is reported twice: as a count to isSelect and as a list to
 * deleteFiles.itemTodelete. Checkbox state lives on each RecentModel, so a rebind redraws it from
 * isSelected and isCheckVisible.
 */
package com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import analytics.events.ItemLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableItemBinding
import app.databinding.CheckboxTextBinding
import app.fileops.formatFileSize
import app.fileops.toFormattedDate
import com.fenvidor.reader.R
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel
import java.io.File

/**
 * The constructor callbacks carry everything out of the adapter. onItemClicked receives the model,
 * false and the adapter position. isSelect receives the current pick count. showFilesMenu receives
 * true when a long-press starts selection.
 */
class UploadFilesAdapter(
    var deleteFiles: DeleteFilesUpload,
    var showFilesMenu: ShowFilesMenuUpload,
    var onItemClicked: (RecentModel, Boolean, Int) -> Unit,
    var isSelect: (Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnLongClickListener {
    /**
     * Rows shown by the adapter, refilled in place by setList; the companion handlers read and
     * change its elements directly.
     */
    var fileList: ArrayList<RecentModel> = arrayListOf()
    /**
     * Records the last value passed to checkAllItems and is not read elsewhere in this adapter.
     */
    var allSelected = false
    /**
     * Picked models in the order they were picked; it keeps its contents across setList and is
     * emptied only by addAll or clear.
     */
    private var selectedItems = arrayListOf<RecentModel>()
    /**
     * Shared across every holder and overwritten on each bind, so it holds the path of the most
     * recently bound row, not of any particular row.
     */
    lateinit var file: File

    /**
     * Rebuilds selectedItems from scratch. With select true and 5 rows, isSelect gets 5 and
     * deleteFiles gets fileList itself; with select false, both get an empty selection.
     */
    private fun addAll(select:Boolean) {
        Log.e("filelist","=>$selectedItems")
        if (select){
            isSelect.invoke(fileList.size)
            deleteFiles.itemTodelete(fileList)
            if (selectedItems.size>0){
                selectedItems.clear()
            }
            selectedItems.addAll(fileList)
            Log.e("filelist","=>selectedItems$selectedItems")
        }else{
            if (selectedItems.size>0){
                selectedItems.clear()
            }
            isSelect.invoke(selectedItems.size)
            deleteFiles.itemTodelete(selectedItems)
        }
    }

    /**
     * Called after the caller has already flipped model.isSelected, so the flag decides whether
     * the model is added or removed.
     */
    private fun toggleSelection(model: RecentModel) {
        if (model.isSelected) {
            selectedItems.add(model)
        } else {
            selectedItems.remove(model)
        }
        // The count and the list sent on the next lines always come from selectedItems. For
        // example, checking a third row when two are picked sends 3.
        isSelect.invoke(selectedItems.size)
        Log.e("selectedItems", "toggleSelection =>::$model::")
        deleteFiles.itemTodelete(selectedItems)
    }

    /**
     * Shows checkboxes on every row and sets every flag to selectAll before addAll rebuilds the
     * picked set, then redraws all rows so bind picks up the new flags.
     */
    fun checkAllItems(selectAll: Boolean, showCheckBox: Boolean) {
        Log.e("checked", "checkAllItems$selectAll")
        Log.e("selectedItems", "se=>$fileList")

        for (file in fileList) {
            file.isSelected = selectAll
            file.isCheckVisible = true
        }
        addAll(selectAll)
        Log.e("selectedItems", "se=>$selectedItems")
        allSelected = selectAll
        notifyDataSetChanged()
    }

    /**
     * Empties only the picked list: the rows' isSelected flags, the checkboxes and the isSelect
     * count are left untouched.
     */
    fun clear() {
        selectedItems.clear()
    }

    /**
     * True selects the list layout and false the grid layout; it applies to every row at once.
     */
    private var isSwitchView = true
    /**
     * Starts at construction time, so a tap within CLICK_TIME_INTERVAL (300 ms) of creating the
     * adapter is also ignored.
     */
    private var mLastClickTime: Long = System.currentTimeMillis()
    private val CLICK_TIME_INTERVAL = 300L

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type from getItemViewType decides which binding and holder class is inflated.
        return if (viewType == ItemLayout.LIST_ITEM.value) {
            FileView(
                CheckboxTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            GridView(
                CheckableItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Position is ignored, so all rows share one type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isSwitchView) ItemLayout.LIST_ITEM.value else ItemLayout.GRID_ITEM.value
    }

    override fun getItemCount() = fileList.size

    /**
     * The holder's current adapter position is read instead of the position argument, and the row
     * is bound through the matching holder class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FileView -> {
                val spannable: RecentModel = fileList[holder.adapterPosition]
                holder.bind(spannable)
            }
            is GridView -> {
                val spannable: RecentModel = fileList[holder.adapterPosition]
                holder.bind(spannable)
            }
        }
    }

    /**
     * List-row holder; it redraws name, date, size and checkbox from the model on every bind.
     */
    inner class FileView(private val binding: CheckboxTextBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: RecentModel) {
            // The row shows only the last path segment of data.path.
            file = File(data.path)
            val filename = file.name
            binding.secondText.text = filename

            Log.e("truncate", "=>$isMarquee")

            // A TextView only scrolls a marquee while it is selected, so this is set even when END
            // truncation is used.
            binding.secondText.isSelected = true

            if (isMarquee) {
                binding.secondText.ellipsize = TextUtils.TruncateAt.MARQUEE
                // A value of -1 repeats the marquee without limit.
                binding.secondText.marqueeRepeatLimit = -1
                Log.e("truncate", "isMarquee=>if")
            } else {
                binding.secondText.ellipsize = TextUtils.TruncateAt.END
                binding.secondText.marqueeRepeatLimit = -1
                Log.e("truncate", "isMarquee=>else")
            }
            // Either field may be null, and the chain then yields null, leaving the text empty.
            binding.firstText.text = data.lastmodified?.toLong()?.toFormattedDate()
            binding.thirdText.text = data.size?.toLong()?.formatFileSize()

            Log.e("size:", "=>${data.isCheckVisible}")
            // The holder and binding are passed along so the companion handler can reach this
            // row's checkbox and position.
            binding.layout.setOnClickListener { onClick(this@UploadFilesAdapter, data, binding, this@FileView, it) }
            binding.checkBox.visibility = View.VISIBLE
            // The old listener is removed before setting isChecked. Otherwise a recycled view
            // would report the new row's state to the previous row's listener and change that
            // row's selection.
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.isChecked = data.isSelected
            // Attached only after the state is restored, so it fires for user changes and for the
            // programmatic toggle in handleClick.
            binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                onCheckedChanged(data, this@UploadFilesAdapter, binding, buttonView, isChecked)
            }
            // Selected boxes get selected_icon_color and unselected ones text_secondary;
            // handleCheckedChange repeats this when the state changes without a rebind.
            when (data.isSelected) {
                true -> binding.checkBox.buttonTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.selected_icon_color
                        )
                    )
                false -> binding.checkBox.buttonTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.text_secondary
                        )
                    )
            }
            // A long-press enters selection mode through handleLongClick.
            binding.layout.setOnLongClickListener { onFileLongClick(data, this@UploadFilesAdapter, it) }
        }

    }

    override fun onLongClick(v: View?): Boolean {
        return true
    }

    /**
     * Grid-cell holder. It follows the same flow as FileView but shows no date or size and hides
     * iconTwo.
     */
    inner class GridView(var binding: CheckableItemBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {

        fun bind(data: RecentModel) {
            binding.iconTwo.visibility = View.GONE

            file = File(data.path)
            val filename = file.name
            binding.labelText.text = filename

            binding.labelText.isSelected = true

            if (isMarquee) {
                binding.labelText.ellipsize = TextUtils.TruncateAt.MARQUEE
                binding.labelText.marqueeRepeatLimit = -1
            } else {
                binding.labelText.ellipsize = TextUtils.TruncateAt.END
                binding.labelText.marqueeRepeatLimit = -1
            }

            // Same steps as the list row, with the listeners on panelLayout.
            binding.panelLayout.setOnClickListener { onClick(this@UploadFilesAdapter, data, binding, this@GridView, it) }
            binding.checkBox.visibility = View.VISIBLE
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.isChecked = data.isSelected
            binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                onCheckedChanged(data, this@UploadFilesAdapter, binding, buttonView, isChecked)
            }
            when (data.isSelected) {
                true -> binding.checkBox.buttonTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            binding.rootLayout.context,
                            R.color.selected_icon_color
                        )
                    )
                false -> binding.checkBox.buttonTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            binding.rootLayout.context,
                            R.color.text_secondary
                        )
                    )
            }
            binding.panelLayout.setOnLongClickListener { onGridLongClick(data, this@UploadFilesAdapter, it) }
        }
    }

    /**
     * Only stores the flag and does not notify the adapter, so rows that are already bound keep
     * their layout until something redraws the list, such as setList.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun toggleItemViewType(tv: Boolean): Boolean {
        isSwitchView = tv
        return isSwitchView
    }

    var isMarquee = false
    /**
     * Replaces the rows and the marquee mode together and redraws everything. The models are the
     * caller's own objects, so flags set here are visible to the caller.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(user: ArrayList<RecentModel>, isMarquee: Boolean, from: String) {
        this.isMarquee = isMarquee
        // fileList is cleared and refilled rather than replaced, so the adapter keeps its own list
        // instance.
        this.fileList.clear()
        this.fileList.addAll(user)
        Log.e("adpaterchk", "=>setList called" + user.size + " from:" + from)
        notifyDataSetChanged()
    }
    /**
     * Static entry points that take the adapter explicitly. Overloads on the binding type send
     * list rows and grid cells to their own handlers.
     */
    companion object {
        fun onClick(
            adapter: UploadFilesAdapter,
            model: RecentModel,
            binding: CheckboxTextBinding,
            holder: FileView,
            itemView: View
        ) {
            handleClick(adapter, model, binding, holder, itemView)
        }

        fun onFileLongClick(
            model: RecentModel,
            instance: UploadFilesAdapter,
            itemView: View
        ): Boolean {
            return handleLongClick(model, instance, itemView)

        }

        fun onCheckedChanged(
            model: RecentModel,
            instance: UploadFilesAdapter,
            binding: CheckboxTextBinding,
            buttonView: CompoundButton?,
            isChecked: Boolean
        ) {
            handleCheckedChange(model, instance, binding, buttonView, isChecked)

        }

        fun onClick(
            adapter: UploadFilesAdapter,
            model: RecentModel,
            binding: CheckableItemBinding,
            holder: GridView,
            itemView: View
        ) {
            handleGridClick(adapter, model, binding, holder, itemView)
        }

        fun onCheckedChanged(
            model: RecentModel,
            instance: UploadFilesAdapter,
            binding: CheckableItemBinding,
            buttonView: CompoundButton?,
            isChecked: Boolean
        ) {
            handleGridCheckedChange(model, instance, binding, buttonView, isChecked)

        }

        fun onGridLongClick(
            model: RecentModel,
            instance: UploadFilesAdapter,
            itemView: View
        ): Boolean {
            return handleGridLongClick(model, instance, itemView)

        }

        private fun handleClick(
            adapter: UploadFilesAdapter,
            data: RecentModel,
            binding: CheckboxTextBinding,
            holder: FileView,
            itemView: View
        ) {
            // Taps closer together than CLICK_TIME_INTERVAL are ignored
            val currentClickTime = System.currentTimeMillis()
            // The timestamp is updated even for an ignored tap. Taps at 0, 200 and 400 ms drop
            // both later taps, because each comes 200 ms after the one before.
            val elapsedTime = currentClickTime - adapter.mLastClickTime
            adapter.mLastClickTime = currentClickTime
            if (elapsedTime >= adapter.CLICK_TIME_INTERVAL) {
                if (data.isCheckVisible) {
                    // In selection mode a tap only flips the checkbox; its listener then runs
                    // handleCheckedChange, which updates the model and the picked set.
                    binding.checkBox.isChecked = !data.isSelected
                } else {
                    // getOrNull skips the callback when adapterPosition is -1 or past the end of
                    // the list, for example during a layout change.
                    adapter.fileList.getOrNull(holder.adapterPosition)?.let { adapter.onItemClicked.invoke(it, false, holder.adapterPosition) }
                }
            }
        }

        /**
         * Flips the pressed row's selection, makes checkboxes visible on every row and redraws
         * everything. It returns true so the press is consumed and does not also count as a tap.
         */
        private fun handleLongClick(data: RecentModel, instance: UploadFilesAdapter, itemView: View): Boolean {
            data.isSelected = !data.isSelected

            instance.toggleSelection(data)
            for(i in instance.fileList){
                i.isCheckVisible = true
            }
            instance.notifyDataSetChanged()
            instance.showFilesMenu.showFilesMenu(true)
            return true
        }

        /**
         * Runs for user taps on the box and for the programmatic toggle in handleClick, but not
         * during bind, where the listener is detached first.
         */
        private fun handleCheckedChange(
            data: RecentModel,
            instance: UploadFilesAdapter,
            binding: CheckboxTextBinding,
            buttonView: CompoundButton?,
            isChecked: Boolean
        ) {
            Log.e("checkpath", "-----" + isChecked)
            data.isSelected = isChecked

            instance.toggleSelection(data)

            // The tint is applied straight to this binding because the row is not rebound after a
            // check change.
            when (isChecked) {
                true -> binding.checkBox.buttonTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.selected_icon_color
                        )
                    )
                false -> binding.checkBox.buttonTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.text_secondary
                        )
                    )
            }

            data.isSelected = isChecked
        }

        /**
         * Same debounce and selection-mode rules as handleClick, applied to the grid cell's
         * checkbox.
         */
        private fun handleGridClick(
            adapter: UploadFilesAdapter,
            data: RecentModel,
            binding: CheckableItemBinding,
            holder: GridView,
            itemView: View
        ) {
            val currentClickTime = System.currentTimeMillis()
            val elapsedTime = currentClickTime - adapter.mLastClickTime
            adapter.mLastClickTime = currentClickTime
            if (elapsedTime >= adapter.CLICK_TIME_INTERVAL) {
                if (data.isCheckVisible) {
                    binding.checkBox.isChecked = !data.isSelected
                } else {
                    adapter.fileList.getOrNull(holder.adapterPosition)?.let { adapter.onItemClicked.invoke(it, false, holder.adapterPosition) }
                }
            }
        }

        /**
         * Same as handleLongClick for grid cells: flip, record, show every checkbox, redraw and
         * open the menu.
         */
        private fun handleGridLongClick(data: RecentModel, instance: UploadFilesAdapter, itemView: View): Boolean {
            data.isSelected = !data.isSelected

            instance.toggleSelection(data)
            for(i in instance.fileList){
                i.isCheckVisible = true
            }
            instance.notifyDataSetChanged()
            instance.showFilesMenu.showFilesMenu(true)
            return true
        }

        /**
         * Grid version of handleCheckedChange; the tint colour is resolved from rootLayout's
         * context.
         */
        private fun handleGridCheckedChange(
            data: RecentModel,
            instance: UploadFilesAdapter,
            binding: CheckableItemBinding,
            buttonView: CompoundButton?,
            isChecked: Boolean
        ) {
            data.isSelected = isChecked

            instance.toggleSelection(data)

            when (isChecked) {
                true -> binding.checkBox.buttonTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            binding.rootLayout.context,
                            R.color.selected_icon_color
                        )
                    )
                false -> binding.checkBox.buttonTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            binding.rootLayout.context,
                            R.color.text_secondary
                        )
                    )
            }
        }
    }
}
