/*
 * Shows bullet styles in a RecyclerView, with the first row standing for no bullet and the row
 * whose name matches selectedName drawn with the selected background. The three lateinit
 * properties must be assigned by the caller before the list is shown, or the first read throws.
 * setItemsWithSelection refreshes data and selection together and redraws every row, and a click
 * on a row goes through TaggedClickListener to BulletViewHolder, which calls presenter.
 */
package app.dialogs.adapters


import com.fenvidor.reader.R
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.fenvidor.reader.presentation.dialogs.models.BulletsModel

import java.util.ArrayList

import app.databinding.BulletItemBinding

class BulletsAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    lateinit var presenter: (String, Long) -> Unit
    lateinit var items: ArrayList<BulletsModel>
    lateinit var selectedName: String

    /**
     * Copies into the existing list instead of replacing it, so items must already be set; passing
     * the same list as items clears it before the copy and leaves it empty.
     */
    fun setItemsWithSelection(selBullet: String,user: ArrayList<BulletsModel>) {
        items.clear()
        items.addAll(user)
        Log.e("SetListCheck","=>setList called"+selBullet)
        this.selectedName=selBullet
        notifyDataSetChanged()
    }

    final override fun getItemCount(): Int {
        return items.size
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BulletViewHolder
        val model = items[viewHolder.adapterPosition]
        val bindingAdapterPosition = viewHolder.bindingAdapterPosition
        val binding = viewHolder.binding
        val adapter = viewHolder.adapter
        // Position 0 is the "none" entry
        if (bindingAdapterPosition == 0) {
            binding.bulletImages.visibility = View.GONE
            binding.noneView.visibility = View.VISIBLE
            // Row 0 gets the selected background only when the selection is "none". Otherwise it
            // gets the unselected background.
            if (adapter.selectedName.trim() == "none") {
                val drawable: Drawable? = ResourcesCompat.getDrawable(viewHolder.itemView.context.resources, R.drawable.bg_bullets_styles, null)
                binding.container.background = drawable
            } else {
                binding.container.background = ResourcesCompat.getDrawable(viewHolder.itemView.context.resources, R.drawable.bg_bullets_styles_bullets, null)
            }
        } else {
            binding.bulletImages.visibility = View.VISIBLE
            binding.noneView.visibility = View.GONE
            // Both sides are trimmed, so a selectedName of " star " matches a model named "star";
            // a null name never matches.
            val selected = adapter.selectedName.trim()
            val name = model.name
            val isSelected = selected == name?.trim()
            if (isSelected) {
                binding.container.background = ResourcesCompat.getDrawable(viewHolder.itemView.context.resources, R.drawable.bg_bullets_styles, null)
            } else {
                binding.container.background = ResourcesCompat.getDrawable(viewHolder.itemView.context.resources, R.drawable.bg_bullets_styles_bullets, null)
            }
        }
        // Both images are set for row 0 too, although bulletImages is hidden there.
        binding.firstImage.setImageResource(model.image1)
        binding.secondImage.setImageResource(model.image2)
        // Tag 0 sends the click to BulletViewHolder.onItemClick with this row's model.
        binding.container.setOnClickListener(TaggedClickListener(adapter, model, 0))
        holder.itemView.context
    }

    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = BulletItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BulletViewHolder(this, binding)
    }
}
