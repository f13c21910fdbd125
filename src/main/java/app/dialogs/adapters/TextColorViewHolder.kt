/*
 * Holds one highlight row's binding, adapter and parent; a tap sends the string "HIGHLIGHT" and
 * the model's colour code to the adapter's presenter, which throws if presenter was never set.
 */
package app.dialogs.adapters

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenvidor.reader.presentation.dialogs.models.TextColoModel

import app.databinding.ImageFrameBinding

class TextColorViewHolder(
    val adapter: TextColorAdapter,
    val binding: ImageFrameBinding,
    val parent: ViewGroup
) : RecyclerView.ViewHolder(binding.rootView) {

    companion object {
        fun onItemClick(adapter: TextColorAdapter, model: TextColoModel, view: View) {
            adapter.presenter.invoke("HIGHLIGHT", model.colorCode)
        }
    }
}
