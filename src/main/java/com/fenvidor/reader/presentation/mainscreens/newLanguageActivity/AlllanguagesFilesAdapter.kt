/*
 * Shows language entries as radio-button rows, each row's check state and label taken from its
 * model. Callers replace the whole list through setLanguageListData and register a click callback.
 * A row click reports the row's adapter position rather than the model, so the caller must map
 * that index back to its own list.
 */
package com.fenvidor.reader.presentation.mainscreens.newLanguageActivity

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RadioButtonBinding
import app.fileops.setSmartClickListener

class AlllanguagesFilesAdapter : RecyclerView.Adapter<AlllanguagesFilesAdapter.FileViewHolder>() {
    private var onContainerClickListener: ((Int) -> Unit)? = null
    /**
     * Private copy: setLanguageListData copies entries in, so later changes to the caller's list
     * are not shown until it is passed in again.
     */
    private var listLang = ArrayList<LanguagesModel>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        return FileViewHolder(
            RadioButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        holder.bind(listLang[holder.absoluteAdapterPosition])
    }

    override fun getItemCount(): Int {
        return listLang.size
    }

    fun setLanguageListData(list: ArrayList<LanguagesModel>) {
        listLang.clear()
        listLang.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnContainerClickListener(listener: (Int) -> Unit) {
        onContainerClickListener = listener
    }

    inner class FileViewHolder(private val binding: RadioButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(languagesModel: LanguagesModel) {
            Log.e("FileViewHolder", "------" + languagesModel.status)
            with(binding) {
                radioButton.isChecked = (languagesModel.status)
                labelText.text = languagesModel.name
                root.setSmartClickListener {
                    // The position is read when the click happens, so a recycled row reports the
                    // index it holds now, not the one it was first bound with.
                    onContainerClickListener?.invoke(absoluteAdapterPosition)
                }
            }

        }
    }

}
