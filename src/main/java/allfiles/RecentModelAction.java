/*
 * BooleanCallback that binds an AllFilesFragment and a RecentModel, then passes the unboxed
 * Boolean argument to one of three static fragment handlers chosen by kind.
 */
package allfiles;

import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel;

import functions.BooleanCallback;

public final class RecentModelAction implements BooleanCallback {
    public final int kind;

    public final AllFilesFragment owner;

    public RecentModelAction(AllFilesFragment allFilesFragment, RecentModel recentModel, int i) {
        this.kind = i;
        this.owner = allFilesFragment;
        this.model = recentModel;
    }

    public final RecentModel model;

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 goes to onDeleteDialogResult, 1 to onUploadDialogConfirmed and anything else to
        // onRecentModelToggle. Every branch unboxes, so a null or non-Boolean argument throws.
        switch (this.kind) {
            case 0:
                return AllFilesFragment.onDeleteDialogResult(this.owner, this.model, ((Boolean) obj).booleanValue());
            case 1:
                return AllFilesFragment.onUploadDialogConfirmed(this.owner, this.model, ((Boolean) obj).booleanValue());
            default:
                return AllFilesFragment.onRecentModelToggle(this.owner, this.model, ((Boolean) obj).booleanValue());
        }
    }
}
