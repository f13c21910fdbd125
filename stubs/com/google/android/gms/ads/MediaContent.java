// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves. A plain
// placeholder: every load succeeds at once with a placeholder ad, and showing an ad reports it shown
// and dismissed at once. Only the members the app calls.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    float getAspectRatio();

    boolean hasVideoContent();

    Drawable getMainImage();
}
