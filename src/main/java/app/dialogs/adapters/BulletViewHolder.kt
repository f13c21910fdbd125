/*
 * Holds one bullet row's binding and its adapter; a click passes the model's name, turned into
 * "null" by String.valueOf when absent, with the current time to presenter.
 */
package app.dialogs.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenvidor.reader.presentation.dialogs.models.BulletsModel

import app.databinding.BulletItemBinding

class BulletViewHolder(
    val adapter: BulletsAdapter,
    val binding: BulletItemBinding
) : RecyclerView.ViewHolder(binding.rootView) {

    companion object {
        fun onItemClick(adapter: BulletsAdapter, model: BulletsModel, view: View) {
            adapter.presenter.invoke(java.lang.String.valueOf(model.name), System.currentTimeMillis())
        }
    }
}
