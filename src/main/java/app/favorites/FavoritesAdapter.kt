/*
 * Shows favorite files in a RecyclerView as list rows or grid cells, filled from each
 * FavWordFile's path, modification value and size. setList replaces the backing list and redraws.
 * getItemViewType gives every row one layout type chosen by onItemClickedEnabled, and
 * onCreateViewHolder maps that type to the matching binding and holder. Taps on the row body or
 * menu go to the constructor callback, and one shared 300 ms debounce gates them.
 */
package app.favorites

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import analytics.events.ItemLayout
import app.databinding.CheckableItemBinding
import app.databinding.CheckableItemBinding2
import app.fileops.formatFileSize
import app.fileops.setSmartClickListener
import app.fileops.toFormattedDate
import com.fenvidor.reader.data.local.entity.FavWordFile
import java.io.File

/**
 * onItemClicked receives the tapped item, a flag that is true for the menu icon and false for the
 * row body, and the adapter position.
 */
class FavoritesAdapter(
    private val onItemClicked: (Any, Boolean, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Marquee flag to control whether to use marquee or ellipsize
    private var marqueeEnabled: Boolean = false

    /**
     * Replaces the whole list, so callers pass the full set each time; the marquee choice applies
     * to rows bound after this call.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(user: List<Any>, marqueeEnabled: Boolean) {
        this.marqueeEnabled = marqueeEnabled
        items.clear()
        items.addAll(user)
        notifyDataSetChanged()
    }

    // Items shown by the adapter
    private val items = arrayListOf<Any>()


    /**
     * true shows list rows, false grid cells.
     */
    var onItemClickedEnabled = true // Default layout state

    override fun getItemCount(): Int {
        Log.e("getItemCount","=>${items.size}")
        return items.size
    }

    /**
     * Changing onItemClickedEnabled only affects rows as they are rebound, for example after
     * setList calls notifyDataSetChanged.
     */
    override fun getItemViewType(position: Int): Int {
        // Every row shares one view type chosen by onItemClickedEnabled.
        return if (onItemClickedEnabled) ItemLayout.LIST_ITEM.value else ItemLayout.GRID_ITEM.value
    }
 /**
  * Shared by every row and both tap targets. It starts at construction time, so taps within 300 ms
  * of creating the adapter are ignored.
  */
 private var lastClickTime=System.currentTimeMillis()
    private val clickIntervalMs=300L
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ListItemViewHolder) {
            // Every item must be a FavWordFile or this cast throws ClassCastException; only the
            // last path segment is shown as the name.
            val item = items[holder.adapterPosition] as FavWordFile
            val wordFile = File(item.path)

            holder.binding.subtitleText.text = wordFile.name
            if (holder.adapter.marqueeEnabled) {
                holder.binding.subtitleText.ellipsize = android.text.TextUtils.TruncateAt.MARQUEE
                holder.binding.subtitleText.marqueeRepeatLimit = -1 // Infinite marquee
            } else {
                holder.binding.subtitleText.ellipsize = android.text.TextUtils.TruncateAt.END
                holder.binding.subtitleText.marqueeRepeatLimit = -1
            }

            try {
                // A modification value containing a dash is shown as stored. Any other value is
                // parsed as a Long and formatted by toFormattedDate.
                if (item.lastmodified.toString().contains("-")) {
                    holder.binding.titleText.text = item.lastmodified.toString()
                } else {
                    holder.binding.titleText.text = item.lastmodified?.toLong()?.toFormattedDate()

                }
                // If either value fails to parse as a Long, the catch shows the raw size text. For
                // example, size "2 KB" is shown as "2 KB", while "2048" goes through
                // formatFileSize.
                holder.binding.detailText.text = item.size?.toLong()?.let { formatFileSize(it) }
            } catch (e: NumberFormatException) {
                holder.binding.detailText.text = item.size
            }

            // Enable marquee
            holder.binding.subtitleText.isSelected = true

            holder.binding.contFileItem.setSmartClickListener {
                val pos = holder.adapterPosition
                // With lastClickTime at 1000, a tap at 1200 is dropped (200 < 300), while a tap at
                // 1300 fires and resets the clock. NO_POSITION skips holders that are being
                // removed.
                if (pos != RecyclerView.NO_POSITION && System.currentTimeMillis() - lastClickTime >= clickIntervalMs) {
                    lastClickTime = System.currentTimeMillis()
                    onItemClicked.invoke(items[pos],false,pos)
                }
            }

            holder.binding.ivMenu.setSmartClickListener {
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION && System.currentTimeMillis() - lastClickTime >= clickIntervalMs) {
                    lastClickTime = System.currentTimeMillis()
                    onItemClicked.invoke(items[pos],true,pos)
                }

            }
        } else if (holder is GridItemViewHolder) {
            val item = items[holder.adapterPosition] as FavWordFile
            val wordFile = File(item.path)
            holder.binding.labelText.text = wordFile.name

            if (holder.adapter.marqueeEnabled) {
                holder.binding.labelText.ellipsize = android.text.TextUtils.TruncateAt.MARQUEE
                holder.binding.labelText.marqueeRepeatLimit = -1 // Infinite marquee
            } else {
                holder.binding.labelText.ellipsize = android.text.TextUtils.TruncateAt.END
                holder.binding.labelText.marqueeRepeatLimit = -1
            }

            holder.binding.labelText.isSelected = true // Enable marquee
            // Grid taps skip the NO_POSITION check; getOrNull returns null for -1 or a stale
            // index, so no callback fires then.
            holder.binding.panelLayout.setOnClickListener {
                if (System.currentTimeMillis() - lastClickTime >= clickIntervalMs) {
                    lastClickTime = System.currentTimeMillis()
                    items.getOrNull(holder.adapterPosition)?.let { onItemClicked.invoke(it,false,holder.adapterPosition) }
                }
            }
            holder.binding.iconTwo.setOnClickListener {
                if (System.currentTimeMillis() - lastClickTime >= clickIntervalMs) {
                    lastClickTime = System.currentTimeMillis()
                    items.getOrNull(holder.adapterPosition)?.let { onItemClicked.invoke(it,true,holder.adapterPosition) }
                }

            }
        }
    }

    /**
     * The list type inflates CheckableItemBinding2 into ListItemViewHolder, and any other value
     * gets the grid layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ItemLayout.LIST_ITEM.value) {
            val binding = CheckableItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
            ListItemViewHolder(this, binding)
        } else {
            val binding = CheckableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            GridItemViewHolder(this, binding)
        }
    }

}
