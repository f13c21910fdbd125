/*
 * Shows recent files in a RecyclerView, either as list rows or as grid cells. The flag set by
 * toggleItemViewType decides the view type of every position, and onCreateViewHolder inflates the
 * matching binding for that type. Each holder's bind fills its texts from the RecentWordFile at
 * its adapter position. Taps on a row or its menu icon go through companion helpers, which look
 * the item up again when the tap happens. They then report it through onItemClicked, passing false
 * for the row and true for the menu.
 */
package com.fenvidor.reader.presentation.fragments.recentFilesFragment

import analytics.events.ItemLayout
import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.CheckableItemBinding
import app.databinding.CheckableItemBinding2
import app.fileops.formatFileSize
import app.fileops.setSmartClickListener
import app.fileops.toFormattedDate
import com.fenvidor.reader.data.local.entity.RecentWordFile
import java.io.File

class RecentFilesAdapter(
    var onItemClicked: (RecentWordFile, Boolean, Int) -> Unit,
) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Backing list. setList clears and refills this same instance rather than assigning a new one.
     */
    var fileList: ArrayList<RecentWordFile> = arrayListOf()
    /**
     * true selects the list layout and false selects the grid layout, for all rows at once.
     */
    private var isSwitchView: Boolean = true
    /**
     * Shared by every holder: each bind overwrites it, so it holds only the file of the row bound
     * last.
     */
    lateinit var file: File
    /**
     * Stored by setList and read only at bind time, so a change affects rows as they are next
     * bound.
     */
    var isMarquee: Boolean = false

    override fun getItemCount(): Int {
        Log.e("getItemCount", "=>$fileList")
        return fileList.size
    }

    /**
     * Every position returns the same type, so the layout can only change for the whole list at
     * once.
     */
    override fun getItemViewType(position: Int): Int =
        if (isSwitchView) ItemLayout.LIST_ITEM.value else ItemLayout.GRID_ITEM.value

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is FileView -> {
                val currentItem = fileList[holder.adapterPosition]
                if (currentItem != null) holder.bind(currentItem)
            }

            is GridView -> {
                val currentItem = fileList[holder.adapterPosition]
                if (currentItem != null) holder.bind(currentItem)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // LIST_ITEM gets a FileView over CheckableItemBinding2; any other type value gets a
        // GridView over CheckableItemBinding.
        return if (viewType == ItemLayout.LIST_ITEM.value)
            FileView(
                CheckableItemBinding2.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            ) else GridView(
            CheckableItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * Replaces the whole contents and rebinds every row, since no finer change notification is
     * sent.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(user: ArrayList<RecentWordFile>, marquee: Boolean) {
        isMarquee = marquee
        fileList.clear()
        fileList.addAll(user)
        notifyDataSetChanged()
    }

    /**
     * Stores the flag and returns it, without notifying. Rows already shown keep their layout
     * until the caller triggers a rebind.
     */
    fun toggleItemViewType(isSwitchViewType: Boolean): Boolean {
        isSwitchView = isSwitchViewType
        return isSwitchView
    }

    /**
     * The holder [ViewHolder] for this adapter, which extends [RecyclerView.ViewHolder].
     */
    inner class FileView(private val binding: CheckableItemBinding2) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(data: RecentWordFile) {
            file = File(data.path)
            binding.apply {
                Log.e("FileView", "path =>${data.lastmodified}")
                subtitleText.text = file.name
                // A marquee scrolls only while the TextView is selected, which is why the title is
                // made selected below; -1 repeats the scroll without end.
                if (isMarquee) {
                    subtitleText.ellipsize = TextUtils.TruncateAt.MARQUEE
                    subtitleText.marqueeRepeatLimit = -1
                } else {
                    subtitleText.ellipsize = TextUtils.TruncateAt.END
                    subtitleText.marqueeRepeatLimit = -1
                }
                try {
                    // A value containing "-" is shown as it is. Any other value is parsed as a
                    // Long timestamp and formatted, and text that is not a number throws into the
                    // catch.
                    if (!data.lastmodified.isNullOrEmpty()) {

                        if (data.lastmodified?.contains("-") == true)
                            titleText.text = data.lastmodified.toString()
                        else
                            titleText.text = data.lastmodified?.toLong()?.toFormattedDate()
                    }
                    // A null size sets the text to null; otherwise the byte count goes through
                    // formatFileSize.
                    detailText.text = data.size?.toLong()?.let { formatFileSize(it) }
                } catch (e: NumberFormatException) {
                    // a value that is not a number leaves the remaining texts unchanged
                }
                subtitleText.isSelected = true
                // Listeners are attached again on each bind and capture the holder, not the item,
                // so a recycled holder reports the item now at its position.
                contFileItem.setSmartClickListener { onItemClick(this@RecentFilesAdapter, this@FileView, it) }
                ivMenu.setSmartClickListener { onMenuClick(this@RecentFilesAdapter, this@FileView, it) }
            }
        }
    }

    /**
     * Set once when the adapter is built. A tap is forwarded only when at least
     * CLICK_TIME_INTERVAL (300 ms) has passed since this time.
     */
    private var mLastClickTime: Long = System.currentTimeMillis()
    private val CLICK_TIME_INTERVAL: Long = 300

    inner class GridView(var binding: CheckableItemBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {
        @SuppressLint("SetTextI18n")
        fun bind(data: RecentWordFile) {
            file = File(data.path)
            Log.e("FileView", "RecentWordFile =>${file.path}")

            binding.apply {
                labelText.text = file.name
                if (isMarquee) {
                    labelText.ellipsize = TextUtils.TruncateAt.MARQUEE
                    labelText.marqueeRepeatLimit = -1
                } else {
                    labelText.ellipsize = TextUtils.TruncateAt.END
                    labelText.marqueeRepeatLimit = -1
                }
                labelText.isSelected = true
                contFileItem.setSmartClickListener { onItemClick(this@RecentFilesAdapter, this@GridView, it) }
                ivMenu.setSmartClickListener { onMenuClick(this@RecentFilesAdapter, this@GridView, it) }
            }
        }
    }

    /**
     * Overloads are chosen by holder type. Within each pair, the only difference is the boolean
     * passed to onItemClicked: false for the row, true for the menu.
     */
    companion object {
        private fun onItemClick(
            adapter: RecentFilesAdapter,
            holder: FileView,
            view: View
        ) {
            adapter.apply {
                if (System.currentTimeMillis() - mLastClickTime >= CLICK_TIME_INTERVAL) {
                    // getOrNull drops the tap when the position is outside the list, such as -1
                    // for a holder no longer bound, so no callback fires.
                    fileList.getOrNull(holder.adapterPosition)?.let { onItemClicked(it, false, holder.adapterPosition) }
                }
            }
        }

        private fun onMenuClick(
            adapter: RecentFilesAdapter,
            holder: FileView,
            view: View
        ) {
            adapter.apply {
                if (System.currentTimeMillis() - mLastClickTime >= CLICK_TIME_INTERVAL) {
                    fileList.getOrNull(holder.adapterPosition)?.let { onItemClicked(it, true, holder.adapterPosition) }
                }
            }
        }

        private fun onItemClick(
            adapter: RecentFilesAdapter,
            holder: GridView,
            view: View
        ) {
            adapter.apply {
                if (System.currentTimeMillis() - mLastClickTime >= CLICK_TIME_INTERVAL) {
                    fileList.getOrNull(holder.adapterPosition)?.let { onItemClicked(it, false, holder.adapterPosition) }
                }
            }
        }

        private fun onMenuClick(
            adapter: RecentFilesAdapter,
            holder: GridView,
            view: View
        ) {
            adapter.apply {
                if (System.currentTimeMillis() - mLastClickTime >= CLICK_TIME_INTERVAL) {
                    fileList.getOrNull(holder.adapterPosition)?.let { onItemClicked(it, true, holder.adapterPosition) }
                }
            }
        }
    }

}
