/*
 * Lists plain strings as a single-choice radio list whose selected index is stored in default
 * shared preferences under "last_checked". A click redraws the old and new selected rows, saves
 * the new index and an "adReload" flag, then notifies the registered listener. The listener must
 * be set before any click, or the forced non-null call throws.
 */
package com.fenvidor.reader.presentation.mainscreens.newLanguageActivity

import android.content.Context
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RadioButtonBinding

class InputLanguageAdaptor(val ctx: Context, private var data: Array<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts from the saved index, or 0 when nothing is saved yet, so the first row shows as
     * checked by default.
     */
    var lastChecked: Int? = PreferenceManager.getDefaultSharedPreferences(ctx).getInt("last_checked", 0)
    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(item: String, position: Int)
    }


    override fun getItemCount(): Int {
        Log.e("getItemCount", "===== " + data.size)
        return data.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as InputLangViewHolder).bind(data[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return InputLangViewHolder(
            RadioButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    inner class InputLangViewHolder(var b: RadioButtonBinding) :
        RecyclerView.ViewHolder(b.root) {
        fun bind(item: String) {
            b.labelText.text = item
            // The checked state is recomputed on every bind, so a recycled row never keeps a stale
            // check from its previous item.
            b.radioButton.isChecked = lastChecked == adapterPosition
            b.contentLayout.setOnClickListener {
                // Redraws the previously checked row so it loses its check. For example, moving
                // the selection from 2 to 5 rebinds rows 2 and 5.
                if (lastChecked != null) {
                    notifyItemChanged(lastChecked!!)
                }
                lastChecked = adapterPosition
                if (lastChecked != null) {
                    notifyItemChanged(lastChecked!!)
                }
                // commit writes synchronously, so the saved index is already stored when the
                // listener runs.
                PreferenceManager.getDefaultSharedPreferences(ctx)
                    .edit().putInt("last_checked", lastChecked!!).commit()
                PreferenceManager.getDefaultSharedPreferences(ctx).edit()
                    .putBoolean("adReload", true).commit()
                onItemClickListener!!.onItemClick(item, adapterPosition)
            }
        }
    }
}
