/*
 * Feeds a RecyclerView of file entries, building list rows (CheckableItemBinding2) or grid cells
 * (CheckableItemBinding) according to listMode, which every row shares. onBindViewHolder fills a
 * row from its RecentModel and routes taps to the static handlers of RecentViewHolder and
 * GridItemViewHolder, which read and write this adapter's fields. Selection flows one way: a
 * handler sets model.isSelected, then toggleSelection or checkAllItems updates selectedItems, and
 * reportSelection pushes the new set out. lastClickTime is one debounce clock for the icon taps
 * here and the grid card taps.
 */
package allfiles

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import analytics.events.ItemLayout
import app.databinding.CheckableItemBinding
import app.databinding.CheckableItemBinding2
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel
import java.io.File

/**
 * Rows of the All files list, as list rows or grid cells after listMode. Checked rows are kept in
 * selectedItems and reported to itemDeleteListener and selectedSizeCallback on every change.
 */
class FileListAdapter(
    private val itemDeleteListener: ItemDeleteListener,
    val showMenuCallback: FilesMenuListener,
    val itemClickCallback: (RecentModel, Boolean, Int) -> Unit,
    private val selectedSizeCallback: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<RecentModel>()
    /**
     * Holds the checked models without duplicates; toggleSelection keeps it in step with each
     * model's isSelected flag, and checkAllItems rebuilds it from items.
     */
    val selectedItems = ArrayList<RecentModel>()

    /**
     * true shows list rows, false grid cells.
     */
    var listMode = true
    var lastClickTime = 0L
    val clickDebounceMs = 300L
    private var marqueeEnabled = false

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: ArrayList<RecentModel>, marqueeEnabled: Boolean, from: String) {
        Log.e("setList", "=>$from :: ${list.size}")
        this.marqueeEnabled = marqueeEnabled
        // The copy is taken before items.clear(), so passing items itself as list still refills
        // the rows instead of emptying them.
        val newItems = ArrayList(list)
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Shows model as the first row.
     */
    fun addSingleItem(model: RecentModel) {
        // selectedItems is left as it is; the new row shows whatever isSelected and isCheckVisible
        // the model already carries.
        items.add(0, model)
        notifyItemInserted(0)
    }

    /**
     * Checks or unchecks every row. clearCache also hides the check boxes, which ends selection
     * mode.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun checkAllItems(isSelected: Boolean, clearCache: Boolean, from: String) {
        Log.e("checkAllItems", "=>$from")
        for (item in items) {
            item.isSelected = isSelected
            item.isCheckVisible = !clearCache
        }
        // Example: with 4 items, (true, false) checks all four with boxes shown and reports 4;
        // (false, true) unchecks and hides them all and reports 0.
        selectedItems.clear()
        if (isSelected) selectedItems.addAll(items)
        notifyDataSetChanged()
        reportSelection()
    }

    fun toggleSelection(model: RecentModel) {
        // Reads the flag the caller has already set on model, so the flag must be updated before
        // this call; the contains check stops a second add when the same model is reported checked
        // twice.
        if (model.isSelected) {
            if (!selectedItems.contains(model)) selectedItems.add(model)
        } else {
            selectedItems.remove(model)
        }
        reportSelection()
    }

    private fun reportSelection() {
        // A copy is passed, so the listener's list does not change when later taps change
        // selectedItems.
        itemDeleteListener.itemTodelete(ArrayList(selectedItems))
        selectedSizeCallback.invoke(selectedItems.size)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Every position gets the same type, so rows already shown keep their holder type until they
     * are bound again after listMode changes.
     */
    override fun getItemViewType(position: Int): Int =
        if (listMode) ItemLayout.LIST_ITEM.value else ItemLayout.GRID_ITEM.value

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ItemLayout.LIST_ITEM.value) {
            RecentViewHolder(this, CheckableItemBinding2.inflate(inflater, parent, false))
        } else {
            GridItemViewHolder(this, CheckableItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]
        val checkVisibility = if (model.isCheckVisible) View.VISIBLE else View.GONE
        if (holder is RecentViewHolder) {
            val binding = holder.binding
            binding.subtitleText.text = File(model.path).name
            binding.titleText.text = model.formattedDate
            binding.detailText.text = model.formattedSize
            binding.subtitleText.ellipsize =
                if (marqueeEnabled) TextUtils.TruncateAt.MARQUEE else TextUtils.TruncateAt.END
            // -1 repeats the marquee without end, and the text view must be selected for the
            // marquee to run at all.
            binding.subtitleText.marqueeRepeatLimit = -1
            binding.subtitleText.isSelected = true
            // Recycled holders still carry the previous row's listener; clearing it first stops
            // the isChecked write below from firing a check change for the old model.
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.visibility = checkVisibility
            binding.checkBox.isChecked = model.isSelected
            binding.checkBox.setOnCheckedChangeListener { button, isChecked ->
                RecentViewHolder.onCheckChanged(binding, model, this, button, isChecked)
            }
            binding.contFileItem.setOnClickListener {
                RecentViewHolder.onItemClick(this, holder, model, binding, it)
            }
            binding.contFileItem.setOnLongClickListener {
                RecentViewHolder.onItemLongClick(model, this, it)
            }
            binding.ivMenu.setOnClickListener {
                RecentViewHolder.onSelectClick(this, model, holder, it)
            }
        } else if (holder is GridItemViewHolder) {
            val binding = holder.binding
            binding.labelText.text = File(model.path).name
            binding.labelText.ellipsize =
                if (marqueeEnabled) TextUtils.TruncateAt.MARQUEE else TextUtils.TruncateAt.END
            binding.labelText.marqueeRepeatLimit = -1
            binding.labelText.isSelected = true
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.visibility = checkVisibility
            binding.checkBox.isChecked = model.isSelected
            binding.checkBox.setOnCheckedChangeListener { button, isChecked ->
                GridItemViewHolder.onCheckChanged(model, this, binding, button, isChecked)
            }
            binding.panelLayout.setOnClickListener {
                GridItemViewHolder.onCardClick(this, model, binding, holder, it)
            }
            binding.panelLayout.setOnLongClickListener {
                GridItemViewHolder.onItemLongClick(model, this, it)
            }
            binding.iconTwo.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Example: taps at 1000 and 1200 ms: the second is dropped (200 < 300), yet
                // lastClickTime moves to 1200, so a third at 1450 is dropped too; the gap is
                // measured from the latest tap, accepted or not.
                if (currentTimeMillis - lastClickTime >= clickDebounceMs) {
                    itemClickCallback.invoke(model, true, holder.adapterPosition)
                }
                lastClickTime = currentTimeMillis
            }
        }
    }
}
