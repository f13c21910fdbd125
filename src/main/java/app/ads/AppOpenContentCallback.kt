package app.ads

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Tracks the app-open ad on screen: AppOpenManager.isOpenAppShowing and valueFlow follow it
 * ("OPEN_AD_SHOWING", "OPEN_AD_CLOSED", "OPEN_AD_FAILED"). A shown ad is used up, so the next one is
 * loaded once this one is closed or fails.
 */
class AppOpenContentCallback(private val appOpenManager: AppOpenManager) : FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        Log.e("AppOpenManager", "onAdShowedFullScreenContent")
        AppOpenManager.isOpenAppShowing = true
        appOpenManager.updateValue("OPEN_AD_SHOWING")
    }

    override fun onAdDismissedFullScreenContent() {
        Log.e("AppOpenManager", "onAdDismissedFullScreenContent")
        AppOpenManager.appOpenAd = null
        AppOpenManager.isOpenAppShowing = false
        appOpenManager.updateValue("OPEN_AD_CLOSED")
        appOpenManager.loadAd("dismissed")
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.e("AppOpenManager", "onAdFailedToShowFullScreenContent ${adError.message}")
        AppOpenManager.appOpenAd = null
        AppOpenManager.isOpenAppShowing = false
        appOpenManager.updateValue("OPEN_AD_FAILED")
        appOpenManager.loadAd("failed")
    }
}
