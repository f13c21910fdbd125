/*
 * Adapts a callback that receives a View to one of two static ListItemViewHolder handlers, passing
 * the adapter and holder captured at construction.
 */
package app.favorites;

import android.view.View;

/** View callback of a list item; {@link #variant} selects which handler runs. */
public final class ViewFunction implements P4.l_2 {

    public final int variant;

    public final FavoritesAdapter adapter;

    public final ListItemViewHolder viewHolder;

    public ViewFunction(FavoritesAdapter favoritesAdapter, ListItemViewHolder viewHolder, int variant) {
        this.variant = variant;
        this.adapter = favoritesAdapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 opens the item and every other variant goes to the menu handler. This is the
        // reverse of ClickHandler, where 0 selects the menu.
        switch (this.variant) {
            case 0:
                return ListItemViewHolder.onItemClicked(this.adapter, this.viewHolder, (View) obj);
            default:
                return ListItemViewHolder.onMenuClicked(this.adapter, this.viewHolder, (View) obj);
        }
    }
}
