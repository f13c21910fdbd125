package adtools

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import android.widget.Toast
import app.network.NetworkUtils
import com.dorrodex.loadAdmobNativeAd
import com.dorrodex.showAdmobInterstitialAd
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

// The screens' ad calls, over the ad module in com.dorrodex.

fun Context.isInternetConnected(): Boolean = NetworkUtils.isInternetConnected(this)

/**
 * Shows an ad-state message; only in debuggable builds, otherwise it is only logged.
 */
fun Context.toastAds(message: String) {
    Log.e("AdsLogs", message)
    if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Loads an interstitial; onAdLoadCallback receives the loaded ad.
 */
fun loadInterstitialAd(
    context: Context,
    adUnitId: String,
    onAdLoadCallback: (InterstitialAd) -> Unit,
    onAdFailCallback: () -> Unit,
) {
    try {
        InterstitialAd.load(
            context,
            adUnitId,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    onAdLoadCallback(ad)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e("AdsLogs", "interstitial failed: ${loadAdError.message}")
                    onAdFailCallback()
                }
            }
        )
    } catch (ex: Exception) {
        ex.printStackTrace()
        onAdFailCallback()
    }
}

/**
 * Loads a native ad; onAdClicked runs on a click, onPaidCallback is kept for the paid-event
 * report, which the ad module does not deliver.
 */
fun loadNativeAd(
    context: Context,
    adUnitId: String,
    adChoicesPlacement: Int,
    onAdClicked: (() -> Unit)?,
    onAdImpression: (() -> Unit)?,
    onAdLoadCallback: (Any?) -> Unit,
    onAdFailCallback: () -> Unit,
    onPaidCallback: () -> Unit,
) {
    context.loadAdmobNativeAd(
        adUnitId,
        adChoicesPlacement,
        onAdClicked,
        { onAdLoadCallback(it) },
        { onAdFailCallback() },
    )
}

/**
 * Shows the interstitial; anything that is not a loaded interstitial counts as dismissed at once.
 */
fun showInterstitialAd(
    activity: Activity,
    ad: Any?,
    onShowAd: () -> Unit,
    adDismiss: () -> Unit,
) {
    if (ad is InterstitialAd) {
        activity.showAdmobInterstitialAd(ad, onShowAd, adDismiss)
    } else {
        adDismiss()
    }
}
