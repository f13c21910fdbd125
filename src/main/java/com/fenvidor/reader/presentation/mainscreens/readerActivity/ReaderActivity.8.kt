package com.fenvidor.reader.presentation.mainscreens.readerActivity

import allfiles.FunctionDispatcher
import analytics.events.AnalyticsEvent
import analytics.events.FileAction
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.ads.AppOpenManager
import app.ads.AppRepository
import compat.ContextColors
import connectivity.NetworkUtils
import app.databinding.PlayerControlsBinding
import extensions.checkPermissionRationale
import extensions.checkStoragePermissionGranted
import extensions.delay
import extensions.isLaunchFromHistory
import extensions.isVersionGreaterThanEqualTo
import extensions.logEventOnFirebase
import extensions.navigateToSettings
import app.di.ConsentProvider
import app.di.FileUriUtils
import app.di.ToastUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.network.RemoteRepository
import com.fenvidor.reader.R
import com.fenvidor.reader.core.BaseApplication
import com.fenvidor.reader.data.local.AppPreferences
import com.fenvidor.reader.domain.repositery.ReaderStateHolder
import com.fenvidor.reader.presentation.dialogs.DialogRunnableRouter
import com.fenvidor.reader.presentation.dialogs.ReaderMenuDialog
import com.fenvidor.reader.presentation.dialogs.ReaderOptionsDialog
import com.fenvidor.reader.presentation.mainscreens.mainActivity.MainActivity
import com.wxiwei.office.constant.EventConstant
import com.wxiwei.office.system.IMainFrame
import com.wxiwei.office.system.MainControl
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hosts the office engine's MainControl and answers its IMainFrame queries; most engine callbacks
 * return fixed values, so dialogs, zoom and page changes are always on.
 */
class ReaderActivity : Hilt_ReaderActivity<PlayerControlsBinding>(), IMainFrame {
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private var bundle: Bundle? = null
    private var fromFrag: String? = null
    private var path: String? = null
    private var oldPath: String? = null
    private var newPath: String? = null
    private var olddName: String? = null
    private var inapp: String? = null
    lateinit var remoteRepository: RemoteRepository
    private var driveFileName: String = ""
    private var isDriveFileDownloaded: Boolean = false
    private var fileLink: String? = null
    private var writeLog: Boolean = false
    private var bottomSheetDriveFileProcessDialog: ReaderOptionsDialog? = null
    lateinit var tinyDB: AppPreferences
    private var control: MainControl? = null

    private var isFileOpenedIntent = false
    private var isFileRenamed: Boolean = false
    private var isDriveFileRenamed: Boolean = false

    private var handler: Handler? = null
    private var darkMode = false

    private var bottomSheet: ReaderMenuDialog? = null
    private var isOpenAdShowed: Boolean = false
    private var isInterStitialShowed: Boolean = false
    private var toPageRead =0
    private var currentPage = 0
    private var isThumbnail: Boolean = false
    private var isStatusVisible: Boolean = false
    lateinit var decorView: View
    lateinit var repositery: AppRepository

    private var insetsController: WindowInsetsControllerCompat? = null

    @Inject
    lateinit var s_repo: ReaderStateHolder

    val isStatusBarVisible: Boolean
        get() = isStatusVisible

    /**
     * The engine asks for text by resource name. A null key reaches the lookup as the text "null".
     */
    override fun getLocalString(curr: String?): String {
        Log.e("resname", "=>${curr}")
        return getStringResourceByName(curr.toString())
    }

    override fun getPageListViewMovingPosition(): Byte {
        return 0
    }

    override fun getTXTDefaultEncode(): String? {
        return "GBK"
    }

    /**
     * getExternalFilesDir returns null when shared storage is unavailable, so temporary files fall
     * back to internal storage.
     */
    override fun getTemporaryDirectory(): File? {
        val folder = getExternalFilesDir(null)
        if (folder == null) {
            return filesDir
        } else {
            return folder
        }
    }

    override fun getTopBarHeight(): Int {
        return 0
    }

    /**
     * Returns a colour int that follows darkMode, so darkMode must be set before the engine draws.
     */
    override fun getViewBackground(): Any {
        return if (darkMode) {
             ContextColors.getColor(this, R.color.black)
        } else {
             ContextColors.getColor(this, R.color.white)

        }
    }

    override fun getWordDefaultView(): Byte {
        return 0
    }

    /**
     * "Checked" locks landscape with fullscreen and stores SCROLL as true. Any other value returns
     * to portrait and stores false. Colours are reapplied afterwards in both cases.
     */
    fun handleScroll(ss: String) {
        if (ss == "Checked") {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            Log.e("scrollMode", "potrait")
            tinyDB.putBoolean2(FileAction.SCROLL.toString(), true)
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            binding?.viewThree?.visibility = View.VISIBLE

        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            Log.e("scrollMode", "landscape")
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            tinyDB.putBoolean2(FileAction.SCROLL.toString(), false)
            binding?.viewThree?.visibility = View.GONE
        }
        toggleThemeColors()
    }

    override fun isChangePage(): Boolean {
        return true
    }

    override fun isDrawPageNumber(): Boolean {
        return true
    }

    override fun isIgnoreOriginalSize(): Boolean {
        return false
    }

    override fun isPopUpErrorDlg(): Boolean {
        return true
    }

    override fun isShowFindDlg(): Boolean {
        return true
    }

    override fun isShowPasswordDlg(): Boolean {
        return true
    }

    override fun isShowProgressBar(): Boolean {
        return true
    }

    override fun isShowTXTEncodeDlg(): Boolean {
        return true
    }

    override fun isShowZoomingMsg(): Boolean {
        return true
    }

    override fun isThumbnail(): Boolean {
        return isThumbnail
    }

    override fun isTouchZoom(): Boolean {
        return true
    }

    override fun isWriteLog(): Boolean {
        return writeLog
    }

    override fun isZoomAfterLayoutForWord(): Boolean {
        return false
    }

    fun getBundle(): Bundle? {
        return bundle
    }

    fun getFileLink(): String? {
        return this.fileLink
    }

    fun getOldPath(): String? {
        return this.oldPath
    }

    fun getNewPath(): String? {
        return this.newPath
    }

    fun getFromFrag(): String? {
        return this.fromFrag
    }

    fun getOlddName(): String? {
        return this.olddName
    }

    fun getPath(): String? {
        return this.path
    }

    fun getDriveFileName(): String {
        return this.driveFileName
    }

    fun getInapp(): String? {
        return this.inapp
    }

    fun getControl(): MainControl? {
        return this.control
    }

    fun getToPageRead(): Int {
        return this.toPageRead
    }

    fun isDriveFileDownloaded(): Boolean {
        return this.isDriveFileDownloaded
    }

    fun isDriveFileRenamed(): Boolean {
        return this.isDriveFileRenamed
    }

    fun isFileRenamed(): Boolean {
        return this.isFileRenamed
    }

    fun getDarkMode(): Boolean {
        return this.darkMode
    }

    fun isFileOpenedIntent(): Boolean {
        return this.isFileOpenedIntent
    }

    fun isInterStitialShowed(): Boolean {
        return this.isInterStitialShowed
    }

    fun isOpenAdShowed(): Boolean {
        return this.isOpenAdShowed
    }

    fun isStatusVisible(): Boolean {
        return this.isStatusVisible
    }

    /**
     * Only request code 55 is handled. Permission is checked again on return instead of relying on
     * resultCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("Followpath", "onActivityResult : requestCode=>${requestCode} - ${resultCode}")
        if (requestCode == 55) {
            if (checkStoragePermissionGranted(this)) {
                onPermissionGranted()
            } else {
                onPermissionDenied()
            }
        }
    }

    override fun onBackPressed() {
    }

    /**
     * groupThree is shown only in portrait. onResume repeats the landscape case because this
     * callback runs only on a change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding?.included?.groupThree?.visibility = View.VISIBLE
        } else {
            binding?.included?.groupThree?.visibility = View.GONE
        }
    }

    override fun onEventMethod(
        view: View?,
        ev: MotionEvent?,
        e2: MotionEvent?,
        v: Float,
        v1: Float,
        type: Byte,
    ): Boolean {
        Log.e("onEventMethod", "=+>${ev?.actionMasked}" + "MotionEvent2${e2?.actionMasked}")
        return false
    }

    private fun turnPage(toPage: Int) {
        control?.actionEvent(EventConstant.FILL_PAGE_EVENT, toPage)
    }

    /**
     * Every key is consumed because this always returns true. Volume keys are also swallowed when
     * "Scroll on volume" is off, so they never change the volume while reading.
     */
    @Suppress("DEPRECATION")
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        Log.e("onkeydown", "${currentPage}")
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressedDispatcher.onBackPressed()
            Log.e("backpress", "KEYCODE_BACK")
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            if (tinyDB.getBoolean("Scroll on volume") == true) {
                turnPage(currentPage - 1)
            }
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if (tinyDB.getBoolean("Scroll on volume") == true) {
                turnPage(currentPage + 1)
            }
        }
        return true
    }

    /**
     * A reused instance receives the next file here. Running conversions are cancelled first so
     * their results cannot land on the new document. getIntent() still returns the earlier intent,
     * which is why the new one is passed to the router and the dispatcher.
     */
    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        cancelCoversionOperations()
        isFileOpenedIntent = false
        binding?.layoutTwo?.visibility = View.VISIBLE
        Log.e(
            "Followpath",
            "onNewIntent: ${getFromFrag()} - data: ${getIntent()?.data}"
        )
        bundle = intent?.extras
        // When the extra is missing, toString() stores the text "null", not a null reference.
        fromFrag = getBundle()?.getString("fromfrag").toString()
        binding?.layoutOne?.visibility = View.GONE
        // The handler is kept so the 4000 ms delayed router call stays reachable from this field.
        handler = delay(4000L, DialogRunnableRouter(this, intent, 5))
        loadOpenInterstitialIntentAd(FunctionDispatcher(this, intent, 18))
        addFirebaseEvent(getBundle()?.getString("from").toString())

    }

    @RequiresApi(Build.VERSION_CODES.O_MR1)
    override fun onViewBindingCreated(savedInstanceState: Bundle?) {

        // Lets the content draw under the system bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        AppOpenManager.isOpenAdAllowedToShow = true
        AppOpenManager.isFragExcluded = false

        // bundle must be set before prepareDriveFileToShare, which runs before the recents check.
        bundle = intent?.extras
        prepareDriveFileToShare()

        // Reopened from the recents list: restart from the main screen instead
        if (intent != null && isLaunchFromHistory(intent)) {
            Log.e(
                "onViewBindingCreated",
                "................" + isLaunchFromHistory(intent)
            )
            val intent_ = Intent(this, MainActivity::class.java)
            intent_.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            intent_.putExtra("fromshortcut", true) // Add extra data

            startActivity(intent_)
            overridePendingTransition(0, 0)
            return
        }

        // Everything after the recents return runs only for a fresh launch or a direct one.
        ConsentProvider.getInstance().gatherConsent(this) { }

        tinyDB.putString2("PREVACTIVITY", "reader")
        // decorView is lateinit and must be assigned before the insets controller is built from
        // it.
        setDecorView(window.decorView)
        insetsController = decorView.let { it1 -> WindowInsetsControllerCompat(window, it1) }
        insetsController?.b(true)

        // Read before toggleThemeColors so the first paint already uses the saved night mode.
        darkMode = tinyDB.getBoolean("NIGHT_MODE_READER") == true
        toggleThemeColors()

        checkInternetConnction()
        screenOn()

        supportActionBar?.f()
        getIntents()
        setClickListeners()

        lifecycleScope.launch {
            BaseApplication.appOpenAdManager?.valueFlow?.collectLatest {
                if (it) {
                    lifecycleScope.launch {
                    }
                }
            }
        }

        // Failures in handleBackPress are caught so the interstitial reload, the dialog and the
        // icon state still run on every completion.
        s_repo.completion.observe(this@ReaderActivity) {

            try {
                handleBackPress(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            RemoteRepository.getInterstitialAdUnitId?.let { it1 ->
                loadInterAdIAds(
                    it1, false
                )
            }
            showDialogue()
            binding?.iconOne?.isChecked = true
        }

        // Brightness is stored as text. When it is missing or empty, "50.0" is applied.
        val brightness = tinyDB.getString("brightness")
        Log.e("----", "${brightness}brightness")
        val isEyeProtected = tinyDB.getBoolean("EYEPROTECT")
        // get current brightness, if set
        val currentBrightness = if (brightness.isNullOrEmpty()) "50.0" else brightness

        // set the brightness
        setWindowBrightness(currentBrightness)

        if (isEyeProtected == true) {
            enableEyeComfortMode()
        }
        resetAdPosition()
        logEventOnFirebase(
            firebaseAnalytics,
            AnalyticsEvent.file_reader_shown.toString()
        )

        setHeights()

        addActionBarMotionListener()

    }

    /**
     * Visible sheets are dismissed so none stays open across a pause.
     */
    override fun onPause() {
        super.onPause()
        if (bottomSheet != null && bottomSheet?.isVisible == true) bottomSheet?.dismiss()

        if (bottomSheetDriveFileProcessDialog != null && bottomSheetDriveFileProcessDialog?.isVisible == true) {
            bottomSheetDriveFileProcessDialog?.dismiss()
        }
    }

    /**
     * The extra handling applies only below Android R. If no rationale should be shown, the user
     * is sent to Settings; otherwise the screen closes.
     */
    override fun onPermissionDenied() {
        super.onPermissionDenied()
        if (!isVersionGreaterThanEqualTo(Build.VERSION_CODES.R)) {
            if (!checkPermissionRationale(this)) {
                navigateToSettings(this)
            } else {
                finish()
            }
        }
    }

    /**
     * getIntents runs again now that the file can be read, and "perm" records the grant.
     */
    override fun onPermissionGranted() {
        super.onPermissionGranted()
        Log.e(
            "Followpath",
            "onPermissionGranted : path=> ${intent.data} ;" + ":RealPath---- ${
                FileUriUtils.getRealPathFromURI(this, intent.data)
            }"
        )
        tinyDB.putBoolean2("perm", true)
        Log.e("testttttttttttt", "getIntents : path=>${intent.extras} :: ${path}")
        ToastUtils.showToast(this, "granted")

        loadInterStitialbackPress { isLoaded ->
            Log.e("----", isLoaded.toString() + "ISLOADED")
        }
        getIntents()
    }

    override fun onResume() {
        super.onResume()
        // Offline, the "CONVERTING" dialog is dismissed because it cannot finish.
        if (!NetworkUtils.isInternetConnected(this)) {
            val fragment = supportFragmentManager.findFragmentByTag("CONVERTING") as DialogFragment?
            fragment?.dismiss()
        }

        val configuration = resources.configuration

        val orientation = configuration.orientation

        if (!NetworkUtils.isInternetConnected(this)) {
            binding?.included?.layoutOne?.visibility = View.GONE
            binding?.included?.container?.visibility = View.GONE
        }

        // iconOne stays disabled for 100 ms after handleBackPress(false), so taps during that
        // window are ignored.
        binding?.iconOne?.apply {
            isEnabled = false
            isClickable = false
        }


        handleBackPress(false)
        // onResume runs on the main thread, so myLooper() is non-null here.
        Handler(Looper.myLooper()!!).postDelayed({
            binding?.iconOne?.apply {
                isEnabled = true
                isClickable = true
            }
        }, 100)

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.e("ORIENTATION_LANDSCAPE", "called")
            binding?.included?.groupThree?.visibility = View.GONE
        }
    }
}
