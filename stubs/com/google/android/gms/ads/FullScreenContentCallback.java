// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves. A plain
// placeholder: every load succeeds at once with a placeholder ad, and showing an ad reports it shown
// and dismissed at once. Only the members the app calls.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
