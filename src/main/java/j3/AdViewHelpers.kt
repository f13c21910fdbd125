package j3

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

// Small helpers of the ad module (com.dorrodex).

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.disappear() {
    visibility = View.INVISIBLE
}

fun log(message: String) {
    Log.e("AdsLogs", message)
}

fun log(tag: String, message: String) {
    Log.e(tag, message)
}

/**
 * Reports an interstitial load as adLoaded(true), or a failure as adLoadFailed(true).
 */
class AdLoadCallback(
    private val adLoaded: (Boolean) -> Unit,
    private val adLoadFailed: (Boolean) -> Unit,
) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        log("AdsLogs", "interstitial loaded")
        adLoaded(true)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        log("AdsLogs", "interstitial failed: ${loadAdError.message}")
        adLoadFailed(true)
    }
}

/**
 * onShown runs when the ad is shown; onClose when it is dismissed or cannot be shown.
 */
class FullScreenCallback(
    private val onShown: () -> Unit,
    private val onClose: () -> Unit,
) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        onShown()
    }

    override fun onAdDismissedFullScreenContent() {
        onClose()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        log("AdsLogs", "show failed: ${adError.message}")
        onClose()
    }
}

/**
 * Lets images that the media view adds keep their aspect ratio.
 */
class AdHierarchyChangeListener : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View?, child: View?) {
        if (child is ImageView) {
            child.adjustViewBounds = true
        }
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {
    }
}

/**
 * Banner listener: on load the banner replaces the shimmer and listener(true) runs; on failure
 * the container and shimmer are hidden and listener(false) runs.
 */
class BannerAdListener(
    private val listener: (Boolean) -> Unit,
    private val adMobAdView: AdView,
    private val shimmerLayout: ShimmerFrameLayout?,
    private val adView: ViewGroup,
) : AdListener() {
    override fun onAdLoaded() {
        adMobAdView.show()
        adView.show()
        shimmerLayout?.stopShimmer()
        shimmerLayout?.hide()
        listener(true)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        log("AdsLogs", "banner failed: ${loadAdError.message}")
        adView.hide()
        shimmerLayout?.stopShimmer()
        shimmerLayout?.hide()
        listener(false)
    }
}

/**
 * Native-ad listener: a click runs onClicked; a failure runs onAdFailedCallback(true).
 */
class NativeAdListener(
    private val onClicked: (() -> Unit)?,
    private val onAdFailedCallback: (Boolean) -> Unit,
) : AdListener() {
    override fun onAdClicked() {
        onClicked?.invoke()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        log("AdsLogs", "native failed: ${loadAdError.message}")
        onAdFailedCallback(true)
    }
}
