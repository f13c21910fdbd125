/*
 * Routes a click on a grid item to one of two static handlers of GridItemViewHolder, passing the
 * adapter and holder captured at construction.
 */
package app.favorites;

import android.view.View;

/** Click listener of a grid item; {@link #variant} selects which handler runs. */
public final class ClickHandler implements View.OnClickListener {

    public final int variant;

    public final FavoritesAdapter adapter;

    public final GridItemViewHolder viewHolder;

    public ClickHandler(FavoritesAdapter favoritesAdapter, GridItemViewHolder gridItemViewHolder, int variant) {
        this.variant = variant;
        this.adapter = favoritesAdapter;
        this.viewHolder = gridItemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Any nonzero variant opens the item, and only 0 opens the menu, so 1, 2 and -1 all reach
        // onItemClicked.
        if (this.variant != 0) {
            GridItemViewHolder.onItemClicked(this.adapter, this.viewHolder, view);
        } else {
            GridItemViewHolder.onMenuClicked(this.adapter, this.viewHolder, view);
        }
    }
}
