/*
 * Adapts a three-argument callback to one of two fragment handlers. Variant 0 sends a favourite
 * file, a flag and an int to FavouritesFragment, and every other variant sends a recent file to
 * RecentFilesFragment.
 */
package app.favorites;

import app.fragments.BaseBindingFragment;

import com.fenvidor.reader.data.local.entity.FavWordFile;
import com.fenvidor.reader.data.local.entity.RecentWordFile;
import com.fenvidor.reader.presentation.fragments.recentFilesFragment.RecentFilesFragment;

/** Item callback shared by the favourites and recent files screens; {@link #variant} selects the screen. */
public final class TripleValueFunction implements P4.q_2 {

    public final int variant;

    /**
     * Declared as the common base type, and each branch casts it to the concrete fragment, so the
     * variant must match the fragment passed in.
     */
    public final BaseBindingFragment fragment;

    public TripleValueFunction(BaseBindingFragment baseBindingFragment, int variant) {
        this.variant = variant;
        this.fragment = baseBindingFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                // Unboxes the second and third arguments, so a null there throws
                // NullPointerException and a wrong type throws ClassCastException.
                return FavouritesFragment.onItemMenuClick((FavouritesFragment) this.fragment, (FavWordFile) obj, ((Boolean) obj2).booleanValue(), ((Integer) obj3).intValue());
            default:
                return RecentFilesFragment.onItemClicked((RecentFilesFragment) this.fragment, (RecentWordFile) obj, ((Boolean) obj2).booleanValue(), ((Integer) obj3).intValue());
        }
    }
}
