package com.fenvidor.reader.presentation.mainscreens.readerActivity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.v1_2
import androidx.lifecycle.Lifecycle
import app.ads.AppOpenManager
import app.ads.AppRepository
import ads.AppRepositoryImpl
import callbacks.PathCallback
import compat.ContextColors
import app.databinding.PlayerControlsBinding
import extensions.onClickThrottled
import extensions.setSmartClickListener
import preferences.PreferenceKey
import utils.AdsLoader
import utils.NetworkUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.network.RemoteRepository
import com.fenvidor.reader.data.local.AppPreferences
import com.fenvidor.reader.data.local.entity.RecentWordFile
import com.fenvidor.reader.domain.repositery.ReaderStateHolder
import com.fenvidor.reader.presentation.dialogs.DialogRunnableRouter
import com.fenvidor.reader.presentation.dialogs.PairedSupplier
import com.wxiwei.office.system.IMainFrame
import com.wxiwei.office.system.MainControl
import com.wxiwei.office.wp.control.WPControl
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReaderActivity : Hilt_ReaderActivity<PlayerControlsBinding>(), IMainFrame {
    private var isThumbnail = false
    private var writeLog = false
    private lateinit var wic: v1_2

    lateinit var s_repo: ReaderStateHolder
    lateinit var repositery: AppRepository

    @Inject
    lateinit var tinyDB: AppPreferences
    var control: MainControl? = null

    var isInterStitialShowed = false

    var darkMode = false
    var isOpenAdShowed = false

    var isFileOpenedIntent = false


    lateinit var decorView: View

    private var totalPages = 0


    var bundle: Bundle? = null

    var isFileRenamed: Boolean = false
    var isDriveFileRenamed: Boolean = false
    var isDriveFileDownloaded: Boolean = false

    var isStatusVisible = false

    var toPageRead = 0

    private var gapView: View? = null


    var currentPage: Int = 0

    var oldDocumentsModel: RecentWordFile? = null

    var path: String = ""
    var inapp: String = ""
    var fromFrag: String = ""
    var olddName: String = ""
    var driveFileName: String = ""
    var fileLink: String = ""
    var oldPath: String = ""
    var newPath: String = ""


    @Inject
    lateinit var remoteRepository: RemoteRepository

    lateinit var firebaseAnalytics: FirebaseAnalytics



    fun setHeights() {
    }

    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(27)
    fun setClickListeners() {
        // The sheet is first called with false before any listener is attached. The menu button
        // later calls it with true.
        showBottomSheetDialog(false)

        with(getBinding()) {

            // While an open ad is shown, taps on the document do not toggle the status flag.
            layoutContainer1.setSmartClickListener {
                if (!isOpenAdShowed) {
                    isStatusVisible = !isStatusVisible
                }
            }

            ivMenu.setSmartClickListener {
                showBottomSheetDialog(true)
            }

            ivBack.setSmartClickListener { onBackPressed() }

            ivFullScreen.onClickThrottled {
                setHeights()
            }


            ivShare.setSmartClickListener {
                shareFile(
                    oldDocumentsModel
                )
            }

            ivSearch.onClickThrottled {
                layoutTwo.setVisibility(View.GONE)
                layoutThree.setVisibility(View.VISIBLE)
                setHeights()
                // The hint is set only for an empty field, so text typed earlier is kept when
                // search reopens.
                if (inputField.getText().toString().isEmpty()) {
                    inputField.hint = "Find..."
                }
            }

            ivBackSearch.onClickThrottled {
                layoutThree.setVisibility(View.GONE)
                layoutTwo.setVisibility(View.VISIBLE)
            }

            ivBackward.onClickThrottled {
                control?.find?.findBackward()
            }

            ivForward.onClickThrottled {
                control?.find?.findForward()
            }

            ivClear.onClickThrottled {
                inputField.setText("")
            }


            inputField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                // The clear button is shown only while the field holds text.
                override fun afterTextChanged(p0: Editable?) {
                    if (inputField.getText().toString().isEmpty()) {
                        ivClear.setVisibility(View.GONE)
                    } else {
                        ivClear.setVisibility(View.VISIBLE)
                    }
                }
            })


            inputField.setOnEditorActionListener { editTextView: TextView, action: Int, keyEvent: KeyEvent? ->
                // 6 is EditorInfo.IME_ACTION_DONE
                if (action == 6 && editTextView.getText().toString().isNotEmpty()) {
                    control?.find?.find(editTextView.getText().toString())
                    return@setOnEditorActionListener true
                }
                false
            }
            // The scroll preference is reset to false each time the listeners are set.
            tinyDB.putBoolean2(PreferenceKey.SCROLL.toString(), false)
        }

    }


    fun showInterStitialOnBckPress(callBack: PathCallback) {
        Log.e("loadInterStitialbackPress", "----bp---------- " + AppOpenManager.isOpenAppShowing)

        // layoutOne is made visible before either branch, so it shows whether or not an ad
        // follows.
        getBinding().layoutOne.setVisibility(View.VISIBLE)
        // An interstitial is tried only when online, the activity is resumed and no open ad has
        // been shown. Any other case falls through and invokes the callback at once.
        if (NetworkUtils.isInternetConnected(this@ReaderActivity) && this@ReaderActivity.lifecycle.currentState == Lifecycle.State.RESUMED && !isOpenAdShowed) {

            // The return stops the immediate callback below. The callback is handed to
            // PairedSupplier with the ad instead.
            if (!AppOpenManager.isOpenAppShowing) {
                getBinding().layoutTwo
                    .setBackgroundColor(ContextColors.getColor(this, 2131099824))
                AdsLoader.showInterstitialAd(
                    this@ReaderActivity,
                    (repositery as AppRepositoryImpl).interstitialAd,
                    ReaderActivityAdAction(1),
                    PairedSupplier(this@ReaderActivity, callBack, 1)
                )
                return
            }
        }
        Log.e("OpenAppcheck", "showInterstitialAd:!isInternetConnected:Bp")
        // The fallback path also clears the "is_ad-shown" flag after invoking the callback.
        callBack.invoke(true, false)
        tinyDB.putBoolean2("is_ad-shown", false)

    }


    fun resetAdPosition() {
        Log.e(
            "resetAdPosition", "----------" + getRemoteConfigModel().remoteValues.view_native.priority
        )


        // Only priority 1 moves the layouts: bLayout is anchored above viewOne, and the file
        // container is constrained between layoutThree and bLayout.
        if (getRemoteConfigModel().remoteValues.view_native.priority == 1) {
            val layout = getBinding().bLayout
            val layoutParams =
                layout.getLayoutParams() as ConstraintLayout.LayoutParams
            layoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
            layoutParams.bottomToTop = getBinding().viewOne.id
            layout.setLayoutParams(layoutParams)

            val fileContainer = getBinding().layoutContainer1
            val fileLayoutparams =
                fileContainer.getLayoutParams() as ConstraintLayout.LayoutParams
            fileLayoutparams.bottomToTop = ConstraintLayout.LayoutParams.UNSET
            fileLayoutparams.topToBottom = ConstraintLayout.LayoutParams.UNSET

            fileLayoutparams.topToBottom = getBinding().layoutThree.id
            fileLayoutparams.bottomToTop = getBinding().bLayout.id
            fileContainer.setLayoutParams(fileLayoutparams)
        }

    }


    fun removeFromFav(path: String) {
        favModel.removeFileFromFav(path, favModel)
    }

    fun removeFromRecents(path: String) {
        roomFileViewModel.removeFileFromRecents(path, roomFileViewModel)
    }

    override fun updateToolsbarStatus() {

    }

    override fun setIgnoreOriginalSize(ignore: Boolean) {

    }

    override fun setFindBackForwardState(state: Boolean) = Unit


    override fun updateViewImages(viewList: List<Int?>) {

    }

    override fun setWriteLog(write: Boolean) {
        writeLog = write

    }

    override fun setThumbnail(thumbnail: Boolean) {
        isThumbnail = thumbnail
    }


    override fun showProgressBar(progress: Boolean) {
        setProgressBarIndeterminateVisibility(progress)

    }

    override fun openFileFinish() {
        Log.e("openFileFinish", "called")
        gapView = View(applicationContext).apply {
            setBackgroundColor(Color.WHITE)
        }
        with(getBinding()) {
            // Clearing first means a repeated call leaves one spacer and one frame, not an extra
            // copy of each.
            layoutContainer1.removeAllViews()
            layoutContainer1.addView(gapView, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 1
            )  // 1px height


            )

            val mainFrame = control?.view


            Log.e("modedark", "=>" + darkMode)
            Log.e("modedark", "=>" + tinyDB.getBoolean("NIGHT_MODE_READER"))
            // In dark mode the navigation bar takes the same colour as the frame background, so
            // the two match.
            if (darkMode) {

                mainFrame?.setBackgroundColor(ContextColors.getColor(this@ReaderActivity, 2131099710))
                window.navigationBarColor = ContextColors.getColor(this@ReaderActivity, 2131099710)
                wic.a(false)
            } else {
                window.navigationBarColor = ContextColors.getColor(this@ReaderActivity, 2131100737)
                wic.a(true)


            }



            layoutContainer1.addView(
                mainFrame, LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            )



            // Both values are still 0 when scrollTo runs below, so the frame starts at the origin.
            // The listener only records positions from later scrolls.
            var startX = 0
            var startY = 0
            mainFrame?.setOnScrollChangeListener { _,
                                                   scrollX,
                                                   scrollY,
                                                   _,
                                                   _ ->
                startX = scrollX
                startY = scrollY
            }

            mainFrame?.scrollTo(startX, startY)


            // Precondition: oldDocumentsModel must be set before this callback, or the !! throws.
            // Only the exact "doc", "docx", "DOC" and "DOCX" match; mixed case such as "Docx"
            // skips the page-count and page-jump block.
            if (oldDocumentsModel!!.type == "doc" || oldDocumentsModel!!.type == "docx" || oldDocumentsModel!!.type == "DOC" || oldDocumentsModel!!.type == "DOCX") {
                Log.e("documentsModel", "=> in ")
                layoutContainer1.post(DialogRunnableRouter(this@ReaderActivity, layoutContainer1, 3))


                // The non-null cast throws if control or its appControl is null, or if the app
                // control is not a WPControl.
                val wpControl = control?.appControl as WPControl
                totalPages = wpControl.wpView.pageCount
                Log.e("documentsModel", "=>totalPages=>$totalPages")


                Log.e("totalPages", "openfilefinish=>" + totalPages)
                // The page jump is sent only when currentPage is below the page count. With 10
                // pages, currentPage 9 is sent and 10 is skipped.
                if (totalPages > currentPage) {
                    Log.e("ddddddddddd", "=>" + currentPage)
                    wpControl.actionEvent(
                        805306370, currentPage
                    )
                }
            }

            runOnUiThread(
                ReaderActivityTaskRunnable(
                    this@ReaderActivity, 5
                )
            )
        }
    }


}
