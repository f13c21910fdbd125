/*
 * Turns a click on a cell of the recent files grid into a call to one of the adapter's GridView
 * handlers, chosen by index.
 */
package com.fenvidor.reader.presentation.fragments.recentFilesFragment;

import P4.l_2;

import android.view.View;

public final class GridViewClickHandler implements l_2 {
    public final int index;
    public final RecentFilesAdapter adapter;
    public final RecentFilesAdapter.GridView gridView;

    public GridViewClickHandler(RecentFilesAdapter adapter, RecentFilesAdapter.GridView gridView, int index) {
        this.index = index;
        this.adapter = adapter;
        this.gridView = gridView;
    }

    @Override
    public final Object invoke(Object arg) {
        // Unlike the list handler, index 0 here calls onMenuClick and any other index calls
        // onItemClick. An argument that is not a View throws ClassCastException.
        switch (index) {
            case 0:
                return RecentFilesAdapter.GridView.onMenuClick(adapter, gridView, (View) arg);
            default:
                return RecentFilesAdapter.GridView.onItemClick(adapter, gridView, (View) arg);
        }
    }
}
