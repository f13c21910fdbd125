/*
 * BooleanCallback that forwards its argument, together with a stored key string and its owner, to
 * a static AllFilesFragment handler picked by kind.
 */
package allfiles;

import android.app.Activity;

import functions.BooleanCallback;

public final class ForwardingCallback implements BooleanCallback {
    public final int kind;

    public final AllFilesFragment owner;

    public ForwardingCallback(AllFilesFragment allFilesFragment, String str, int i) {
        this.kind = i;
        this.owner = allFilesFragment;
        this.key = str;
    }

    public final String key;

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 casts the argument to Activity; any other kind unboxes it as Boolean, so a null
        // argument there throws NullPointerException.
        switch (this.kind) {
            case 0:
                return AllFilesFragment.onSearchResult(this.owner, this.key, (Activity) obj);
            default:
                return AllFilesFragment.onDeleteOperationRequested(this.owner, this.key, ((Boolean) obj).booleanValue());
        }
    }
}
