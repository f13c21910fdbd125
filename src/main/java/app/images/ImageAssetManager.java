/*
 * Holds the image folder, context and asset map for Lottie images, and replaces an asset's bitmap
 * by key under a lock.
 */
package app.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;
import java.util.Map;

public final class ImageAssetManager {
    private static final Object bitmapHashLock = new Object();

    public final String imagesFolder;
    public final Context context;
    public final Map images;

    public ImageAssetManager(Drawable.Callback callback, String imagesFolder, Map images) {
        // Ensures a trailing slash, so "images" becomes "images/"; "images/", an empty string and
        // null are kept as they are.
        if (TextUtils.isEmpty(imagesFolder) || imagesFolder.charAt(imagesFolder.length() - 1) == '/') {
            this.imagesFolder = imagesFolder;
        } else {
            this.imagesFolder = imagesFolder.concat("/");
        }

        // Without a host View there is no context, and the given map is replaced by an empty one.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.images = new HashMap();
            this.context = null;
        } else {
            this.context = ((View) callback).getContext();
            this.images = images;
        }
    }

    public final void updateBitmap(String key, Bitmap bitmap) {
        // The lock is static, so updates from all instances run one at a time. The key must
        // already be in the map, otherwise get returns null and setBitmap cannot be called.
        synchronized (bitmapHashLock) {
            ((LottieImageAsset) this.images.get(key)).setBitmap(bitmap);
        }
    }
}
