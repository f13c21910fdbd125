/*
 * Acts as a LiveData Observer for two fragment types, chosen by kind. Kinds 0 and 1 treat the
 * owner as a DownloadProgressBottomSheet and pass it either a DownloadProgressModel or the
 * completed flag. Any other kind treats the owner as a FavouritesFragment and passes it the
 * Boolean shared flag.
 */
package com.fenvidor.reader.presentation.dialogs;

import com.fenvidor.reader.data.local.entity.DownloadProgressModel;

import app.favorites.FavouritesFragment;

public final class LiveDataObserverQ implements androidx.lifecycle.Observer {
    public final int kind;
    /**
     * Typed only as Fragment, so kind must match its real class; a mismatch throws
     * ClassCastException on the first emitted value.
     */
    public final androidx.fragment.app.Fragment owner;

    public LiveDataObserverQ(androidx.fragment.app.Fragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

        @Override // androidx.lifecycle.Observer
        public final void onChanged(Object p0) {
            switch (kind) {
                case 0: {
                    ((DownloadProgressBottomSheet) owner).onDownloadProgress(
                            (DownloadProgressModel) p0
                    );
                    break;
                }

                case 1: {
                    ((DownloadProgressBottomSheet) owner).onDownloadCompletedChanged(
                            (Boolean) p0
                    );
                    break;
                }

                default:
                    ((FavouritesFragment) owner).onSharedChanged(
                            (Boolean) p0
                    );
                    break;
            }
        }
}
