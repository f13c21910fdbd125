/*
 * Stores an app open ad the SDK has loaded in AppOpenManager's shared companion slot and stamps
 * the load time on the manager it was built with. On success and on failure it reopens the
 * isOpenAppAdRequest gate that loadAd closed, so a later call can request again.
 */
package app.ads

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

/**
 * Callback for app open ad load results.
 */
class AppOpenLoadCallback(private val appOpenManager: AppOpenManager) :
    AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdLoaded(ad: AppOpenAd) {
        Log.e("AppOpenManager", "onAdLoaded : called ")
        Log.e("testopenn", "callback->")
        AppOpenManager.appOpenAd = ad

        // Update the time of the ad loaded event
        appOpenManager.loadTimeMillis = Date().time
        AppOpenManager.isOpenAppAdRequest = true
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Without this reset a failed load would keep the gate closed, and loadAd would never
        // request another ad.
        AppOpenManager.isOpenAppAdRequest = true
        Log.e("AppOpenManager", "onAdFailedToLoad : called ")

    }
}
