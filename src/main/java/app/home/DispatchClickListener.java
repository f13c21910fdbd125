package app.home;

import android.view.View;

/**
 * Maps one click listener class onto six HomeFragment click handlers, each instance fixed to one
 * handler by the dispatchId given at construction: 0 file input, 1 clear search, 2 search, 3
 * account, 4 settings, and any other id the multi-select action. The fragment and the clicked view
 * are passed straight through.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int dispatchId;
    public final HomeFragment fragment;

    public DispatchClickListener(HomeFragment fragment, int dispatchId) {
        this.dispatchId = dispatchId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.dispatchId) {
            case 0:
                HomeFragment.onFileInputClicked(this.fragment, view);
                return;
            case 1:
                HomeFragment.onClearSearchClicked(this.fragment, view);
                return;
            case 2:
                HomeFragment.onSearchClicked(this.fragment, view);
                return;
            case 3:
                HomeFragment.onAccountClicked(this.fragment, view);
                return;
            case 4:
                HomeFragment.onOpenSettingsClicked(this.fragment, view);
                return;
            default:
                HomeFragment.onMultiSelectActionClicked(this.fragment, view);
                return;
        }
    }
}
