/*
 * Caches one app open ad and decides, each time the whole process comes to the foreground, whether
 * to show it or request a new one. Construction registers activity callbacks that track
 * currentActivity, plus a ProcessLifecycleOwner observer whose ON_START handler reads
 * isOpenAdAllowedToShow, isFragExcluded and isAdPaused. loadAd reads remote config and the
 * isOpenAppAdRequest gate, then hands an AppOpenLoadCallback to the SDK. That callback fills the
 * shared appOpenAd slot, sets loadTimeMillis and reopens the gate. The show path attaches an
 * AppOpenContentCallback and passes a DelayedAdTask to delay, which calls showAdIfAvailable when
 * it runs.
 */
package app.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import app.fileops.delay
import app.fileops.getAdsType
import app.network.NetworkUtils
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.gson.Gson
import com.fenvidor.reader.core.BaseApplication
import com.fenvidor.reader.core.remoteconfig.RemoteAdListModel
import com.fenvidor.reader.presentation.mainscreens.mainActivity.MainActivity
import com.fenvidor.reader.presentation.mainscreens.newSplash.SplashActivity
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Loads and shows app open ads.
 */
class AppOpenManager(private val myApplication: Application) :
    Application.ActivityLifecycleCallbacks, LifecycleObserver {

    private val tag = "CheckAppOpen"

    /** Time the current app open ad was loaded.*/
    public var loadTimeMillis: Long = 0

    /** Keep track of the App Open Ad callback.*/
    public var loadCallback: AppOpenLoadCallback? = null

    /** Keep track of the last active activity.*/
    public var currentActivity: Activity? = null
    private val mutableValue = MutableStateFlow("")
    /**
     * Exposes the same MutableStateFlow object rather than a read-only view, so anything holding
     * valueFlow can write to it as well as updateValue.
     */
    public val valueFlow = mutableValue

    /**
     * This class only ever clears it, in onActivityStarted for MainActivity. While it is true the
     * ON_START handler skips showing and falls back to loading.
     */
    public var isAdPaused = false

    /**
     * These fields are static, so every AppOpenManager instance and AppOpenLoadCallback reads and
     * writes the same values.
     */
    companion object {
        /**
         * Request gate that is false while a load is in flight. loadAd closes it and
         * AppOpenLoadCallback reopens it on either outcome.
         */
        var isOpenAppAdRequest: Boolean = true

        /**
         * Holds one ad for the whole process; isAdAvailable pairs it with the instance's
         * loadTimeMillis, and destroyActivity clears it.
         */
        var appOpenAd: AppOpenAd? = null
        var isAppOpenFromNotification: Boolean = false

        var isFragExcluded: Boolean = false
        val OnOpenAdDismissed = "onopenaddismissed"
        var isOpenAppShowing: Boolean = false


        /**
         * When false, ON_START never shows an ad and only preloads one if none is fresh.
         */
        var isOpenAdAllowedToShow = true
    }

    override fun onActivityStarted(activity: Activity) {
        Log.e("AppOpenManager", "onActivityStarted $activity")
        // Every started activity becomes current, but only MainActivity gets past the check below
        // to clear isAdPaused.
        currentActivity = activity

        if(activity !is MainActivity) {
            return
        }

        isAdPaused = false
    }

    override fun onActivityStopped(activity: Activity) {
        Log.e("LifecycleObserver", "onActivityStopped" + activity.callingActivity + " ")
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        Log.e("LifecycleObserver", "onActivityResumed" + activity.callingActivity + " ")
    }

    override fun onActivityPaused(activity: Activity) {
        Log.e("LifecycleObserver", "onActivityPaused" + activity.callingActivity + " ")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

        Log.e("AppOpenManager", "onActivityCreated  $activity")

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Log.e("LifecycleObserver", "onActivitySaveInstanceState " + activity.callingActivity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        Log.e("LifecycleObserver", "onActivityDestroyed" + activity.callingActivity + " ")

        // Destroying an AdActivity keeps currentActivity; any other destroyed activity clears it
        // only when it is the current one.
        if (activity !is AdActivity && activity === currentActivity) {
            currentActivity = null
        } else {
            Log.e("emptyActivity", "onActivityDestroyed")
        }
    }

    /**
     * Drops the activity, the cached ad and the application's reference to this manager. With
     * appOpenAd null, isAdAvailable returns false until a new load succeeds.
     */
    public fun destroyActivity() {

        Log.e("emptyActivity", "destroyActivity")
        Log.e("testopenn", "destroyActivity->")
        currentActivity = null
        appOpenAd = null
        BaseApplication.appOpenAdManager = null
    }

    /**
     * Whether the ad was loaded less than [numHours] hours ago.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        // With numHours 4 the limit is 14,400,000 ms. An ad loaded three hours ago gives
        // 10,800,000 and passes. While loadTimeMillis is still 0, the difference is the whole
        // current epoch time, so the check fails.
        val dateDifference = Date().time - loadTimeMillis
        val numMilliSecondsPerHour: Long = 3600000
        Log.e(
            "AppOpenManager",
            " wasLoadTimeLessThanNHoursAgo called 4 :: " + dateDifference
        )
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    /** Check if ad exists and can be shown.*/
    public fun isAdAvailable(): Boolean {

        // Availability needs a cached ad loaded less than four hours ago.
        Log.e("AppOpenManager", " isAdAvailable : wasLoadTimeLessThanNHoursAgo " + wasLoadTimeLessThanNHoursAgo(4))
        val b = appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
        Log.e("testopenn", "isAdAvailable->$b")
        Log.e("AdStatus", "---isAdAvailable-----$b")
        return b
    }

    /*
    * Loads an Ad with the provided ad unit id and ad request.
    * */
    public fun loadAd(from: String) {


        Log.e("loadAd", "isLoadingAd=  ${currentActivity?.localClassName}")

        val remoteConfig = (myApplication as BaseApplication).firebaseRemoteConfig
        val adListModel = Gson().fromJson(remoteConfig.getString(getAdsType()), RemoteAdListModel::class.java)
        // A null parsed model, a null app_open entry or a null show flag makes the !! throw
        // NullPointerException. When show is false, nothing is requested.
        if (!adListModel!!.app_open?.show!!) {
            return
        }

        Log.e("AppOpenManager1", "loadAd : called")
        Log.e("AdStatus", "from: $from")
        Log.e("testopenn", ": after")
        Log.e("AdStatus", "isAdAvailable: ${isAdAvailable()}")
        Log.e("AdStatus", "isOpenAppAdRequest: ${isOpenAppAdRequest}")

        // A request starts only when there is no fresh cached ad, the device is online and no
        // earlier request is still pending. The from argument is only logged.
        if ((!isAdAvailable() && NetworkUtils.isInternetConnected(myApplication)) && (isOpenAppAdRequest)) {
            // The gate closes before AppOpenAd.load, so a second ON_START during the request finds
            // it false and does not start a parallel load.
            isOpenAppAdRequest = false
            loadCallback = AppOpenLoadCallback(this)

            Log.e("AppOpenManager", " getAdRequest called ")

            val request = AdRequest.Builder().build()
            Log.e("AppOpenManager", "loadCallback ")

            AppOpenAd.load(myApplication, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback as AppOpenAd.AppOpenAdLoadCallback
            )

        } else {
            Log.e("AppOpenManager1", "loadAd : return ")
        }
    }

    public fun showAdIfAvailable() {
        Log.e("AppOpenManager123", "currentActivity: $currentActivity")
        // Nothing is shown over the SDK's own AdActivity or when no activity is tracked. The ad's
        // age is not checked here; the ON_START path checks isAdAvailable before scheduling this
        // call.
        if (currentActivity is AdActivity||currentActivity==null) {
            return
        }
        Log.e("AppOpenManager123", "showing app open ad")
        appOpenAd?.show(currentActivity!!)
    }

    /**
     * Shows the app open ad when the app moves to foreground.
     */
    private val lifecycleEventObserver = LifecycleEventObserver { source, event ->
        Log.e("AppOpenManager", "-----lifecycleEventObserver called")
        // ProcessLifecycleOwner sends ON_START when the first activity of the process starts, so
        // this runs on return to the foreground, not on every screen change.
        if (event == Lifecycle.Event.ON_START) {
            Log.e(
                "AppOpenManager",
                "-----lifecycleEventObserver ---onstart  $currentActivity"
            )
            Log.e("AppOpenManager", "----- ---onStartFunction")
            Log.e("AppOpenManager", "showAdIfAvailable allowed: $isOpenAdAllowedToShow")
            // When showing is disallowed, this branch can still preload so that an ad is ready
            // later.
            if (!isOpenAdAllowedToShow) {
                Log.e("AppOpenManager", "return")
                if (!isAdAvailable()) {
                    loadAd("first")

                }
            } else {
                Log.e("CheckAppOpen", isFragExcluded.toString())
                // An excluded fragment suppresses showing; only a missing or stale ad triggers a
                // load.
                if (isFragExcluded) {

                    if (!isAdAvailable()) {
                        Log.e("AppOpenManager", "showAdIfAvailable--${isAdAvailable()}")
                        try {
                            loadAd("second")
                            Log.e("AppOpenManager", "showAdIfAvailable : try")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {

                    Log.e("AdStatus", "----AppOpen:setAd-----${isAdAvailable()}-----$isAdPaused")

                    // For example, with isAdPaused false, an ad loaded one hour ago and
                    // MainActivity current, the ad is scheduled. The same state with
                    // SplashActivity current falls to the else branch, where loadAd is not called
                    // because the ad is still fresh.
                    if ((!isAdPaused) && isAdAvailable() && currentActivity !is SplashActivity) {
                        Log.d(tag, "Will show ad.")
                        Log.e("AppOpenManager123", "will show ad")

                        val fullScreenContentCallback =
                            AppOpenContentCallback(this)
                        // The content callback is attached here, before the task passed to delay
                        // calls show.
                        appOpenAd?.setFullScreenContentCallback(fullScreenContentCallback)

                        // Kind 0 makes DelayedAdTask call showAdIfAvailable on this manager, which
                        // uses whatever currentActivity is when the task runs.
                        delay(600, DelayedAdTask(this,0))
                        Log.e("AppOpenManager123", "alldone")
                    } else {
                        Log.e("AppOpenManager", "ad not availablr")
                        try {
                            Log.e("AppOpenManager", "ad not  : try block")
                            if (!isAdAvailable()) {
                                loadAd("fourth")

                            }

                        } catch (e: Exception) {
                            Log.e("AppOpenManager", "ad not  : catch block")
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes the value that collectors of valueFlow observe; a StateFlow does not notify them when
     * the new value equals the current one.
     */
    public fun updateValue(newValue: String) {
        mutableValue.value = newValue
        Log.e("AppOpenManager", "----- ---setValue---$newValue")
    }

    init {
        Log.e("AppOpenManager", "init")

        myApplication.registerActivityLifecycleCallbacks(this)
        // Property initializers run in declaration order, so lifecycleEventObserver is already set
        // here. A newly added observer is moved up to the current process state, so building this
        // manager while the app is in the foreground delivers ON_START at once.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleEventObserver)
    }
}
