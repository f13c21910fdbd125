package app.ads

import android.app.Activity
import com.dorrodex.showAdmobInterstitialAd
import com.dorrodex.showAdmobNativeAd
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Shows ads kept in AppRepository, which holds them untyped.
 */
object AdsLoader {

    /**
     * Anything that is not a loaded native ad leaves the view as it is.
     */
    fun showNativeAd(
        nativeAd: Any?,
        adView: NativeAdView,
        shimmerLayout: ShimmerFrameLayout?,
        isBannerAd: Boolean,
    ) {
        if (nativeAd is NativeAd) {
            showAdmobNativeAd(nativeAd, adView, shimmerLayout, isBannerAd)
        }
    }

    /**
     * Anything that is not a loaded interstitial counts as closed at once.
     */
    fun showInterstitialAd(
        activity: Activity,
        interstitialAd: Any?,
        onAdShownCallback: () -> Unit = {},
        onAdCloseCallback: () -> Unit,
    ) {
        if (interstitialAd is InterstitialAd) {
            activity.showAdmobInterstitialAd(interstitialAd, onAdShownCallback, onAdCloseCallback)
        } else {
            onAdCloseCallback()
        }
    }
}
