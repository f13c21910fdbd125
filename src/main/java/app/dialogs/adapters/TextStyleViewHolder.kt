/*
 * Holds one text-style row's binding, adapter and parent; a tap sends the string "Text" and the
 * model's colour code to the adapter's presenter, which throws if presenter was never set.
 */
package app.dialogs.adapters

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenvidor.reader.presentation.dialogs.models.TextColoModel

import app.databinding.ImageFrameBinding

class TextStyleViewHolder(
    val adapter: TextStyleAdapter,
    val binding: ImageFrameBinding,
    val parent: ViewGroup
) : RecyclerView.ViewHolder(binding.rootView) {

    companion object {
        fun onItemClick(adapter: TextStyleAdapter, model: TextColoModel, view: View) {
            adapter.presenter.invoke("Text", model.colorCode)
        }
    }
}
