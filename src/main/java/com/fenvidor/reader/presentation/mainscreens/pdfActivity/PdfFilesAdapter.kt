/*
 * Shows PDF entries from fileList as list rows or grid cells, chosen by isSwitchView, and tracks a
 * multi-selection in selectedItems. Both holder types read the shared isMarquee flag for the name
 * text. They send open and menu taps through onItemClicked, and send checkbox changes through
 * toggleSelection, which reports the selected count to isSelect and the selected list to
 * deleteFiles. A long press on any item turns on checkboxes for every model and calls
 * showFilesMenu. The host changes the data through setList, checkAllItems, addSingleItem,
 * updateSingleItem, removeItem and removeAllItem, and those methods make the adapter notify calls
 * themselves.
 */
package com.fenvidor.reader.presentation.mainscreens.pdfActivity

import allfiles.FilesMenuListener
import allfiles.ItemDeleteListener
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
import app.fileops.setSmartClickListener
import com.fenvidor.reader.R
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel
import java.io.File

/**
 * The Boolean passed to onItemClicked is true for a menu tap and false for an open tap, and the
 * Int is the holder's adapter position. isSelect receives the current number of selected models.
 */
class PdfFilesAdapter(
    var deleteFiles: ItemDeleteListener,
    var showFilesMenu: FilesMenuListener,
    var onItemClicked: (RecentModel, Boolean, Int) -> Unit,
    var isSelect: (Int) -> Unit
):RecyclerView.Adapter<RecyclerView.ViewHolder>(),View.OnLongClickListener{

    /**
     * true selects the list layout and false the grid layout, through getItemViewType.
     */
    private var isSwitchView = true
    /**
     * Backing list for every position. The host methods mutate this same instance in place rather
     * than replacing it.
     */
    var fileList = ArrayList<RecentModel>()

    /**
     * Holds the same model objects that are in fileList, so the remove calls here depend on
     * RecentModel equality to find them.
     */
    private var selectedItems = ArrayList<RecentModel>()
    /**
     * Every bind in either holder overwrites this, so it holds the file of the most recently bound
     * item, not of any particular row.
     */
    lateinit var file: File
    var allSelected=false
    var isMarquee=false

    /**
     * One timestamp shared by all list rows. It starts at construction time, so a list tap within
     * 300 ms of creating the adapter is ignored. List taps set it even when ignored: taps at 1000,
     * 1200 and 1400 ms are all dropped after an accepted tap at 900, because each gap is 200 ms.
     */
    private var mLastClickTime: Long = System.currentTimeMillis()
    private val CLICK_TIME_INTERVAL: Long = 300

    /**
     * The entries are copied into the existing fileList, so later changes to the caller's list do
     * not reach the adapter. from is only logged.
     */
    fun setList(user: ArrayList<RecentModel>, isMarquee: Boolean, from: String) {
        Log.e("isRename", "setList=>$from")
        this.isMarquee = isMarquee
        fileList.clear()
        fileList.addAll(user)
        notifyDataSetChanged()
    }

    /**
     * No notify call is made here, so holders already created keep their layout until the adapter
     * rebinds and asks getItemViewType again.
     */
    fun toggleItemViewType(isSwitchView: Boolean): Boolean {
        this.isSwitchView = isSwitchView

        return isSwitchView
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val viewHolder : RecyclerView.ViewHolder
        // Any view type other than LIST_ITEM falls through to the grid binding.
        if (viewType == ItemLayout.LIST_ITEM.value) {
            val view = CheckableItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = FileView(view)
        } else {
            val view = CheckableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = GridView(view)
        }

        return viewHolder
    }

    override fun getItemCount(): Int {
        return fileList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is looked up by holder.adapterPosition rather than the position parameter.
        if (holder is FileView) {
            holder.bind(fileList[holder.adapterPosition])
        } else if (holder is GridView) {
            holder.bind(fileList[holder.adapterPosition])
        }
    }

    inner class FileView(private val binding: CheckableItemBinding2) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: RecentModel) {
            binding.leftImage.setImageResource(R.drawable.ic_new_pdf)
            file = File(data.path)
            val fileName = file.getName()

            binding.subtitleText.apply {
                text = fileName
                Log.e("truncate", "=>$isMarquee")
                // A TextView only runs a marquee while it is selected, so this is set in both
                // branches, and -1 repeats the scroll without limit.
                isSelected = true

                if (isMarquee) {
                    ellipsize = TextUtils.TruncateAt.MARQUEE
                    marqueeRepeatLimit = -1
                    Log.e("truncate", "isMarquee=>if")
                } else {
                    ellipsize = TextUtils.TruncateAt.END
                    marqueeRepeatLimit = -1
                    Log.e("truncate", "isMarquee=>else")
                }
            }

            binding.titleText.text = data.formattedDate
            binding.detailText.text = data.formattedSize

            Log.e("size:", "=>" + data.isCheckVisible)

            // Three-dot menu click
            binding.ivMenu.setSmartClickListener {
                val currentTime = System.currentTimeMillis()
                // Debounce: the menu opens only if at least 300 ms have passed since the last
                // list-row tap of either kind.
                if (currentTime - mLastClickTime >= CLICK_TIME_INTERVAL) {
                    onItemClicked.invoke(data, true, adapterPosition)
                }
                mLastClickTime = currentTime
            }

            // File row click (open / select)
            binding.contFileItem.setSmartClickListener {
                val currentTime = System.currentTimeMillis()
                if (currentTime - mLastClickTime >= CLICK_TIME_INTERVAL) {
                    Log.e("click", "=>"+fileList.size+" :: index"+adapterPosition)
                    // In selection mode a tap flips the checkbox, which fires the checked-change
                    // listener set below. Outside selection mode the tap is reported as an open
                    // request.
                    if (data.isCheckVisible) {
                        binding.checkBox.isChecked = !data.isSelected
                    } else {
                        onItemClicked.invoke(data, false, adapterPosition)
                    }
                }
                mLastClickTime = currentTime
            }

            // View setup
            binding.apply {

                if (data.isCheckVisible) {
                    checkBox.visibility = View.VISIBLE
                    ivMenu.visibility = View.GONE
                } else {
                    ivMenu.visibility = View.VISIBLE
                    checkBox.visibility = View.GONE
                }

                // The old listener is removed first so that setting the state of a recycled view
                // does not call toggleSelection for the previous or current model.
                checkBox.setOnCheckedChangeListener(null)
                checkBox.isChecked = data.isSelected

                // This runs only on real state changes after binding. It recolours the row and the
                // tint, writes isChecked back into the model, and then updates the shared
                // selection.
                checkBox.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        // Highlight row
                        binding.contFileItem.setBackgroundColor(
                            binding.root.context.getColor(R.color.light_lavender)
                        )

                        // Checkbox tint
                            checkBox.buttonTintList = ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.secondarySaffronColor
                                )
                            )


                    } else {
                        // Default row background
                        binding.contFileItem.setBackgroundColor(
                            binding.root.context.getColor(R.color.card_bg_color)
                        )

                        // Checkbox tint
                            checkBox.buttonTintList = ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.text_default
                                )
                            )
                    }

                    data.isSelected = isChecked
                    toggleSelection(data)
                }

                // Initial background & checkbox color (before user interaction)
                if (data.isSelected) {
                    // Highlight row
                    binding.contFileItem.setBackgroundColor(
                        binding.root.context.getColor(R.color.light_lavender)
                    )


                        checkBox.buttonTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.secondarySaffronColor
                            )
                        )


                } else {
                    // Default row background
                    binding.contFileItem.setBackgroundColor(
                        binding.root.context.getColor(R.color.card_bg_color)
                    )


                        checkBox.buttonTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.text_default
                            )
                        )

                }
            }

            // Long click (selection mode)
            binding.contFileItem.setOnLongClickListener {
                // The selection flag is flipped directly, not through the checkbox. Every model
                // then gets a visible checkbox, and the full rebind shows checkboxes on all rows.
                data.isSelected = !data.isSelected
                toggleSelection(data)
                showFilesMenu.showFilesMenu(true)

                for (item in fileList) {
                    item.isCheckVisible = true
                }
                notifyDataSetChanged()
                true
            }
        }
    }


    /**
     * Works like FileView without row background colouring or date and size text. Its taps read
     * the model from fileList at the current adapterPosition, skip NO_POSITION, and check
     * mLastClickTime without updating it.
     */
    inner class GridView(var binding:CheckableItemBinding) : RecyclerView.ViewHolder(binding.root){

        fun bind(data: RecentModel){
           binding.iconOne.setImageResource(R.drawable.ic_new_pdf)
            file = File(data.path)
            val name = file.getName()
          binding.labelText.apply {
              text = name
              isSelected=true
              if (isMarquee) {
                  ellipsize = TextUtils.TruncateAt.MARQUEE
                  marqueeRepeatLimit = -1
              } else {
                  ellipsize = TextUtils.TruncateAt.END
                  marqueeRepeatLimit = -1
              }
          }


            binding.contFileItem.setSmartClickListener {
                if (System.currentTimeMillis() - mLastClickTime >= CLICK_TIME_INTERVAL) {
                    if(data.isCheckVisible) {
                        // This flips the checkbox, so the listener below updates the model and the
                        // selection.
                        binding.checkBox.isChecked = !data.isSelected
                    }else if (adapterPosition != RecyclerView.NO_POSITION) {
                        onItemClicked.invoke(fileList[adapterPosition],false,adapterPosition)
                    }
                }
            }
            binding.ivMenu.setSmartClickListener {
                if (System.currentTimeMillis() - mLastClickTime >= CLICK_TIME_INTERVAL && adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClicked.invoke(fileList[adapterPosition],true,adapterPosition)
                }
            }

            binding.apply {
                if(data.isCheckVisible){
                    checkBox.visibility=View.VISIBLE
                    ivMenu.visibility=View.GONE
                }
                else{
                    checkBox.visibility=View.GONE
                    ivMenu.visibility=View.VISIBLE
                }
                checkBox.setOnCheckedChangeListener(null)
                checkBox.isChecked=data.isSelected
                checkBox.setOnCheckedChangeListener { buttonView, isChecked ->

                    data.isSelected=isChecked
                    toggleSelection(data)
                    if(isChecked){
                        checkBox.buttonTintList=ColorStateList.valueOf(ContextCompat.getColor(binding.root.context,R.color.secondarySaffronColor))

                    }    else{
                        checkBox.buttonTintList=ColorStateList.valueOf(ContextCompat.getColor(binding.root.context,R.color.text_default))

                    }

                }

                // Sets the tint for the bound state without firing the listener, because it was
                // attached after isChecked was set.
                if (data.isSelected) {
                    checkBox.buttonTintList=ColorStateList.valueOf(ContextCompat.getColor(binding.root.context,R.color.secondarySaffronColor))

                } else {
                    checkBox.buttonTintList=ColorStateList.valueOf(ContextCompat.getColor(binding.root.context,R.color.text_default))
                }
            }

            binding.contFileItem.setOnLongClickListener {
                data.isSelected = !data.isSelected
                toggleSelection(data)
                showFilesMenu.showFilesMenu(true)
                for (x in fileList) {
                    x.isCheckVisible=true
                }
                notifyDataSetChanged()
                true
            }

        }
    }

    /**
     * Every position returns the same type, so list and grid holders are never mixed in one pass.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isSwitchView) {
            ItemLayout.LIST_ITEM.value
        } else {
            ItemLayout.GRID_ITEM.value
        }

    }

    // Handle long click events on an item
    override fun onLongClick(v: View): Boolean {
        // Consuming the event does nothing else here. Item long presses are handled by the
        // listeners set in each holder's bind.
        return true
    }


    /**
     * The model's isSelected must already be updated, because it decides between add and remove.
     * Checking two items and then unchecking one reports 1, 2, 1 to isSelect.
     */
    private fun toggleSelection(model: RecentModel) {
        if (model.isSelected) {
            selectedItems.add(model)
        } else {
            selectedItems.remove(model)
        }
        isSelect.invoke(selectedItems.size)
        Log.e("selectedItems","=>"+selectedItems.size+"::"+model.name)

        deleteFiles.itemTodelete(selectedItems)

    }



    /**
     * Every model gets allSelected. When fromSelectAll is true, checkboxes are also hidden on all
     * models. from is only logged. selectedItems is then rebuilt by addAll before the full rebind.
     */
    fun checkAllItems(allSelected: Boolean, fromSelectAll: Boolean, from:String) {
        Log.e("isRename","checkAllItems$from")
        for (model in fileList) {
            model.isSelected = allSelected
            if(fromSelectAll) {
                model.isCheckVisible=false
            }
        }
        addAll(allSelected)
        Log.e("selectedItems", "se=>$selectedItems")

        this.allSelected=allSelected
        notifyDataSetChanged()
    }

    /**
     * When selecting all, isSelect gets fileList.size (5 for 5 files), and deleteFiles receives
     * fileList itself before selectedItems is refilled with the same models. When deselecting, the
     * list is emptied and 0 is reported.
     */
    private fun addAll(selectAll: Boolean) {
        Log.e("isRename", "addAll=>$selectedItems")
        if(selectAll) {
            isSelect.invoke(fileList.size)
            deleteFiles.itemTodelete(fileList)
            if (selectedItems.size > 0) {
                selectedItems.clear()
            }
            selectedItems.addAll(fileList)
            Log.e("filelist", "=>selectedItems$selectedItems")
        }
        else{
            if (selectedItems.size > 0) {
                selectedItems.clear()
            }
            isSelect.invoke(selectedItems.size)
            deleteFiles.itemTodelete(selectedItems)
        }

    }


    fun addSingleItem(recentWord: RecentModel) {
        Log.e("isRename", "=>addSingleItem")
        // New entries go to the top, so existing rows shift down by one.
        fileList.add(0, recentWord)
        notifyItemInserted(0)
    }

    fun updateSingleItem(index: Int, recentWord: RecentModel) {
        // index must be inside fileList, or the assignment throws.
        fileList[index] = recentWord
        notifyItemChanged(index)
        Log.e("isRename", "updateSingleItem=>"+fileList[index].name)
    }

    fun removeItem(position: Int) {
        // Only -1 is filtered out. Any other out-of-range position throws from removeAt.
        if (position != -1) {
            fileList.removeAt(position)
            notifyItemRemoved(position)

        }
    }
    fun removeAllItem() {
        // Removes every list entry equal to a selected item, clears the selection, then rebinds all rows.
        fileList.removeAll(selectedItems)
        selectedItems.clear()
        notifyDataSetChanged()
    }
}
