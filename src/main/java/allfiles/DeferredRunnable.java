/*
 * Runnable that calls one of two static AllFilesFragment handlers on its owner, chosen by kind: 0
 * runs onDuplicateUiUpdate, and any other value runs onResumeDelayed.
 */
package allfiles;

public final class DeferredRunnable implements Runnable {
    public final int kind;

    public final AllFilesFragment owner;

    public DeferredRunnable(AllFilesFragment allFilesFragment, int i) {
        this.kind = i;
        this.owner = allFilesFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AllFilesFragment.onDuplicateUiUpdate(this.owner);
                return;
            default:
                AllFilesFragment.onResumeDelayed(this.owner);
                return;
        }
    }
}
