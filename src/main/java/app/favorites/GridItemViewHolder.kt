/*
 * Holds a grid-cell binding and its owning adapter, whose marquee setting onBindViewHolder reads.
 */
package app.favorites

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableItemBinding

class GridItemViewHolder(
    val adapter: FavoritesAdapter,
    val binding: CheckableItemBinding
) : RecyclerView.ViewHolder(binding.root) {
}
