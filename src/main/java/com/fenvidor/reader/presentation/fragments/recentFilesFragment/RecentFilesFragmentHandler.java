/*
 * Routes three recent files fragment callbacks through one Kotlin function class, picking the
 * callback by index.
 */
package com.fenvidor.reader.presentation.fragments.recentFilesFragment;

import P4.l_2;

public final class RecentFilesFragmentHandler implements l_2 {
    public final int index;
    public final RecentFilesFragment fragment;

    public RecentFilesFragmentHandler(RecentFilesFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        // Index 0 expects a String for onSearchQueryChanged, 1 a Boolean for onMarqueeChanged, and
        // any other value a Boolean for onFavoritesChanged. A wrong argument type throws
        // ClassCastException.
        switch (index) {
            case 0:
                return RecentFilesFragment.onSearchQueryChanged(fragment, (String) arg);
            case 1:
                return RecentFilesFragment.onMarqueeChanged(fragment, (Boolean) arg);
            default:
                return RecentFilesFragment.onFavoritesChanged(fragment, (Boolean) arg);
        }
    }
}
