package com.fenvidor.reader.presentation.mainscreens.readerActivity

import app.ads.AppOpenManager
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.fenvidor.reader.R
import com.fenvidor.reader.core.BaseApplication
import com.fenvidor.reader.data.local.entity.RecentWordFile
import com.fenvidor.reader.presentation.dialogs.ConvertedFileDialog
import com.fenvidor.reader.presentation.mainscreens.mainActivity.MainActivity
import com.wxiwei.office.system.IMainFrame
import common.showToast
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PlayerControlsBinding
import fileops.extractFileExtension
import fileops.isActivityAlive
import fileops.shareFile
import fileops.tryOpenPathIntent
import helpers.isInternetConnected
import helpers.loadInterstitialAd
import helpers.loadNativeAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

@AndroidEntryPoint
class ReaderActivity : Hilt_ReaderActivity<PlayerControlsBinding>(), IMainFrame {

    private var isFileOpenedIntent = false
    private var isInterStitialShowed = false

    private var bundle: Bundle? = null


    var oldDocumentsModel = RecentWordFile()


    /**
     * getDrawingRect gives view-local coordinates, so the rect is shifted by the view's on-screen
     * position to compare it with a screen-space point. For example, a 50x50 view at screen (100,
     * 200) covers 100..150 by 200..250.
     */
    private fun isPointInsideViewBounds(view: View, point: Point): Boolean {
        val rect = Rect()
        view.getDrawingRect(rect)
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        rect.offset(location[0], location[1])
        return rect.contains(point.x, point.y)
    }

    fun loadFile(TAGE: String) {

        Log.e("Followpath", "loadFile => oldDocumentsModel +" + oldDocumentsModel.path + "----" + File(oldDocumentsModel.path).exists())

        // A missing file only produces a toast on the main thread. The progress layout is left as
        // it is.
        if (File(oldDocumentsModel.path).exists()) {

            Log.e("Followpath", "loadFile => file exist+" + File(oldDocumentsModel.path).length() + "----" + TAGE)

            binding.apply {
                isActivityAlive(this@ReaderActivity) {
                    Log.e("Followpath", "=> not finished")
                    binding.progressLayout.visibility = View.GONE
                    titleText.isSelected = true
                    titleText.post {
                        lifecycleScope.launch(Dispatchers.IO) {
                        }
                    }
                }
            }
        } else {
            lifecycleScope.launch(Dispatchers.Main) {

                Log.e("Followpath", "=>  finished")

                showToast(this@ReaderActivity, resources.getString(R.string.file_is_not_available_anymore))
            }

        }
    }


    private fun loadInterStitialbackPress(callBack: (Boolean) -> Unit) {
        Log.e("loadInterStitialbackPress", "-------------- " + AppOpenManager.isOpenAppShowing)

        // With no network or with the back-press interstitial switched off remotely, the caller is
        // told to proceed at once.
        if (!isInternetConnected(this) || !remoteConfigModel.remoteValues.view_bp_int.show) {
            callBack.invoke(true)
        } else if (!getIntent().getFlags().and(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY).equals(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) && (repositery.interstitialAd == null)) {


            loadInterstitialAd(
                context = this,
                adUnitId = "ca-app-pub-0000000000000000/0000000001",
                onAdLoaded = { ad ->
                    repositery.interstitialAd = ad
                    Log.e("loadOpenIntentAd", "loadInterStitialbackPress")
                    callBack.invoke(true)
                },
                onAdFailed = {
                    tinyDB.putBoolean("is_ad-shown", false)
                    repositery.interstitialAd = null
                    Log.e("loadOpenIntentAd", "loadInterStitialbackPress:onAdFailed")
                    callBack.invoke(false)
                    AppOpenManager.isOpenAdAllowedToShow = true
                },
            )
        }
    }


    private fun loadOpenInterstitialIntentAd(callBack: (Boolean) -> Unit) {
        lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        Log.e(
            "loadOpenIntentAd",
            "showInterStitialOpenIntent: loadInterstitialAd called " + repositery.interstitialAd + " :: " + isInterStitialShowed
        )

        // Offline, already shown, already cached or switched off remotely: the native ad is shown
        // and the caller proceeds without loading an interstitial.
        if (!isInternetConnected(this) || isInterStitialShowed || repositery.interstitialAd != null || !remoteConfigModel.remoteValues.intent_open_int.show) {
            Log.e("loadOpenIntentAd", "onAdFailed callback else case")
            showNativeAd()
            callBack.invoke(true)
        } else if (!getIntent().getFlags().and(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY).equals(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
        ) {


            loadInterstitialAd(
                context = this,
                adUnitId = "ca-app-pub-0000000000000000/0000000002",
                onAdLoaded = { ad ->
                    Log.e("loadOpenInterstitialIntentAd", "onAdLoaded callback")
                    repositery.interstitialAd = ad
                    loadnativeAd()
                    Log.e("loadOpenInterstitialIntentAd", "=>  " + isFileOpenedIntent)
                    if (!isFileOpenedIntent && AppOpenManager.appOpenAd == null) {
                        callBack.invoke(true)
                        showInterStitialOpenIntent()
                    }
                    Log.e("loadOpenInterstitialIntentAd", "onAdLoaded callback done")
                }, onAdFailed = {
                    Log.e("loadOpenInterstitialIntentAd", "onAdFailed callback")
                    callBack.invoke(true)
                    repositery.interstitialAd = null
                    loadnativeAd()
                    loadInterStitialbackPress { }
                }
            )
        }
    }


    private fun loadnativeAd() {
        if (!isInternetConnected(this) || !remoteConfigModel.remoteValues.view_native.show) {
            binding.nativeAdContainer.visibility = View.GONE
        } else {
            Log.e("recreation_check", "loadnativeAd :: " + repositery.nativeAd.toString() + "--------" + (BaseApplication.getGoogleConsent() != null) + "---------" + BaseApplication.getGoogleConsent().canRequestAds())

            Log.e("addssss", "canRequestAds")
            // A native ad cached in the repository is reused. A new one is requested only when
            // none is held.
            if (repositery.nativeAd == null) {
                Log.e("addssss", "loadAdsReq")

                loadNativeAd(
                    adUnitId = "ca-app-pub-0000000000000000/0000000003",
                    layout = 1,
                    container = binding.nativeAdLayout.adFrame,
                    onLoaded = { nativeAd ->
                        if (nativeAd != null) {
                            Log.e("addssss", "onAdLoaded")
                            repositery.nativeAd = nativeAd
                            showNativeAd()
                        }
                    },
                    onFailed = {
                        repositery.nativeAd = null
                    },
                    onClicked = { },
                )
            } else showNativeAd()
        }
    }




    /**
     * This mutates and returns the shared oldDocumentsModel rather than a new instance, so earlier
     * references see the new values. The type comes from filepath, not path.
     */
    fun makeModel(name: String?, path: String?, size: String?, lastModified: String, filepath: String): RecentWordFile {

        oldDocumentsModel.name = name

        oldDocumentsModel.path = path

        oldDocumentsModel.size = size

        oldDocumentsModel.lastmodified = lastModified

        oldDocumentsModel.type = extractFileExtension(filepath)


        return oldDocumentsModel
    }

    fun moveToMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // Clearing the task leaves MainActivity as the only activity, and finish() also closes
        // this one.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("fromshortcut", true)
        startActivity(intent.putExtra("langchanged", true))
        finish()
    }

    companion object {

        // region Companion static helpers (inline lambda adapters)
        private fun openNewIntentWithBundle(activity: ReaderActivity, intent: Intent) {
            activity.openNewIntent(activity.bundle, intent)
        }

        /**
         * The new intent is opened only when the ad step reports true. On false it is dropped.
         */
        private fun onNewIntentAdResult(activity: ReaderActivity, intent: Intent, loaded: Boolean) {
            Log.e("loadOpenIntentAd", "callback:" + loaded)
            if (loaded) {
                Log.e("loadOpenIntentAd", "openNewIntent")
                activity.openNewIntent(activity.bundle, intent)
            }
        }

        private fun onPermissionGrantedAdResult(loaded: Boolean) { }

        private fun restoreBackHandling(activity: ReaderActivity) {
            val binding = activity.binding
            activity.handleBackPress(true)
            binding.backButton.isEnabled = true
            binding.backButton.isClickable = true
        }

        private fun createAppOpenManager(activity: ReaderActivity, status: Any?) {
            // One AppOpenManager per application. It is created only if none is stored in
            // BaseApplication and both the activity and its application are non-null.
            if (BaseApplication.appOpenAdManager == null) {
                val currentActivity = activity.getActivity()
                if (currentActivity != null) {
                    val application = currentActivity.application
                    if (application != null) {
                        val appOpenManager = AppOpenManager(application)
                        appOpenManager.currentActivity = activity.getActivity()
                        Log.e("valuecome", "----reader ")
                        BaseApplication.appOpenAdManager = appOpenManager
                        Log.e("AppOpenManager", "activity not null")
                    }
                }
            }
        }

        /**
         * Only a true result is handled. Posting false afterwards resets conversionDone so the
         * same completion is not handled twice.
         */
        private fun onConversionFinished(activity: ReaderActivity, isConverted: Boolean) {
            if (isConverted) {

                val dialog = activity.getSupportFragmentManager().findFragmentByTag("CONVERTING") as DialogFragment?
                dialog?.dismiss()

                // The converted file's path is read from the "lastdownloadedfile" key stored
                // earlier in tinyDB.
                val file = File(activity.tinyDB.getString("lastdownloadedfile"))

                // The scan makes the new file visible to the media store. The converted-file
                // counter is bumped from its completion callback.
                MediaScannerConnection.scanFile(activity, arrayOf<String?>(file.getAbsolutePath()), null) { path, uri -> onFileRenamed(file, activity, path, uri) }

                ConvertedFileDialog.create(file.getAbsolutePath()) { actionTag -> onFileActionSelected(activity, file, actionTag) }.show(activity.getSupportFragmentManager(), "OPENCONVERTEDFILE")

                activity.s_repo.conversionDone.postValue(false)
            }
        }

        private fun onFileActionSelected(activity: ReaderActivity, file: File, actionTag: String) {
            // Tags other than "OPEN" and "SHARE" are ignored.
            when (actionTag) {
                "OPEN" -> {
                    (activity.getActivity() as? AppCompatActivity)?.let { ctx ->
                        ctx.tryOpenPathIntent(file.absolutePath, "pdfreader.pdfviewer.officetool.pdfscanner")
                    }
                }
                "SHARE" -> activity.shareFile(file.absolutePath)
                else -> { }
            }
        }

        private fun onFileRenamed(file: File, activity: ReaderActivity, path: String?, uri: Uri?) {
            try {
                println("RenameLogs: renamed : $file")
                // Note the argument order of putInt: value first, then key. Any exception is
                // printed and swallowed so the scanner callback cannot crash.
                val currentCount: Int = activity.tinyDB.getInt("COUNT_CONVERTED")
                activity.tinyDB.putInt(currentCount + 1, "COUNT_CONVERTED")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Records the latest scroll offsets into the captured x and y.
        private fun storeScrollPosition(x: Ref.IntRef, y: Ref.IntRef, view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            x.element = scrollX
            y.element = scrollY
        }

        // endregion

    }


}
