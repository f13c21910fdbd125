/*
 * Holds a list-row binding and its owning adapter, whose marquee setting onBindViewHolder reads.
 */
package app.favorites

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableItemBinding2

class ListItemViewHolder(
    val adapter: FavoritesAdapter,
    val binding: CheckableItemBinding2
) : RecyclerView.ViewHolder(binding.root) {
}
