/*
 * Shows a bottom sheet grid of bullet styles and reports the tapped style to a callback.
 * getInstance stores the callback and the current tags in companion fields before it builds the
 * fragment. The new instance snapshots that callback for use in onDestroy. bindViews builds the
 * item list, picks the selection from the first tag and hands both to the lazily created adapter.
 * A tap then reaches onItemClick, which calls the companion callback and dismisses the dialog.
 */
package com.fenvidor.reader.presentation.dialogs

import app.dialogs.adapters.BulletsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenvidor.reader.R
import com.fenvidor.reader.data.local.AppPreferences
import app.databinding.ListPanelBinding
import com.fenvidor.reader.presentation.dialogs.models.BulletsModel

class BulletsDialog: InjectableFragment<ListPanelBinding>(BulletsDialogInflater) {

    companion object {
        /**
         * The companion holds one callback for every instance, and each getInstance call replaces
         * it, so only the most recent caller's callback is kept.
         */
        private var operation: ((String, Long) -> Unit)? = null
        /**
         * bindViews reads only the first element, which gives the current selection; a null or
         * empty array selects "none".
         */
        private var tagsArray: Array<String?>? = null

        @JvmStatic
        fun getInstance(tagsArray: Array<String?>, operation: (String, Long) -> Unit): BulletsDialog {
            this.operation = operation
            Companion.tagsArray = tagsArray
            return BulletsDialog()
        }

    }



    /**
     * Snapshot compared by reference in onDestroy. For example, dialog A is built with f, then
     * dialog B with g; when A is destroyed, operation is g and not f, so B's callback stays in
     * place.
     */
    private val boundOperation = operation

    override fun onDestroy() {
        if (operation === boundOperation) {
            operation = null
        }
        super.onDestroy()
    }

    override fun getTheme(): Int {
        return R.style.Base_Theme_Arrow_BottomSheet
    }

    /**
     * Both branches add the same nine entries with the same drawables in the same order; only the
     * name differs, taking a _dark suffix when the NIGHT_MODE preference is true. tinyDB must be
     * assigned before this runs, or the lateinit access throws.
     */
    override fun ListPanelBinding.bindViews() {

        val itemsArray = ArrayList<BulletsModel>()
        if (tinyDB.getBoolean("NIGHT_MODE")) {
            itemsArray.add(BulletsModel("ic_no_bullet_dark", "second", R.drawable.ic_no_bullet, R.drawable.ic_no_bullet))
            itemsArray.add(BulletsModel("ic_bullet_filled_circle_dark", "second", R.drawable.ic_bullet_filled_circle, R.drawable.ic_bullet_filled_circle))
            itemsArray.add(BulletsModel("ic_bullet_hollow_circle_dark", "second", R.drawable.ic_bullet_hollow_circle, R.drawable.ic_bullet_hollow_circle))
            itemsArray.add(BulletsModel("ic_bullet_hollow_star_dark", "second", R.drawable.ic_bullet_hollow_star, R.drawable.ic_bullet_hollow_star))
            itemsArray.add(BulletsModel("ic_bullet_filled_star_dark", "second", R.drawable.ic_bullet_filled_star, R.drawable.ic_bullet_filled_star))
            itemsArray.add(BulletsModel("ic_bullet_arrow_dark", "second", R.drawable.ic_bullet_arrow, R.drawable.ic_bullet_arrow))
            itemsArray.add(BulletsModel("ic_bullet_hollow_rect_dark", "second", R.drawable.ic_bullet_hollow_rect, R.drawable.ic_bullet_hollow_rect))
            itemsArray.add(BulletsModel("ic_bullet_tick_dark", "second", R.drawable.ic_bullet_tick, R.drawable.ic_bullet_tick))
            itemsArray.add(BulletsModel("ic_bullet_filled_diamond_dark", "second", R.drawable.ic_bullet_filled_diamond, R.drawable.ic_bullet_filled_diamond))

        }else {
            itemsArray.add(BulletsModel("ic_no_bullet", "second", R.drawable.ic_no_bullet, R.drawable.ic_no_bullet))
            itemsArray.add(BulletsModel("ic_bullet_filled_circle", "second", R.drawable.ic_bullet_filled_circle, R.drawable.ic_bullet_filled_circle))
            itemsArray.add(BulletsModel("ic_bullet_hollow_circle", "second", R.drawable.ic_bullet_hollow_circle, R.drawable.ic_bullet_hollow_circle))
        itemsArray.add(BulletsModel("ic_bullet_hollow_star", "second", R.drawable.ic_bullet_hollow_star, R.drawable.ic_bullet_hollow_star))
            itemsArray.add(BulletsModel("ic_bullet_filled_star", "second", R.drawable.ic_bullet_filled_star, R.drawable.ic_bullet_filled_star))
            itemsArray.add(BulletsModel("ic_bullet_arrow", "second", R.drawable.ic_bullet_arrow, R.drawable.ic_bullet_arrow))
            itemsArray.add(BulletsModel("ic_bullet_hollow_rect", "second", R.drawable.ic_bullet_hollow_rect, R.drawable.ic_bullet_hollow_rect))
            itemsArray.add(BulletsModel("ic_bullet_tick", "second", R.drawable.ic_bullet_tick, R.drawable.ic_bullet_tick))
            itemsArray.add(BulletsModel("ic_bullet_filled_diamond", "second", R.drawable.ic_bullet_filled_diamond, R.drawable.ic_bullet_filled_diamond))
        }

        // Three columns over nine entries gives three full rows.
        binding?.itemsList?.layoutManager = androidx.recyclerview.widget.GridLayoutManager(context, 3)
        binding?.itemsList?.adapter = adapter

        // If the first tag is null, setItemsWithSelection is never called, and the adapter keeps
        // the empty list from createAdapter.
        if (tagsArray != null && tagsArray!!.isNotEmpty()) {
            val tag = tagsArray!![0]
            tag?.let { adapter.setItemsWithSelection(it, itemsArray) }
        }else adapter.setItemsWithSelection("none", itemsArray)
    }

    override fun ListPanelBinding.bindListeners() {

        iconImage.setOnClickListener {
            onCloseClick(it)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // removes dim.
        dialog?.window?.setDimAmount(0f)
        return super.onCreateView(inflater, container, savedInstanceState)
    }




    lateinit var tinyDB: AppPreferences

    /**
     * Built on first access from bindViews; NONE means the lazy initializer takes no lock.
     */
    private val adapter: BulletsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        createAdapter()
    }
    /**
     * Item taps are routed to onItemClick, and the adapter starts with no items and an empty
     * selection until bindViews fills it.
     */
    private fun createAdapter(): BulletsAdapter {
        return BulletsAdapter().apply {
            presenter = ::onItemClick
            items = arrayListOf()
            selectedName = ""
        }
    }
    /**
     * Invokes the companion's current callback, not boundOperation, so a tap runs whichever
     * callback was stored last, or nothing if onDestroy cleared it; the dialog is then dismissed.
     */
    fun onItemClick(selectedName: String, position: Long) {
        operation?.invoke(selectedName, position)
        dismiss()
    }
    /**
     * The close icon dismisses the dialog without invoking the callback.
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }


}
