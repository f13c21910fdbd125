/*
 * Runs the splash screen: it gets ad consent, asks for storage access once, and loads a splash
 * interstitial and a native ad before choosing the next screen. onViewBindingCreated sets
 * delayTime and clears cached ads, and onResume calls loadAds when online or checkPermision when
 * offline, then schedules onSplashDelayFinished. Each ad's progress is kept as a string in
 * isInterstitialAdLoaded and isNativeAdLoaded, and each callback reads the other ad's state, so
 * whichever result arrives second decides the route. An interstitial is shown if one loaded,
 * otherwise LanguageActivity opens when the native ad loaded, otherwise MainActivity. Navigation
 * waits for isRespond, which a permission answer or an earlier prompt sets, and the pending timer
 * is cancelled in onPause and onDestroy.
 */
package com.fenvidor.reader.presentation.mainscreens.newSplash

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.firebase.analytics.FirebaseAnalytics
import com.fenvidor.reader.core.BaseApplication
import com.fenvidor.reader.core.ads.AdsViewModel
import com.fenvidor.reader.data.local.AppPreferences
import app.databinding.LottieAnimationBinding
import com.fenvidor.reader.domain.repositery.RepositoryForInternalStorage
import com.fenvidor.reader.presentation.dialogs.PermissionsDialog
import com.fenvidor.reader.presentation.mainscreens.mainActivity.MainActivity
import com.fenvidor.reader.presentation.mainscreens.newLanguageActivity.LanguageActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import adtools.isInternetConnected
import adtools.loadInterstitialAd
import adtools.loadNativeAd
import adtools.showInterstitialAd
import adtools.toastAds
import app.ads.AppOpenManager
import app.ads.AppRepository
import analytics.events.AnalyticsEvent
import app.di.ConsentProvider
import app.fileops.checkStoragePermissionGranted
import app.fileops.delay
import app.fileops.isActivityAlive
import app.fileops.isVersionGreaterThanEqualTo
import app.fileops.logEventOnFirebase
import app.fileops.navigateToSettings
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<LottieAnimationBinding>(LottieAnimationBinding::inflate) {


    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics


    @Inject
    lateinit var repository: RepositoryForInternalStorage

    @Inject
    lateinit var tinyDB: AppPreferences


    @Inject
    lateinit var repo: AppRepository


    companion object {
        /**
         * Shared through the companion object: true while the splash interstitial is on screen,
         * and cleared on dismissal and in moveToLanguageScreen.
         */
        var isOpenAppShowing = false
    }


    /**
     * Set only inside the consent callback, and it switches loadAds from requesting consent to
     * loading ads.
     */
    private var isConsentShowed = false

    /**
     * Keeps consent from being requested a second time, because onResume can call loadAds on every
     * resume.
     */
    private var isConsentShowing = false

    /**
     * Set only when an interstitial request is actually sent, so one activity instance requests it
     * at most once.
     */
    private var isAlreadyRequested = false

    val adsViewModel: AdsViewModel by viewModels()
    /**
     * Overwritten in onViewBindingCreated as 10000 ms online or 3000 ms offline, and lowered to
     * 2000 by onPermissionGranted once any ad has loaded. Only timers scheduled after a change use
     * the new value.
     */
    var delayTime = 3000L
    /**
     * Holds the most recent delay timer so that onPause, onDestroy and removeCallBack can cancel
     * it.
     */
    private var handler: Handler? = null

    /**
     * Stops a second show when the ad callbacks and the timer both reach showInterstitial.
     */
    private var isInterstitialShowing = false

    private var isNativeAlreadyRequested = false
    /**
     * Values used are "" (nothing yet), "adreq", "adload" and "adfail". isNativeAdLoaded can also
     * be "noadrequest", meaning no native ad is wanted, so the interstitial does not wait for one.
     */
    private var isInterstitialAdLoaded = ""
    private var isNativeAdLoaded = ""
    /**
     * Gates showInterstitial, and it is also set true by onResume after an earlier prompt and by
     * switchViews after a denial.
     */
    private var isPermissionsGranted = false
    /**
     * moveToHomeScreen and moveToLanguageScreen start nothing while this is false.
     */
    var isRespond = false


    /**
     * Lets navigation proceed and shortens any later delay when an ad is ready. For example, with
     * the interstitial at "adload", delayTime becomes 2000.
     */
    override fun onPermissionGranted() {
        isRespond = true
        tinyDB.putString("pathFileSaved", "none")
        Log.e("SPLASHACTIVITY", "checkPermision:$delayTime")
        if (isInterstitialAdLoaded == "adload" || isNativeAdLoaded == "adload") {
            delayTime = 2000
        }
        isPermissionsGranted = true
        handleProgressBarLightnDark()
    }



    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array< String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.e("SPLASHACTIVITY", "=>onRequestPermissionsResult")
    }

    /**
     * When storage access is already held, this goes straight to the granted path. Otherwise it
     * hides both animations while the prompt path runs, and handleProgressBarLightnDark shows one
     * again afterwards.
     */
    private fun checkPermision(call: String) {

        if (checkStoragePermissionGranted())
            onPermissionGranted()
        else {
            Log.e("SPLASHACTIVITY", "perm not granted")
            binding!!.animationTwo?.visibility = View.INVISIBLE
            binding!!.animationOne?.visibility = View.INVISIBLE

            getpermission(call)
        }
    }



    /**
     * Receives the dialog's answer. On Android 11 and above, a yes opens the all-files-access
     * settings page for this package, falls back to the general all-files settings screen, and
     * then falls back to navigateToSettings. Below that, it launches the WRITE_EXTERNAL_STORAGE
     * request instead. isRespond turns true at once, without waiting for the user to come back. A
     * no goes to ondenyStoragePerm. Both answers record PERMISSION_SHOWED, so getpermission never
     * shows the dialog again.
     */
    private val permissionsCallback: (Boolean) -> Unit = { result: Boolean ->
        if (result) {
            if (isVersionGreaterThanEqualTo(Build.VERSION_CODES.R)) {

                try {
                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)

                    // Builds a "package:<packageName>" URI, so the settings page opens on this
                    // app's own entry.
                    val uri: Uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivity(intent)

                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    Log.e("SPLASHACTIVITY", "=>catch ${Unit}")

                    try {
                        // This second try carries no package URI and opens the system-wide list
                        // instead.
                        val intent = Intent()
                        intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                        startActivityForResult(intent, 222)

                    } catch (e: java.lang.Exception) {

                        navigateToSettings()

                    }
                }


            } else {
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            handleProgressBarLightnDark()
            isRespond = true
        } else {
            ondenyStoragePerm()
        }
        tinyDB.putBoolean("PERMISSION_SHOWED", true)
    }


    private fun createPermissionsPopup(call: String) {
        // The "PERMISSION" tag lets onPermissionDenied find this dialog again and dismiss it.
        PermissionsDialog.getInstance(
            call,
            permissionsCallback
        ).show(supportFragmentManager, "PERMISSION")
    }


    private fun getpermission(call: String) {
        // When the dialog has been shown before, it is not repeated: the animation is restored,
        // and an offline device that still lacks access goes home at once. Online, the ads or the
        // timer decide instead.
        isActivityAlive {
            if (tinyDB.getBoolean("PERMISSION_SHOWED")) {
                handleProgressBarLightnDark()


                if (!checkStoragePermissionGranted()) {
                    if (!isInternetConnected()) {
                        moveToHomeScreen("get perm")
                    }
                }
            } else {

                createPermissionsPopup(call)

            }

        }
    }



    private fun handleBackPress() {
        // This enabled callback with an empty body takes every back press, so the back button
        // cannot close the splash.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                // Intentionally left empty
            }
        })
    }


    private fun handleProgressBarLightnDark() {
        // The NIGHT_MODE preference picks animationTwo for dark and animationOne for light, and
        // the other animation is GONE.
        if (tinyDB.getBoolean("NIGHT_MODE")) {
            binding?.animationTwo?.visibility = View.VISIBLE
            binding?.animationOne?.visibility = View.GONE
        } else {
            binding?.animationTwo?.visibility = View.GONE
            binding?.animationOne?.visibility = View.VISIBLE
        }
    }

    private fun loadAds() {
        // The second phase, after consent, checks permission, settles the native ad, creates the
        // app-open manager once and requests the interstitial once.
        if (isConsentShowed) {
            checkPermision("load")
            // The language native ad is wanted only when no language is applied yet, no native ad
            // is cached, none was requested, and remote config lang_native.show is on. Otherwise
            // the state becomes "noadrequest" unless the ad has already loaded. For example, a
            // user with langapplied true gets "noadrequest", so a loaded interstitial shows
            // without waiting.
            if (!tinyDB.getBoolean("langapplied") && adsViewModel.fileUsecase.getRepository().nativeAd == null && !isNativeAlreadyRequested&&remoteConfigModel.getRemoteValues().lang_native.show) {
                loadnativeAd()
            } else if(isNativeAdLoaded!="adload") {
                Log.e("nativead","loaded")
              isNativeAdLoaded = "noadrequest"
            }

            Log.e("INTERSTITIAL_AD", " loadads ===== " + BaseApplication.appOpenAdManager.toString())


            // Creates a single AppOpenManager for the app, stores it on BaseApplication, and makes
            // this activity its current one.
            if (BaseApplication.appOpenAdManager == null) {


                if (application != null) {
                    val appOpenManager = AppOpenManager(application)
                    Log.e("INTERSTITIAL_AD", "empty activity splashfrag")

                    appOpenManager.currentActivity =
                        this@SplashActivity
                    Log.e("valuecome", "----splash ")

                    BaseApplication.appOpenAdManager = appOpenManager
                    Log.e("INTERSTITIAL_AD", "activity not null")
                }


            }

            if (adsViewModel.fileUsecase.getRepository().interstitialAd == null && !isAlreadyRequested) {
                Log.e("INTERSTITIAL_AD", "loadAds Splash")
                loadInterstitial("aaa")

            }

        } else if (!isConsentShowing) {
                isConsentShowing = true
                Log.e(
                    "SPLASHACTIVITY",
                    "===isConsentShowing >before ----${ConsentProvider.googleConsent.canRequestAds()}"
                )

                ConsentProvider.googleConsent.requestConsent(this) {
                    isConsentShowed = true
                    isActivityAlive { this.loadAds() }
                }
            }

    }

    private fun loadInterstitial(caller: String) {
        // "adreq" is set before the checks. When offline, or when splash_int.show is off, no
        // request is made and the state stays "adreq". Neither native callback branch matches that
        // state, so the timer decides the route.
        isInterstitialAdLoaded = "adreq"

            if (isInternetConnected() && remoteConfigModel.getRemoteValues().splash_int.show) {
                isAlreadyRequested = true
                Log.e("SPLASHACTIVITY", "loadInterstitial request$caller")
                toastAds("interstitial ad requested")

                loadInterstitialAd(
                    this,
                    "ca-app-pub-0000000000000000/0000000000",
                    onAdLoadCallback = { ad ->
                        isActivityAlive {

                            // The ad is cached in the repository, and showInterstitial reads it
                            // from there.
                            adsViewModel.fileUsecase.getRepository().interstitialAd = ad

                            Log.e(
                                "INTERSTITIAL_AD",
                                "loadInterstitial =>ad loaded -------$isNativeAdLoaded"
                            )

                            isInterstitialAdLoaded = "adload"

                            // The ad is shown only once the native outcome is known. While the
                            // native ad is still "adreq", the native callbacks call
                            // showInterstitial later.
                            if (isNativeAdLoaded == "adload" || isNativeAdLoaded == "adfail" || isNativeAdLoaded == "noadrequest") {

                                Log.e("INTERSTITIAL_AD", "loadInterstitialAd:isActivityAlive")
                                showInterstitial("fff")
                            }
                        }


                    },
                    onAdFailCallback = {
                        isActivityAlive {
                            Log.e(
                                "SPLASHACTIVITY",
                                "onAdFailed::fail"
                            )
                            isInterstitialAdLoaded = "adfail"
                            Log.e(
                                "SPLASHACTIVITY",
                                "onAdFailed=>null"
                            )

                            // Routing after a failed interstitial: a loaded native ad leads to the
                            // language screen, and a failed or unwanted native ad leads home. A
                            // native ad that is still pending leaves the choice to its own
                            // callbacks.
                            adsViewModel.fileUsecase.getRepository().interstitialAd = null
                            if (isNativeAdLoaded == "adload") {
                                moveToLanguageScreen()
                            } else if (isNativeAdLoaded == "adfail" || isNativeAdLoaded == "noadrequest") {
                                moveToHomeScreen("loadInterstitialAd:::Fail")

                            }
                        }


                    }
                )




        }
    }


    /**
     * Marks the native ad "adreq" and requests it. Both callbacks run only while the activity is
     * alive.
     */
    private fun loadnativeAd() {
        Log.e("SPLASHACTIVITY", "loadnativeAd request")
       if (isInternetConnected())
        isNativeAlreadyRequested = true

        isNativeAdLoaded = "adreq"


        toastAds("native ad lang request")

        loadNativeAd(
            this,
            "ca-app-pub-0000000000000000/1111111111",
            1,
            null, null,

            onAdLoadCallback = { ad ->
                isActivityAlive {
                    this.onNativeAdLoaded(
                        ad
                    )
                }
            },
            {
                isActivityAlive {
                    this.onNativeAdFailed()
                }
            },
            onPaidCallback = { },
        )
    }


    /**
     * A null ad is not cached, but the state still becomes "adload". A loaded interstitial is
     * shown, and its dismissal leads to the language screen. A failed interstitial sends the user
     * straight there. A pending interstitial leaves the choice to its own callback.
     */
    private fun onNativeAdLoaded(ad: Any?) {
        if (ad != null) {

            adsViewModel.fileUsecase.getRepository().nativeAd = ad
        }
        isNativeAdLoaded = "adload"
        toastAds("native ad lang loaded")
        Log.e("SPLASHACTIVITY", "loadnativeAd =>ad loaded")
        if (isInterstitialAdLoaded == "adload") {
            Log.e("INTERSTITIAL_AD", "loadNativeAd:onAdLoadedCallback")

            showInterstitial("loadNativeAd")
        } else if (isInterstitialAdLoaded == "adfail") {
            moveToLanguageScreen()
        }
    }


    /**
     * A loaded interstitial is still shown, and a failed one sends the user home. A pending
     * interstitial is left to decide through its own callback.
     */
    private fun onNativeAdFailed() {

        toastAds("native ad lang fail")
        Log.e("INTERSTITIAL_AD", "loadNativeAd:onAdFailedCallback")
        isNativeAdLoaded = "adfail"

        if (isInterstitialAdLoaded == "adload") {
            showInterstitial("loadNativeAd if")
        } else if (isInterstitialAdLoaded == "adfail") {
            moveToHomeScreen("ADFAIL")
        }
    }


    private fun moveToHomeScreen(caller: String) {

        Log.e(
            "SPLASHACTIVITY",
            "=>splash:moveToHomeScreen-------$caller---${isRespond}"
        )



        // App-open ads are re-enabled only when navigation actually happens.
        isActivityAlive {
            if (isRespond) {
                AppOpenManager.isFragExcluded = false
                AppOpenManager.isOpenAdAllowedToShow = true
                isActivityAlive {
                    startActivity(Intent(this, MainActivity::class.java))
                }
            }
        }
    }

    /**
     * Unlike moveToHomeScreen, this re-enables app-open ads and clears isOpenAppShowing even when
     * isRespond is false.
     */
    private fun moveToLanguageScreen() {

        isOpenAppShowing = false

        Log.e(
            "SPLASHACTIVITY",
            "=>splash:moveToLanguageScreen---$isRespond"
        )
        AppOpenManager.isFragExcluded = false
        Log.e("SPLASHACTIVITY", "onViewBindingCreated ${AppOpenManager.isFragExcluded}")
        AppOpenManager.isOpenAdAllowedToShow = true
        isActivityAlive {
            if (isRespond) {
                isActivityAlive {
                    startActivity(Intent(this, LanguageActivity::class.java))
                }
            }
        }
    }

    /**
     * After a denial, a route is chosen at once if either ad has loaded. Otherwise the choice
     * waits delayTime, and isRespond opens the navigation gate.
     */
    private fun ondenyStoragePerm() {

        if (isInterstitialAdLoaded == "adload" || isNativeAdLoaded == "adload") {
            switchViews()

        } else {
            handler = delay(delayTime, ::switchViews)
        }

        handleProgressBarLightnDark()
        isRespond = true
    }

    private fun showInterstitial(caller: String) {
        Log.e("INTERSTITIAL_AD", "Splash:show${caller}")
        // launchWhenResumed suspends until the activity is resumed, so the ad is not shown while
        // the app is in the background.
        lifecycleScope.launchWhenResumed {


            if (isPermissionsGranted && !isInterstitialShowing) {
                // The title is blanked before the ad and shown again with the divider in onShowAd.
                // While the ad is up, app-open ads are blocked, and dismissal unblocks them and
                // routes by the native state.
                binding!!.titleText.visibility = View.GONE

                binding!!.titleText.text=" "


                Log.e(
                    "INTERSTITIAL_AD",
                    "showInterstitial=====> $isInterstitialAdLoaded langNative :: $isNativeAdLoaded" +
                        "::${  adsViewModel.fileUsecase.getRepository().interstitialAd}"
                )




                showInterstitialAd(
                    this@SplashActivity,
                  adsViewModel.fileUsecase.getRepository().interstitialAd,
                    onShowAd = {
                        isInterstitialShowing = true
                        AppOpenManager.isOpenAdAllowedToShow = false
                        binding!!.titleText.visibility = View.VISIBLE
                        binding!!.dividerView.visibility = View.VISIBLE

                        Log.e("INTERSTITIAL_AD", "=>showInterstitialAd :: called :: $caller")


                        isOpenAppShowing = true


                    },
                    adDismiss = {
                        AppOpenManager.isOpenAdAllowedToShow = true
                        isInterstitialShowing = false
                        if (isNativeAdLoaded == "adload") {
                            Log.e("INTERSTITIAL_AD", "=>showInterstitial ::  if")

                            moveToLanguageScreen()

                        } else {
                            moveToHomeScreen("showInterstitial")

                        }

                        isOpenAppShowing = false
                    },

                    )

            }
        }
    }

    private fun delete() {
        // Drops the cached interstitial so that it is not kept past the splash.
        adsViewModel.fileUsecase.getRepository().interstitialAd = null

    }


    /**
     * Follows the same order as onSplashDelayFinished, but first forces isPermissionsGranted so
     * that showInterstitial's gate passes after a denial.
     */
    private fun switchViews() {
        if (isInterstitialAdLoaded == "adload") {
            isPermissionsGranted = true
            showInterstitial("handler1")
            Log.e("SPLASHACTIVITY", "switchViews:isInterstitialAdLoaded")
        } else if (isNativeAdLoaded == "adload") {
            moveToLanguageScreen()
            Log.e("SPLASHACTIVITY", "switchViews:moveToLanguageScreen")

        } else {
            moveToHomeScreen("switchViews:checkStoragePermissionGranted")
            isNativeAdLoaded = ""
            isInterstitialAdLoaded = ""
            Log.e("SPLASHACTIVITY", "switchViews:moveToHomeScreen")
        }
    }


    override fun onDestroy() {
        // Undoes the app-open exclusion set in onResume, cancels the timer, and clears the cached
        // interstitial and both states.
        AppOpenManager.isFragExcluded = false
        Log.e("SPLASHACTIVITY", "destroy ${AppOpenManager.isFragExcluded}")
        AppOpenManager.isOpenAdAllowedToShow = true


        Log.e("SPLASHACTIVITY", "=>SplashonDestroy")
        Log.e("SPLASHACTIVITY", "destroy=>null")
        delete()
        isInterstitialShowing = false

        isPermissionsGranted = false
        Log.e("INTERSTITIAL_AD", "-onDestroy")
        handler?.removeCallbacksAndMessages(null)


        isNativeAdLoaded = ""
        isInterstitialAdLoaded = ""

        super.onDestroy()

    }


    override fun onPause() {
        super.onPause()


        Log.e("INTERSTITIAL_AD", "----------pause")

        // Cancelling here means the delay starts again in full on each resume, because onResume
        // schedules a new timer.
        handler?.removeCallbacksAndMessages(null)
    }


    override fun onPermissionDenied() {
        super.onPermissionDenied()
        (supportFragmentManager.findFragmentByTag("PERMISSION") as DialogFragment?)?.dismiss()
        ondenyStoragePerm()
    }

    override fun onResume() {
        super.onResume()
        Log.e("SPLASHACTIVITY", "=>SplashResume")
        // App-open ads are excluded while the splash is in the foreground.
        AppOpenManager.isFragExcluded = true
        AppOpenManager.isOpenAdAllowedToShow = false
        isActivityAlive {
            Log.e("SPLASHACTIVITY", "=>isActivityAlive")
            // A prompt shown earlier is enough to allow navigation and the interstitial.
            if (tinyDB.getBoolean("PERMISSION_SHOWED")) {
                isRespond = true
                isPermissionsGranted = true
                Log.e("SPLASHACTIVITY", "=>PERMISSION_SHOWED")
            }
            if (isInternetConnected()) {
                Log.e("SPLASHACTIVITY", "isInternetConnected=>if")
                loadAds()
            } else {
                Log.e("SPLASHACTIVITY", "isInternetConnected=>else")
                checkPermision("resume")
            }


            // The delay is timed from this resume with the current delayTime, for example 10000 ms
            // when online.
            handler = delay(delayTime, ::onSplashDelayFinished)


        }
    }

    // Runs when the splash delay has passed: shows a loaded ad or moves on
    private fun onSplashDelayFinished() {
        Log.e("INTERSTITIAL_AD", "-handler")
        if (isInterstitialAdLoaded == "adload") {
            Log.e("INTERSTITIAL_AD", "----checkPermision--if")
            showInterstitial("handler1")
        } else if (isNativeAdLoaded == "adload") {
            moveToLanguageScreen()
        } else {
            Log.e("INTERSTITIAL_AD", "----checkPermision--else")
            moveToHomeScreen("checkStoragePermissionGranted")
            // Resetting both states makes late ad callbacks match no branch, so nothing opens a
            // second screen. For example, a native ad that loads after this finds the interstitial
            // at "", and it does nothing.
            isNativeAdLoaded = ""
            isInterstitialAdLoaded = ""
        }
    }

    /**
     * Runs 2 s after creation when offline: if access is already held, it cancels the timer and
     * goes home early. That is 2 s instead of 3 s, provided isRespond is true.
     */
    private fun removeCallBack() {

        if (checkStoragePermissionGranted()) {
            Log.e("INTERSTITIAL_AD", "-isInternetConnected")
            handler?.removeCallbacksAndMessages(null)
            moveToHomeScreen("aaa")
        }

    }

    @RequiresApi(27)
    override fun onViewBindingCreated(savedInstanceState: Bundle?) {


        // "is_fo" defaults to true. The first run copies true into MainActivity.isFirstOpen and
        // stores false. The block is skipped only when isFirstOpen is already true and the
        // preference is false.
        if (!MainActivity.isFirstOpen || tinyDB.prefs.getBoolean("is_fo", true)) {
           MainActivity.isFirstOpen = tinyDB.prefs.getBoolean("is_fo", true)
         tinyDB.putBoolean("is_fo", false)
        }

        firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.ss_shown.toString())
        Log.e("SPLASHACTIVITY", "onViewBindingCreated called")
        handleBackPress()
        isActivityAlive {
            // Online gets 10 s so that the ads have time to load, and offline waits only 3 s.
            delayTime = if (isInternetConnected()) 10000L else 3000L

            lifecycleScope.launch {
                // The block runs again on every resume, so returning from settings with access
                // granted starts loadRecentFiles.
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    if (checkStoragePermissionGranted()) {
                        Log.e("SPLASHACTIVITY", "Lifecycle.State.RESUMED called")
                        isActivityAlive { loadRecentFiles() }
                    }
                }

            }
            // Clears the cached native ad and the repo's cachedAd and pendingAd, so loadAds finds
            // nativeAd null and can request a fresh one.
            adsViewModel.fileUsecase.getRepository().nativeAd = null
            repo.cachedAd = null
            repo.pendingAd = null
            if (!isInternetConnected()) {
                delay(2000, ::removeCallBack)
            }
        }
    }

    /**
     * Collects the "SPLASH" file flow in lifecycleScope and only logs the size of each list. Each
     * call starts a new collector.
     */
    private fun loadRecentFiles() {
        lifecycleScope.launch {
            repository.getFiles("SPLASH").collect { files ->
                Log.e("SPLASHACTIVITY", "inside - ${files.size}")

            }
        }
    }


}
