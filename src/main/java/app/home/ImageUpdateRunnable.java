package app.home;

import android.widget.ImageView;

/**
 * Updates an ImageView through HomeFragment: dispatchId 0 calls enableDrawerIcon and any other id
 * calls enableView, each given the view held at construction.
 */
public final class ImageUpdateRunnable implements Runnable {
    public final int dispatchId;
    public final ImageView view;

    public ImageUpdateRunnable(ImageView view, int dispatchId) {
        this.dispatchId = dispatchId;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.dispatchId) {
            case 0:
                HomeFragment.enableDrawerIcon(this.view);
                return;
            default:
                HomeFragment.enableView(this.view);
                return;
        }
    }
}
