package com.fenvidor.reader.presentation.mainscreens.readerActivity

import analytics.events.AnalyticsEvent
import analytics.events.FileAction
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.network.RemoteRepository
import com.fenvidor.reader.R
import com.fenvidor.reader.data.local.entity.RecentWordFile
import com.fenvidor.reader.data.local.entity.TrashedFileModel
import com.fenvidor.reader.presentation.fragments.favoritesFilesFragment.FavoritesRoomFileViewModel
import com.fenvidor.reader.presentation.fragments.recentFilesFragment.RecentRoomViewModel
import com.fenvidor.reader.presentation.mainscreens.tarshedFilesActivity.TrashedRoomFileViewModel
import com.fenvidor.reader.presentation.viewmodels.RememberPageViewModel
import com.wxiwei.office.system.IMainFrame
import com.wxiwei.office.system.MainControl
import com.wxiwei.office.wp.control.WPControl
import net.ixrino.ConnectivityMonitor
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PlayerControlsBinding
import fileops.delay
import fileops.deleteFileShortcut
import fileops.extractFileExtension
import fileops.logEventOnFirebase
import fileops.makeTrashFilePath
import fileops.moveFileToTrash
import fileops.toFormattedDate
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.di.ToastUtils

@AndroidEntryPoint
class ReaderActivity : BaseActivity<PlayerControlsBinding>(), IMainFrame {
    private var handler: Handler? = null
    private var bundle: Bundle? = null
    private var darkMode: Boolean = false
    private var isStatusVisible: Boolean = false
    private var isFileOpenedIntent: Boolean = false
    private var lastClickTime: Long = 0
    private var olddName = ""
    var path = ""
        private set
    private var inapp = ""
    private var driveFileName = ""
    private var timerDisable: Long = 0
    private var timerBtn: Long = 0
    private val timeDelay = 0
    private val clickInterval = 0
    private var control: MainControl? = null
    internal var currentPage = 0
    internal lateinit var oldDocumentsModel: RecentWordFile

    @Inject
    lateinit var remoteRepository: RemoteRepository

    private fun convertFileToPDF(path: String?) {
        // The flow is collected only to run it and its values are ignored; collection is cancelled
        // when the activity is destroyed.
        lifecycleScope.launch {
            remoteRepository.convertWord2Pdf(path).collect { }
        }
    }

    internal fun deleteSingle(
        fileModel: RecentWordFile,
        isAllDone: (Boolean) -> Unit
    ) {
        fileModel.let { model ->
            val mPath = model.path
            Log.e("deletionprocess", "=>deleted")
            // Recents and favourites entries are removed before the move result is known, so they
            // are gone even when trashing fails.
            removeFromRecents(mPath)
            removeFromFav(mPath)
            val f = File(model.path)

            val path = makeTrashFilePath(this, f.name)
            Log.e("makeTrashFilePath", "--------" + path.absolutePath + "-----" + model.path)
            // The trash record is written before the move runs and is not removed if the move
            // fails. It keeps the original path, the trash path, the size in bytes as text and the
            // modification time in seconds, formatted.
            trashModel.insertFileToDb(
                TrashedFileModel(
                    f.name,
                    extractFileExtension(path.absolutePath.toString()),
                    model.path, path.absolutePath.toString(),
                    f.length().toString(),
                    f.lastModified().div(1000).toFormattedDate()
                )
            )

            moveFileToTrash(this, File(model.path)) {
                // On failure nothing below runs: the shortcut stays, isAllDone is never invoked
                // and the dialog stays open.
                if (it) {
                    Log.e("deletionprocess", "=>trashed")
                    deleteFileShortcut(this, model.path)
                    isAllDone.invoke(true)
                    // Closes the delete dialog once the file is in the trash
                    Handler(Looper.getMainLooper()).post {
                        // Null when no dialog with the tag "delete" is showing, and then nothing
                        // is dismissed.
                        val dialog = supportFragmentManager.findFragmentByTag("delete") as DialogFragment?
                        if (dialog != null) dialog.dismiss()
                    }
                }
            }
        }
    }

    private fun disableButtonsFwdAndBwd() {
        with(binding) {
            if (darkMode) {
                iconThree.setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.hue_blck_dark))
                iconFive.setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.hue_blck_dark))
                iconFour.setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.hue_blck_dark))
            } else {
                iconThree.setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.hue_blck))
                iconFive.setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.hue_blck))
                iconFour.setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.hue_blck))
            }
            // iconFour is tinted like the others but stays enabled.
            iconThree.setEnabled(false)
            iconFive.setEnabled(false)
        }
    }

    private fun disableBwdBtn() {
        if (darkMode) {
            binding.iconThree.setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.hue_blck_dark))
            binding.iconThree.setEnabled(false)
        } else {
            binding.iconThree.setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.hue_blck))
            binding.iconThree.setEnabled(false)
        }
    }

    private fun disableEyeComfortMode() {
        Log.e("eyeProtect", "off....")
        binding.viewTwo.visibility = View.GONE
    }

    private fun disableFwdBtn() {
        if (darkMode) {
            binding.iconFive.setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.hue_blck_dark))
            binding.iconFive.setEnabled(false)
        } else {
            binding.iconFive.setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.hue_blck))
            binding.iconFive.setEnabled(false)
        }
    }

    private fun disableSearchNav(isEnabled: Boolean) {
        if (!isEnabled) {
            // Throws if control is null or its appControl is not a WPControl.
            val pages: Int = (control?.appControl as WPControl).wpView.pageCount
            Log.e("endoffile", "$currentPage: page$pages")
            // currentPage is zero-based, so with 10 pages the last page is currentPage 9.
            if (currentPage + 1 == pages) {
                // The stored time is updated after the check, so the toast depends on the previous
                // call's time.
                if ((timerDisable + timeDelay) > System.currentTimeMillis()) {
                    ToastUtils.showToast(this@ReaderActivity, resources.getString(R.string.this_is_last_result))
                }
                timerDisable = System.currentTimeMillis()
            } else if (currentPage + 1 == pages) {
                ToastUtils.showToast(this@ReaderActivity, resources.getString(R.string.this_is_last_result))
            } else {
                if ((timerBtn + timeDelay) > System.currentTimeMillis()) {
                    ToastUtils.showToast(this@ReaderActivity, resources.getString(R.string.this_is_the_first_result))
                }
                timerBtn = System.currentTimeMillis()
            }
        }
        // Both navigation buttons end up disabled whatever isEnabled is.
        disableButtonsFwdAndBwd()
    }

    private fun enableEyeComfortMode() {
        Log.e("eyeProtect", "on....")
        binding.viewTwo.visibility = View.VISIBLE
    }

    private fun findBackWard() {
        val pageCount = (control?.appControl as WPControl).wpView.pageCount
        val found = (control?.appControl as WPControl).find.findBackward()
        Log.e("findControl", "=> findBackWard")
        // With no match backward, only the forward button is left usable; findForward mirrors
        // this.
        if (!found) {
            ToastUtils.showToast(this@ReaderActivity, resources.getString(R.string.str_no_match))
            if (currentPage + 1 == pageCount) ToastUtils.showToast(this@ReaderActivity, resources.getString(R.string.this_is_last_result))
            disableBwdBtn()
            ableFwdButtonOnly()
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun findForward() {
        val pageCount = (control?.appControl as WPControl).wpView.pageCount

        val found = (control?.appControl as WPControl).find.findForward()
        if (!found) {
            ToastUtils.showToast(this@ReaderActivity, resources.getString(R.string.str_no_match))
            if (currentPage + 1 == pageCount) ToastUtils.showToast(this@ReaderActivity, resources.getString(R.string.this_is_last_result))
            disableFwdBtn()
            ableBwdButtonOnly()
        }
    }

    private val connectivityObserver: ConnectivityMonitor by lazy { ConnectivityMonitor(this) }

    private val favModel: FavoritesRoomFileViewModel by viewModels()

    internal val rememberModel: RememberPageViewModel by viewModels()

    internal val roomFileViewModel: RecentRoomViewModel by viewModels()

    private val trashModel: TrashedRoomFileViewModel by viewModels()

    private fun getIntents() {
        // Conversions still running are cancelled before the new intent's extras are read.
        cancelCoversionOperations()
        bundle = intent.extras
        // A missing extra becomes the text "null", not an empty string, because toString is called
        // on the nullable result.
        path = bundle?.getString("filePath").toString()
        inapp = bundle?.getString("inapp").toString()
        driveFileName = bundle?.getString("newpath").toString()


        addFirebaseEvent(bundle?.getString("from").toString())

        Log.e("Followpath", "getIntents : path=>$path")

        binding.layoutOne.visibility = View.GONE
        if (path.isNotEmpty()) {
            if (inapp == "yes") {
                loadnativeAd()
                loadInterStitialbackPress { }
                binding.layoutTwo.visibility = View.GONE

                Log.e("Followpath", "getIntents if: In app====>$path----------${bundle?.getBoolean("fromdrive")}")
                val file = File(path)
                olddName = file.name
                makeModel(
                    file.name,
                    path,
                    file.length().toString(),
                    file.lastModified().div(1000).toString(),
                    extractFileExtension(path)
                )
                // makeModel must set oldDocumentsModel first; reading this lateinit earlier
                // throws.
                binding.labelTwo.text = oldDocumentsModel.name
                // Files opened from drive are not added to the recents table.
                if (bundle != null && !bundle?.getBoolean("fromdrive")!!) {
                    addToRoomDb()
                }
                loadFile("getIntent")
            } else {
                loadnativeAd()
                // Reset before either route below can call openIntent.
                isFileOpenedIntent = false
                // External opens have two routes to openIntent: this 4000 ms fallback and the
                // interstitial callback below when it reports true.
                handler = delay(
                    4000,
                    Runnable { openIntent(bundle) }
                )

                loadOpenInterstitialIntentAd { b ->
                    Log.e("loadOpenIntentAd", "callback:getIntents $b")
                    if (b) {
                        Log.e("loadOpenIntentAd", "openNewIntent:getIntents")
                        openIntent(bundle)
                    }
                }
            }
        } else {
            ToastUtils.showToast(this@ReaderActivity, "${resources.getString(R.string.error_occered)}getIntents")
        }
    }

    private fun getStringResourceByName(
        aString: String
    ): String {
        val packageName: String = packageName
        // getIdentifier returns 0 when no string has that name, and getString(0) then throws
        // Resources.NotFoundException.
        val resId: Int = resources.getIdentifier(aString, "string", packageName)
        return getString(resId)
    }

    private fun handleBackPress(isRemoveAds: Boolean) {
        logEventOnFirebase(firebaseAnalytics, AnalyticsEvent.reader_bp.toString())
        // Each call registers another callback, and the most recently added enabled callback
        // handles back first.
        onBackPressedDispatcher.addCallback(this, HandleBackPressCallback(isRemoveAds, this))
    }

    @RequiresApi(Build.VERSION_CODES.O_MR1)
    private fun handleMEnuButtonClick() {
        logEventOnFirebase(firebaseAnalytics, AnalyticsEvent.reader_menu_icon_clicked.toString())
        // elapsedRealtime is monotonic, so wall-clock changes cannot break this debounce.
        if (SystemClock.elapsedRealtime() - lastClickTime < clickInterval) {
            return
        }

        lastClickTime = SystemClock.elapsedRealtime()
        Log.e("isLandscape", "----" + isLandscape())
        // The scroll flag is saved from the current orientation before the bottom sheet reads it.
        if (isLandscape()) {
            tinyDB.putBoolean2(FileAction.SCROLL.toString(), true)
        } else {
            tinyDB.putBoolean2(FileAction.SCROLL.toString(), false)
        }

        // Drive files get their own bottom sheet.
        if (bundle != null && bundle?.getBoolean("fromdrive")!!) {
            showBottomSheetDialogForDriveFile(true)
        } else {
            showBottomSheetDialog(true)
        }
    }

    private fun hideStatusBar() {
        isStatusVisible = false
        Log.e("toggleView", "hiding.......")
        // Display cutout mode exists only from API 28.
        if (Build.VERSION.SDK_INT >= 28) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        // With immersive sticky, a swipe shows the bars briefly and they hide again without
        // clearing these flags.
        binding.overlay.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN)
        // Lets the window lay out past the screen decorations so content fills the cutout area.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    private fun isLandscape(): Boolean {
        return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }
}
