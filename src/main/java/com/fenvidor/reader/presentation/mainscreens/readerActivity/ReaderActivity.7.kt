package com.fenvidor.reader.presentation.mainscreens.readerActivity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.v1_2
import androidx.lifecycle.Lifecycle
import com.fenvidor.reader.R
import com.fenvidor.reader.data.local.entity.RecentWordFile
import com.wxiwei.office.system.IMainFrame
import com.wxiwei.office.system.MainControl
import com.wxiwei.office.wp.control.WPControl
import com.wxiwei.office.wp.scroll.WordScrollHandle
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import app.ads.AppOpenManager
import ads.AppRepositoryImpl
import adsloader.AdsLoader
import analytics.events.AnalyticsEvent
import common.delay
import common.logEventOnFirebase
import compat.ContextColors
import app.databinding.PlayerControlsBinding
import app.di.ToastUtils
import views.PageView

@AndroidEntryPoint
class ReaderActivity : Hilt_ReaderActivity<PlayerControlsBinding>(), IMainFrame {

    private lateinit var oldDocumentsModel: RecentWordFile
    private var control: MainControl? = null
    private var isDispose: Boolean = false
    private var currentPage = 0
    private var defaultScrollHandle: WordScrollHandle? = null
    private lateinit var wic: v1_2
    private var darkMode: Boolean = false
    private var isStatusVisible = true

    private var isInterStitialShowed = false


    // Close callback of the back-press interstitial: allows the open ad again and restores the screen after a short delay
    private fun onBackPressInterstitialClosed(callBack: (Boolean, Boolean) -> Unit) {
        // The open ad is re-enabled at once, while the screen swap waits 600 ms.
        AppOpenManager.isOpenAdAllowedToShow = true
        delay(600L) {
            Log.e("isNewFileOpened", "=>showInterStitialOnBckPress:onAdCloseCallback----")
            val blankView = getBinding().blankView
            blankView.visibility = View.VISIBLE
            getBinding().readerContainer.visibility = View.GONE
            getBinding().loaderView.visibility = View.GONE
            blankView.setBackgroundColor(
                ContextColors.getColor(
                    this,
                    R.color.coverBackground
                )
            )
            // The callback runs before the shown flag is stored and the interstitial is cleared.
            callBack(true, true)
            tinyDB.putBoolean("is_ad-shown", true)
            (repositery as AppRepositoryImpl).interstitialAd = null
            Log.e("OpenAppcheck", "showInterstitialAd:onAdCloseCallback:Bp")
        }
    }

    private fun showInterStitialOpenIntent() {
        // Nothing is shown, and no callback fires, unless the activity is resumed.
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            // On show, the open ad is blocked and isInterStitialShowed is set. On close, both are
            // reverted and the stored interstitial is cleared.
            AdsLoader.showInterstitialAd(
                this,
                (repositery as AppRepositoryImpl).interstitialAd,
                onAdCloseCallback = {
                    Log.e(
                        "OpenAppcheck",
                        "showInterStitialOpenIntent:onAdCloseCallback"
                    )
                    AppOpenManager.isOpenAdAllowedToShow = true
                    (repositery as AppRepositoryImpl).interstitialAd = null
                    Log.e("isNewFileOpened", "=>showInterStitialOpenIntent:onAdCloseCallback")
                    isInterStitialShowed = false

                },
                onShowCallback = {
                    Log.e(
                        "OpenAppcheck",
                        "showInterStitialOpenIntent:showInterStitialOpenIntent"
                    )
                    AppOpenManager.isOpenAdAllowedToShow = false
                    isInterStitialShowed = true
                    Log.e(
                        "OpenAppcheck",
                        "showInterStitialOpenIntent$isInterStitialShowed"
                    )

                }
            )
        }
    }

    fun addActionBarMotionListener() {

        getBinding().motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(
                motionLayout: MotionLayout,
                startId: Int,
                endId: Int
            ) {

                Log.d(
                    "MotionLayout",
                    "Transition started from $startId to $endId ---- ${this@ReaderActivity.isStatusBarVisible()}--------${getBinding().etToSearch.visibility == View.VISIBLE}"
                )

                // Flips on every transition start, not on completion. A transition that is started
                // and then reversed still flips once per start.
                if (isStatusVisible()) {
                    hideStatusBar()
                } else {
                    showStatusBar()
                }

            }

            override fun onTransitionChange(
                motionLayout: MotionLayout,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
                Log.d(
                    "MotionLayout",
                    "Transition changing from $startId to $endId with progress $progress"
                )
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                Log.d("MotionLayout", "Transition changing from $currentId")
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout,
                triggerId: Int,
                triggered: Boolean,
                progress: Float
            ) {
                Log.d(
                    "MotionLayout",
                    "Transition trigger $triggerId with positive $triggered and progress $progress"
                )
            }

        })

    }

    /**
     * Matching is case-sensitive. Any unlisted source, including a different case, logs the
     * generic intent event.
     */
    fun addFirebaseEvent(fromScreen: String) {
        when (fromScreen) {
            "new_intent" -> logEventOnFirebase(
                firebaseAnalytics,
                AnalyticsEvent.file_open_from_new_intent.toString()
            )

            "app_file_lists" -> logEventOnFirebase(
                firebaseAnalytics,
                AnalyticsEvent.file_open_from_applists.toString()
            )

            "shortcut" -> logEventOnFirebase(
                firebaseAnalytics,
                AnalyticsEvent.file_open_from_sc.toString()
            )

            "browse" -> logEventOnFirebase(
                firebaseAnalytics,
                AnalyticsEvent.file_open_from_browse.toString()
            )

            else -> logEventOnFirebase(
                firebaseAnalytics,
                AnalyticsEvent.file_open_from_intent.toString()
            )
        }
    }

    private fun showStatusBar() {
        Log.e("toggleView", "showing.......")
        // The flag is set before the flags are written, so the motion listener sees the new state
        // on its next start.
        isStatusVisible = true
        getBinding().overlay.systemUiVisibility = -5891
        // Show both the status bar and the navigation bar
        val overlay = getBinding().overlay
        // Reduces the value written just above by 5, so the overlay ends with -5896.
        overlay.systemUiVisibility = overlay.systemUiVisibility - 5

    }

    private fun toggleFullScreen() {}

    override fun doActionEvent(actionID: Int, obj: Any?): Boolean {
        // Returns true for IDs handled or acknowledged here and false for the rest. A failing
        // action is still reported as handled, after logging.
        var retActionID: Int = actionID
        when (retActionID) {
            0 -> try {
                finish()
                return true
            } catch (e: Exception) {
                Log.e("NullPointerException", "+>Reader")
                Log.e("Exception", "DOCXREADER:processSectionAttribute2" + e.message)
                // Each link is checked because dispose() sets control to null, and the kits may be
                // absent too. The exception is then only printed.
                if (control != null && control!!.sysKit != null && control!!.sysKit.errorKit != null) control!!.sysKit.errorKit.writerLog(
                    e
                )
                return true
            }

            15 -> try {
                // A missing browser handler throws ActivityNotFoundException, which is caught
                // below.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://my.oschina.net/wxiwei")))
                return true
            } catch (e: Exception) {
                Log.e("NullPointerException", "+>Reader")
                Log.e("Exception", "DOCXREADER:processSectionAttribute2" + e.message)
                if (control != null && control!!.sysKit != null && control!!.sysKit.errorKit != null) control!!.sysKit.errorKit.writerLog(
                    e
                )
                return true
            }

            20 -> return true

            25 -> try {
                // A null obj is allowed. Any non-String throws ClassCastException and is caught
                // below.
                this.setTitle(obj as String?)
                return true
            } catch (e: Exception) {
                Log.e("NullPointerException", "+>Reader")
                Log.e("Exception", "DOCXREADER:processSectionAttribute2" + e.message)
                if (control != null && control!!.sysKit != null && control!!.sysKit.errorKit != null) control!!.sysKit.errorKit.writerLog(
                    e
                )
                return true
            }

            // These IDs are acknowledged with true and nothing is done for them.
            268435464, 536870912, 805306369, 1073741828 -> return true
            536870937, 536870938, 536870939, 536870940, 536870941 -> return true
            788529152, 788529153, 788529154 -> return true
        }
        // Unknown IDs return false.
        return false
    }

    private fun turnPage(pNumber: Int) {
        // Precondition: control must be set. After dispose() it is null, and this non-null cast
        // then throws.
        val word = control?.appControl as WPControl
        word.wpView.pageCount
        word.actionEvent(805306370, pNumber)
    }

    override fun changePage(i: Int) {
        Log.e("changepage", "changePage:before=>${this.currentPage}")
        // The engine reports a one-based page and it is stored zero-based: page 3 becomes 2.
        currentPage = i - 1
        Log.e("changepage", "changePage:after=>${this.currentPage}")
    }

    override fun getBottomBarHeight(): Int = 0

    override fun completeLayout() {}

    override fun error(id: Int) {}

    override fun changeZoom() {}

    override fun getAppName(): String = getString(R.string.app_name)

    override fun getActivity(): Activity? {
        // Null once finishing or destroyed, so callers get no activity to attach work to while it
        // is going away.
        if (isFinishing || isDestroyed) {
            return null
        }
        return this@ReaderActivity
    }

    fun findPage(currentPage: Int) {
        Log.e("curentpage", "findPage=>${currentPage}")
        // Stored as given, and the engine is sent one less: findPage(3) keeps 3 and turns to 2.
        this.currentPage = currentPage
        val word = control?.appControl as WPControl
        word.wpView.pageCount
        word.actionEvent(805306370, this.currentPage - 1)
    }

    override fun fullScreen(isFull: Boolean) {
        // isFull is ignored. Both values perform an overlay click, the same path a tap takes.
        getBinding().overlay.performClick()
    }


    private fun showNativeAd() {

        // Logged before the show call, whatever that call does with a missing ad.
        logEventOnFirebase(
            firebase = firebaseAnalytics,
            eventName = AnalyticsEvent.reader_native_ad_shown.toString()
        )
        Log.e("Followpath", "shownative called")
        val adView = getBinding().included.unifiedAdView
        AdsLoader.showNativeAd(
            (repositery as AppRepositoryImpl).nativeAd,
            adView,
            getBinding().included.shimmerLayout,
            true
        )
    }

    override fun dispose() {

        // Only all-lower or all-upper doc/docx match. A mixed case such as "Docx" leaves the
        // scroll handle in place.
        if (oldDocumentsModel.type == "doc"
            ||
            oldDocumentsModel.type == "docx"
            ||
            oldDocumentsModel.type == "DOCX"
            ||
            oldDocumentsModel.type == "DOC"
        ) {
            defaultScrollHandle?.destroyLayout()
        }
        // Set before the control is disposed, so the flag is already true while teardown runs.
        isDispose = true
        if (control != null) {
            control!!.dispose()
            // Nulling it makes findWord skip its search and doActionEvent skip error logging
            // afterwards.
            control = null
        }

        val overlay = getBinding().overlay
        // The half-open range stops at childCount - 1. An empty overlay runs zero times.
        for (i in 0..<overlay.childCount) {
            val v = overlay.getChildAt(i)
            if (v is PageView) {
                val pageView: PageView = v
                pageView.dispose()
            }
        }
    }

    fun findWord(toFind: String, isKeyboardSubmitTapped: Boolean) {
        getBinding().iconFive.visibility = View.VISIBLE
        getBinding().iconThree.visibility = View.VISIBLE
        if (control != null) {
            // A null appControl gives null here and the search is skipped. Any other non-WPControl
            // type throws.
            val word: WPControl? = control!!.appControl as WPControl?
            if (word != null) {

                // Typed searches report a miss with a toast. A keyboard submit searches without
                // checking the result.
                if (!isKeyboardSubmitTapped) {
                    // Locale.ROOT keeps lowercasing independent of the device language. For
                    // example, the Turkish locale maps "I" to a dotless i.
                    if (!word.find.find(toFind.lowercase(Locale.ROOT))) {
                        word.find.find("")
                        disableSearchNav(false)
                        val msg = resources.getString(R.string.msg_not_found)
                        ToastUtils.showToast(this, msg)
                    } else {
                        ableFwdAndBwdBtns()
                    }
                } else {
                    word.find.find(toFind.lowercase(Locale.ROOT))
                    disableSearchNav(false)
                }
            }
        }
    }

    /**
     * Applies the palette for the current darkMode without changing it. It also hides icons five
     * and three, which findWord shows again.
     */
    fun toggleThemeColors() {
        getBinding().iconFive.visibility = View.GONE
        getBinding().iconThree.visibility = View.GONE


        if (darkMode) {
            window.statusBarColor = Color.BLACK
            wic.b(false)
            wic.a(false)  // Change icons to white
            window.navigationBarColor =
                ContextColors.getColor(this, R.color.onSurfaceVariant)
            // change main window background colors
            getBinding().groupOne.setBackgroundColor(
                ContextColors.getColor(
                    this,
                    R.color.popupColor
                )
            )
            getBinding().viewOne.setBackgroundColor(
                ContextColors.getColor(
                    this,
                    R.color.popupColor
                )
            )
            getBinding().groupTwo.setBackgroundColor(
                ContextColors.getColor(
                    this,
                    R.color.popupColor
                )
            )
            getBinding().layoutThree.setBackgroundColor(
                ContextColors.getColor(
                    this,
                    R.color.popupColor
                )
            )
            getBinding().iconOne.setColorFilter(
                ContextColors.getColor(
                    this,
                    R.color.iconColorNight
                )
            )
            getBinding().iconEight.setColorFilter(
                ContextColors.getColor(
                    this,
                    R.color.iconColorNight
                )
            )
            getBinding().iconSix.setColorFilter(
                ContextColors.getColor(
                    this,
                    R.color.iconColorNight
                )
            )
            getBinding().iconNine.setColorFilter(
                ContextColors.getColor(
                    this,
                    R.color.iconColorNight
                )
            )
            getBinding().iconSeven.setColorFilter(
                ContextColors.getColor(
                    this,
                    R.color.iconColorNight
                )
            )
            getBinding().labelTwo.setTextColor(
                ContextColors.getColor(
                    this,
                    R.color.iconColorNight
                )
            )
            getBinding().groupThree.setBackgroundColor(
                ContextColors.getColor(
                    this,
                    R.color.popupColor
                )
            )
            getBinding().iconTwo.setColorFilter(
                ContextColors.getColor(
                    this,
                    R.color.iconColorNight
                )
            )
            getBinding().iconThree.setColorFilter(
                ContextColors.getColor(
                    this,
                    R.color.iconColorNight
                )
            )
            getBinding().iconFour.setColorFilter(
                ContextColors.getColor(
                    this,
                    R.color.iconColorNight
                )
            )
            getBinding().etToSearch.setTextColor(
                ContextColors.getColor(
                    this,
                    R.color.iconColorNight
                )
            )
            getBinding().included.adRoot.setBackgroundColor(
                ContextColors.getColor(
                    this,
                    R.color.popupColorShade
                )
            )
            getBinding().included.tvAdTitle.setTextColor(
                ContextColors.getColor(
                    this,
                    R.color.textColorWhite
                )
            )
            getBinding().included.tvAdDesc.setTextColor(
                ContextColors.getColor(
                    this,
                    R.color.more
                )
            )
        } else {
            // The light branch mirrors the dark one. A view added to one branch needs its
            // counterpart here.
            window.statusBarColor = Color.WHITE
            wic.b(true)
            wic.a(true)

            // change main window background colors
            getBinding().groupOne.setBackgroundColor(
                ContextColors.getColor(
                    this,
                    R.color.white
                )
            )

            getBinding().viewOne.setBackgroundColor(
                ContextColors.getColor(
                    this,
                    R.color.white
                )
            )
            getBinding().groupTwo.setBackgroundColor(
                ContextColors.getColor(
                    this,
                    R.color.white
                )
            )
            getBinding().layoutThree.setBackgroundColor(
                ContextColors.getColor(
                    this,
                    R.color.white
                )
            )
            getBinding().iconOne.setColorFilter(
                ContextColors.getColor(
                    this,
                    R.color.black
                )
            )
            getBinding().iconEight.setColorFilter(
                ContextColors.getColor(
                    this,
                    R.color.black
                )
            )
            getBinding().iconSix.setColorFilter(
                ContextColors.getColor(
                    this,
                    R.color.black
                )
            )
            getBinding().iconNine.setColorFilter(
                ContextColors.getColor(
                    this,
                    R.color.black
                )
            )
            getBinding().iconSeven.setColorFilter(
                ContextColors.getColor(
                    this,
                    R.color.black
                )
            )
            getBinding().labelTwo.setTextColor(
                ContextColors.getColor(
                    this,
                    R.color.black
                )
            )
            // The navigation bar is set here in the light branch, but near the top in the dark
            // branch.
            window.navigationBarColor = ContextColors.getColor(this, R.color.white)
            getBinding().included.adRoot.setBackgroundColor(
                ContextColors.getColor(
                    this,
                    R.color.popupColorLight
                )
            )
            getBinding().groupThree.setBackgroundColor(
                ContextColors.getColor(
                    this,
                    R.color.white
                )
            )
            getBinding().iconTwo.setColorFilter(
                ContextColors.getColor(
                    this,
                    R.color.black
                )
            )
            getBinding().iconThree.setColorFilter(
                ContextColors.getColor(
                    this,
                    R.color.black
                )
            )
            getBinding().iconFour.setColorFilter(
                ContextColors.getColor(
                    this,
                    R.color.black
                )
            )
            getBinding().etToSearch.setTextColor(
                ContextColors.getColor(
                    this,
                    R.color.black
                )
            )
            getBinding().included.tvAdTitle.setTextColor(
                ContextColors.getColor(
                    this,
                    R.color.adTitleColorLight
                )
            )
            getBinding().included.tvAdDesc.setTextColor(
                ContextColors.getColor(
                    this,
                    R.color.newPinkColor
                )
            )

        }
    }

}
