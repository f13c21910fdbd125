/*
 * Adapter serving AllFilesFragment both as swipe-to-refresh listener, which calls refreshList, and
 * as RefreshListener, which passes results to onActivityResultReceived.
 */
package allfiles;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.RefreshListener;
import callback.RefreshResult;

public final class RefreshCallbacks implements SwipeRefreshLayout.OnRefreshListener, RefreshListener {

    public final AllFilesFragment owner;

    public RefreshCallbacks(AllFilesFragment allFilesFragment) {
        this.owner = allFilesFragment;
    }

    @Override
    public void onResult(Object result) {
        // The result is cast to RefreshResult, so any other type throws ClassCastException.
        AllFilesFragment.onActivityResultReceived(this.owner, (RefreshResult) result);
    }

    @Override
    public void onRefresh() {
        AllFilesFragment.refreshList(this.owner);
    }
}
