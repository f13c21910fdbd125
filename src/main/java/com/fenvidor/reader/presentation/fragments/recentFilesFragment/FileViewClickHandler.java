/*
 * Turns a click on a row of the recent files list into a call to one of the adapter's FileView
 * handlers, chosen by index.
 */
package com.fenvidor.reader.presentation.fragments.recentFilesFragment;

import P4.l_2;

import android.view.View;

public final class FileViewClickHandler implements l_2 {
    public final int index;
    public final RecentFilesAdapter adapter;
    public final RecentFilesAdapter.FileView fileView;

    public FileViewClickHandler(RecentFilesAdapter adapter, RecentFilesAdapter.FileView fileView, int index) {
        this.index = index;
        this.adapter = adapter;
        this.fileView = fileView;
    }

    @Override
    public final Object invoke(Object arg) {
        // Index 0 calls onItemClick and any other index calls onMenuClick. The argument must be a
        // View, or the cast throws ClassCastException.
        switch (index) {
            case 0:
                return RecentFilesAdapter.FileView.onItemClick(adapter, fileView, (View) arg);
            default:
                return RecentFilesAdapter.FileView.onMenuClick(adapter, fileView, (View) arg);
        }
    }
}
