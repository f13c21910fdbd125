/*
 * Adapts a one-argument callback to one of three FavouritesFragment handlers chosen by variant: 0
 * takes a Boolean, 1 a String, and any other a primitive boolean.
 */
package app.favorites;

/** Single-value callback of the favourites screen; {@link #variant} selects which handler runs. */
public final class ValueFunction implements P4.l_2 {

    public final int variant;

    public final FavouritesFragment fragment;

    public ValueFunction(FavouritesFragment favouritesFragment, int variant) {
        this.variant = variant;
        this.fragment = favouritesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Passes the Boolean still boxed, so null reaches the handler. The default branch
                // unboxes and would throw NullPointerException on null.
                return FavouritesFragment.onSharedChanged(this.fragment, (Boolean) obj);
            case 1:
                return FavouritesFragment.onSearchQueryChanged(this.fragment, (String) obj);
            default:
                return FavouritesFragment.onTrashConfirmed(this.fragment, ((Boolean) obj).booleanValue());
        }
    }
}
