/*
 * Hosts a Word document in the document library's MainControl and answers that library's
 * IMainFrame callbacks. Around the document it adds theming, search, a per-file menu, recents and
 * favourites records, moving to trash, rename, PDF conversion, Drive actions and ads.
 * onViewBindingCreated restores theme and brightness and calls getIntents. An in-app launch builds
 * oldDocumentsModel from the file on disk and calls loadFile at once, while an external launch
 * waits for the open interstitial callback or a delayed fallback before openIntent resolves the
 * content URI. loadFile runs restoreCurrentPage on an IO coroutine, and openFileFinish later puts
 * control's view into layoutContainer1 and jumps to currentPage. oldDocumentsModel is the single
 * record that every menu, share, rename and delete action reads, and makeModel rewrites it in
 * place.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity

import analytics.events.AnalyticsEvent
import analytics.events.FileAction
import analytics.events.TransferState
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import adtools.loadInterstitialAd
import adtools.loadNativeAd
import app.ads.AdsLoader
import app.ads.AppOpenManager
import app.ads.AppRepository
import app.databinding.PlayerControlsBinding
import app.di.ConsentProvider
import app.di.findRealPath
import app.di.getRealPathFromURI
import app.di.showToast
import app.fileops.checkPermissionRationale
import app.fileops.checkStoragePermissionGranted
import app.fileops.cmpareNames
import app.fileops.delay
import app.fileops.deleteFileShortcut
import app.fileops.extractFileExtension
import app.fileops.hideSoftKeyboard
import app.fileops.isActivityAlive
import app.fileops.isLaunchFromHistory
import app.fileops.isVersionGreaterThanEqualTo
import app.fileops.logEventOnFirebase
import app.fileops.makePathDownloadFile
import app.fileops.makeTrashFilePath
import app.fileops.moveFileToTrash
import app.fileops.navigateToSettings
import app.fileops.onClickThrottled
import app.fileops.removeFileExtensionFromName
import app.fileops.renameFile
import app.fileops.setSmartClickListener
import app.fileops.shareFile
import app.fileops.showFindPageDialog
import app.fileops.toFormattedDate
import app.fileops.tryOpenPathIntent
import app.fileops.updateShortcutsInApp
import app.fileops.withFileNameReplaced
import app.network.NetworkUtils
import com.fenvidor.reader.R
import com.fenvidor.reader.core.BaseApplication
import com.fenvidor.reader.data.local.AppPreferences
import com.fenvidor.reader.data.local.entity.RecentWordFile
import com.fenvidor.reader.data.local.entity.TrashedFileModel
import com.fenvidor.reader.data.mapper.toFavWordFile
import com.fenvidor.reader.domain.repositery.ReaderStateHolder
import com.fenvidor.reader.presentation.dialogs.ConfirmDialog
import com.fenvidor.reader.presentation.dialogs.ConfirmDialog2
import com.fenvidor.reader.presentation.dialogs.FileOptionsBottomSheet2
import com.fenvidor.reader.presentation.dialogs.DownloadProgressBottomSheet
import com.fenvidor.reader.presentation.dialogs.FileActionDialog
import com.fenvidor.reader.presentation.dialogs.MessageBottomSheet
import com.fenvidor.reader.presentation.dialogs.ReaderMenuDialog
import com.fenvidor.reader.presentation.dialogs.ReaderOptionsDialog
import com.fenvidor.reader.presentation.dialogs.RecentFileMenuDialog
import com.fenvidor.reader.presentation.dialogs.RenameDialog
import com.fenvidor.reader.presentation.dialogs.RenameDriveFileDialog
import com.fenvidor.reader.presentation.fragments.favoritesFilesFragment.FavoritesRoomFileViewModel
import com.fenvidor.reader.presentation.fragments.recentFilesFragment.RecentRoomViewModel
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.DriveWordFileModel
import com.fenvidor.reader.presentation.mainscreens.mainActivity.MainActivity
import com.fenvidor.reader.presentation.mainscreens.tarshedFilesActivity.TrashedRoomFileViewModel
import com.fenvidor.reader.presentation.viewmodels.RememberPageViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.network.RemoteRepository
import com.wxiwei.office.system.IMainFrame
import com.wxiwei.office.system.MainControl
import com.wxiwei.office.wp.control.WPControl
import com.wxiwei.office.wp.control.Word
import com.wxiwei.office.wp.scroll.WordScrollHandle
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import net.ixrino.ConnectivityMonitor
import net.ixrino.networkStateFlow

@AndroidEntryPoint
class ReaderActivity : Hilt_ReaderActivity<PlayerControlsBinding>(PlayerControlsBinding::inflate), IMainFrame {


    /**
     * Holds the cached interstitial and native ads. A non-null interstitialAd stops
     * loadInterStitialbackPress from loading another and makes loadOpenInterstitialIntentAd open
     * the file at once. Both interstitial close callbacks set it back to null so the next request
     * fetches a fresh ad.
     */
    @Inject
    lateinit var repositery: AppRepository

    /**
     * Its completion value turns true when a PDF conversion finishes. onViewBindingCreated
     * observes it, and onConversionFinished posts false back after handling a true.
     */
    @Inject
    lateinit var s_repo: ReaderStateHolder

    /**
     * Preference store read and written throughout this activity. Its keys here include
     * NIGHT_MODE_READER, brightness, EYEPROTECT, screenon, "Scroll on volume", the SCROLL flag,
     * is_ad-shown, lastdownloadedfile, COUNT_CONVERTED, PREVACTIVITY and perm.
     */
    @Inject
    lateinit var tinyDB: AppPreferences

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Set to "outside" when the document comes from intent data, or to the "fromfrag" extra in
     * onNewIntent, where a missing extra becomes the text "null".
     */
    internal var fromFrag = ""
    /**
     * Text of the "inapp" extra. Only the exact value "yes" sends getIntents down the in-app
     * branch, and a missing extra becomes "null".
     */
    internal var inapp = ""
    /**
     * Document path taken from the "filePath" extra, later replaced by the resolved path of an
     * opened URI. addToRoomDb looks up the remembered page by this value, not by
     * oldDocumentsModel.path.
     */
    internal var path = ""
    /**
     * Zero-based index of the page on screen. changePage and findPage store the number they
     * receive minus one, openFileFinish jumps back to it after a reload, and the volume keys turn
     * pages from it.
     */
    internal var currentPage = 0
    /**
     * Stays -1 until openFileFinish reads the page count of a doc or docx document.
     */
    private var totalPages = -1
    /**
     * One-based page to return to. rememberPage sets it to currentPage plus one before a theme
     * reload, and addToRoomDb overwrites it with the page stored for path.
     */
    internal var toPageRead = 0
    /**
     * The one record for the open document. makeModel mutates this same instance, so any code
     * holding a reference sees the values of each later file; an empty path means no document has
     * been resolved yet.
     */
    internal var oldDocumentsModel = RecentWordFile(path = "")
    lateinit var decorView: View
    /**
     * Scroll handle for Word layouts. openFileFinishLayout wires it to the container, and dispose
     * destroys its layout for doc and docx types.
     */
    internal var defaultScrollHandle: WordScrollHandle? = null
    private var gapView: View? = null
    /**
     * The delayed fallback that opens an external file when no ad callback has. openIntent and
     * openNewIntent remove its pending callbacks, and isFileOpenedIntent keeps the ad callbacks
     * from opening the file a second time.
     */
    private var handler: Handler? = null
    /**
     * Same controller object as insetsController, kept non-null. It is lateinit, so
     * toggleThemeColors and the theme switches must not run before onViewBindingCreated assigns
     * it.
     */
    private lateinit var wic: WindowInsetsControllerCompat
    private var insetsController: WindowInsetsControllerCompat? = null
    private var searrchBtnPressed = false
    internal var darkMode = false
    /**
     * Window in milliseconds within which a second disableSearchNav call shows the first- or
     * last-result toast.
     */
    private val timeDelay = 1000
    /**
     * Time of the last disableSearchNav call made on the last page; timerBtn does the same for
     * every other page.
     */
    private var timerDisable: Long = 0
    private var timerBtn: Long = 0
    /**
     * Title text before the latest rename, or the file name of a new intent. reNameInLocalRoomDb
     * copies the label here before changing it.
     */
    internal var olddName = ""
    internal var bundle: Bundle? = null
    /**
     * True while the open-intent interstitial is on screen. While it is true,
     * loadOpenInterstitialIntentAd skips loading and opens the file at once.
     */
    private var isInterStitialShowed = false
    /**
     * While true, document taps do not toggle the bars, and showInterStitialOnBckPress shows no
     * interstitial.
     */
    internal var isOpenAdShowed = false
    private var isThumbnail = false
    /**
     * Set once openIntent or openNewIntent has started opening an external file. The ad load and
     * fail callbacks check it so the file is not opened twice, and onNewIntent resets it for the
     * next file.
     */
    internal var isFileOpenedIntent = false
    /**
     * Set by the rename callback, with oldPath and newPath holding the paths before and after the
     * rename. All three are read through the getters below.
     */
    internal var isFileRenamed = false
    var deletingDialog: MessageBottomSheet? = null
    /**
     * Drive state: driveFileName comes from the "newpath" extra, and isDriveFileDownloaded follows
     * the completed or canceled state of the download sheet.
     */
    internal var isDriveFileRenamed = false
    internal var driveFileName = ""
    internal var isDriveFileDownloaded = false
    internal var fileLink = ""
    internal var oldPath = ""
    internal var newPath = ""
    /**
     * Set by dispose once the library objects are released.
     */
    private var isDispose = false
    /**
     * Minimum gap in milliseconds between two menu taps that handleMEnuButtonClick acts on.
     */
    private val clickInterval = 1500
    /**
     * Returned to the library by isWriteLog and changed by setWriteLog.
     */
    private var writeLog = true
    /**
     * Whether the status and navigation bars are showing. hideStatusBar and showStatusBar keep it
     * current, and the motion listener reads it to choose which of the two to call.
     */
    internal var isStatusVisible: Boolean = true

    /**
     * Null until the library control is assigned, and null again after dispose. Most find and page
     * methods cast its appControl to WPControl, so they expect a Word document to be loaded.
     */
    internal var control: MainControl? = null// Document Handling Library

    @Inject
    lateinit var remoteRepository: RemoteRepository

    /**
     * Elapsed-realtime timestamp of the last menu tap that was acted on.
     */
    private var lastClickTime: Long = 0

    /**
     * Tints the backward step button for the current theme and enables it. The forward button is
     * left as it is, which suits findForward after it runs out of matches.
     */
    private fun ableBwdButtonOnly() {

        if (darkMode) {
            (ContextCompat.getColor(this, R.color.white)
                .apply {
                    binding.imageViewBwd
                        .setColorFilter(this)
                })
        } else {
            (ContextCompat.getColor(
                this,
                R.color.black
            ).apply {
                binding.imageViewBwd
                    .setColorFilter(
                        this
                    )
            })
        }
        binding.imageViewBwd.isEnabled = true
    }

    /**
     * Called after a successful find. Both step buttons and the navigation icon get the theme's
     * tint, and both buttons are enabled again after an earlier miss disabled one of them.
     */
    private fun ableFwdAndBwdBtns() {
        if (darkMode) {
            (ContextCompat.getColor(this, R.color.white).apply {
                binding.imageViewBwd
                    .setColorFilter(
                        this
                    )
            })
            (ContextCompat.getColor(this, R.color.white).apply {
                binding.imageViewFwd
                    .setColorFilter(
                        this
                    )
            })
            (ContextCompat.getColor(this, R.color.white).apply {
                binding.imageViewNavIcon
                    .setColorFilter(
                        this
                    )
            })
        } else {
            (ContextCompat.getColor(this, R.color.black).apply {
                binding.imageViewBwd
                    .setColorFilter(
                        this
                    )
            })
            (ContextCompat.getColor(
                this,
                R.color.black
            ).apply { binding.imageViewFwd.setColorFilter(this) })
            (ContextCompat.getColor(
                this,
                R.color.black
            ).apply { binding.imageViewNavIcon.setColorFilter(this) })
        }

        binding.imageViewBwd.isEnabled = true
        binding.imageViewFwd.isEnabled = true
    }

    /**
     * Counterpart of ableBwdButtonOnly for the forward button, used after a backward search finds
     * nothing.
     */
    private fun ableFwdButtonOnly() {
        if (darkMode) {
            (ContextCompat.getColor(this, R.color.white).apply {
                binding.imageViewFwd.setColorFilter(
                    this
                )
            })
        } else {
            (ContextCompat.getColor(
                this,
                R.color.black
            ).apply { binding.imageViewFwd.setColorFilter(this) })
        }
        binding.imageViewFwd.isEnabled = true
    }

    /**
     * Each showBottomSheetDialog call replaces it with a fresh instance. onPause dismisses
     * whichever sheet is visible.
     */
    private var bottomSheet: ReaderMenuDialog? = null
    private var bottomSheetDriveFileProcessDialog: ReaderOptionsDialog? = null

    /**
     * Activity-scoped view models: repeated viewModels() lookups from this activity return these
     * same instances.
     */
    internal val roomFileViewModel: RecentRoomViewModel by viewModels()
    internal val favModel: FavoritesRoomFileViewModel by viewModels()
    internal val rememberModel: RememberPageViewModel by viewModels()
    private val trashModel: TrashedRoomFileViewModel by viewModels()
    /**
     * Builds the favourite record from the current document and hands both records to
     * addToFavoritesAction on an IO coroutine. The local favModel delegate resolves to the same
     * activity-scoped view model as the field.
     */
    private fun addToFavorites(currentDocument: RecentWordFile) {
        val favFile = currentDocument.toFavWordFile() // Convert RecentWordFile to FavWordFile
        val favModel: FavoritesRoomFileViewModel by viewModels()

        CoroutineScope(Dispatchers.IO).launch {
            addToFavoritesAction(currentDocument, favFile, lazy { favModel })
        }

    }


    /**
     * Runs only with storage permission. On an IO coroutine it inserts oldDocumentsModel into
     * recents when the file exists, then loads the page remembered for path into toPageRead. A
     * missing file stops before the page lookup, and with no stored row toPageRead keeps its
     * value. For a stored pageNum of 7, toPageRead becomes 7.
     */
    internal fun addToRoomDb() {
        Log.e(
            "isActivityAlive",
            "=>addToRoomDb called:: ${File(oldDocumentsModel.path).exists()}:: ${oldDocumentsModel.path}"
        )
        if (this@ReaderActivity.checkStoragePermissionGranted()) {
            lifecycleScope.launch(Dispatchers.IO) {

                val file = File(oldDocumentsModel.path)

                if (file.exists()) {
                    roomFileViewModel.insertIfNotExists(oldDocumentsModel)
                } else {
                    return@launch
                }
                val userToUpdate = rememberModel.getUserToUpdate(path)
                userToUpdate?.apply {
                    toPageRead = this.pageNum.toInt()

                }
            }

        }
    }

    /**
     * Cancels any running remote conversion and dismisses its upload and download dialogs, so a
     * conversion started for the previous document cannot finish on screen after a new document is
     * opened.
     */
    private fun cancelCoversionOperations() {
        remoteRepository.cancelConvert()
        val tempUploadFragment =
            supportFragmentManager.findFragmentByTag("CONVERTING") as DialogFragment?
        tempUploadFragment?.dismiss()
        val tempDownLoadFragment =
            supportFragmentManager.findFragmentByTag("DOWNLOADCONVERTFILE") as DialogFragment?
        tempDownLoadFragment?.dismiss()

    }

    /**
     * Searching for an empty string is how highlights are cleared. If control is null or not a
     * WPControl the cast throws, and the exception is only logged.
     */
    private fun clearHighlights() {
        control.let { control1 ->
            try {
                val appControl = control1?.appControl as WPControl
                val wpFind = appControl.find
                wpFind.find("")
            } catch (e: Exception) {
                Log.e("Exception", "=>${e.message}")
            }
        }
    }

    /**
     * Created on first use, once the activity context is available.
     */
    private val connectivityObserver: ConnectivityMonitor by lazy { ConnectivityMonitor(this) }
    /**
     * Collects network states for as long as lifecycleScope lives. distinctUntilChanged drops
     * repeats, so the collector only hears real changes.
     */
    private fun checkInternetConnction() {
        lifecycleScope.launch {
            connectivityObserver.networkStateFlow()
                .distinctUntilChanged()
                .collect(ReaderActivityConnectivityCollector(this@ReaderActivity))
        }
    }


    /**
     * Collects the conversion flow into ReaderActivityConvertCollector on lifecycleScope; a null
     * path is passed on as the text "null".
     */
    private fun convertFileToPDF(path: String?) {
        lifecycleScope.launch {
            remoteRepository.convertWord2Pdf(path.toString()).collect(ReaderActivityConvertCollector(this@ReaderActivity))
        }
    }

    /**
     * Moves one file to the trash. Only on success does it remove the file from recents and
     * favourites, record it in the trash table, delete its shortcut and report true. The delete
     * dialog is dismissed either way.
     */
    internal fun deleteSingle(
        fileModel: RecentWordFile,
        isAllDone: (Boolean) -> Unit
    ) {
        fileModel.let { model ->
            val mPath = model.path
            Log.e("deletionprocess", "=>deleted")
            val f = File(model.path)

            // The trash destination is built from the file name alone.
            val path = makeTrashFilePath(f.name)
            Log.e("makeTrashFilePath", "--------" + path.absolutePath + "-----" + model.path)
            // The trash record is built before the move runs, while the file is still in place,
            // and is written only once the move succeeds. It keeps the original path, the trash
            // path, the size in bytes as text and the modification time in seconds, formatted.
            val trashedFile = TrashedFileModel(
                f.name,
                extractFileExtension(path.absolutePath.toString()),
                model.path, path.absolutePath.toString(),
                f.length().toString(),
                f.lastModified().div(1000).toFormattedDate()
            )

            moveFileToTrash(File(model.path)) {
                // On failure the recents, favourites, trash record and shortcut are left as they
                // are and isAllDone is never invoked.
                if (it) {
                    Log.e("deletionprocess", "=>trashed")
                    removeFromRecents(mPath)
                    removeFromFav(mPath)
                    trashModel.insertFileToDb(trashedFile)
                    deleteFileShortcut(model.path)
                    isAllDone.invoke(true)
                }
                // Closes the delete dialog once the move has finished
                Handler(Looper.getMainLooper()).post {
                    val dialog = supportFragmentManager.findFragmentByTag("delete") as DialogFragment?
                    if (dialog != null) dialog.dismiss()
                }
            }
        }
    }

    /**
     * Greys the backward (iconThree), forward and navigation icons with the muted hue for the
     * theme and disables the two step buttons. Used whenever a search has nothing further to step
     * to.
     */
    private fun disableButtonsFwdAndBwd() {
        with(binding) {
            if (darkMode) {
                iconThree.setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.hue_blck_dark))
                imageViewFwd.setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.hue_blck_dark))
                imageViewNavIcon.setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.hue_blck_dark))
            } else {
                iconThree.setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.hue_blck))
                imageViewFwd.setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.hue_blck))
                imageViewNavIcon.setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.hue_blck))
            }
            // imageViewNavIcon is tinted like the others but stays enabled.
            iconThree.setEnabled(false)
            imageViewFwd.setEnabled(false)
        }
    }

    /**
     * Greys and disables iconThree, the backward step button, for the current theme.
     */
    private fun disableBwdBtn() {
        if (darkMode) {
            binding.iconThree.setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.hue_blck_dark))
            binding.iconThree.setEnabled(false)
        } else {
            binding.iconThree.setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.hue_blck))
            binding.iconThree.setEnabled(false)
        }
    }

    /**
     * Hides the eye-comfort overlay view; enableEyeComfortMode shows it again.
     */
    private fun disableEyeComfortMode() {
        Log.e("eyeProtect", "off....")
        binding.viewTwo.visibility = View.GONE
    }

    /**
     * Greys and disables the forward step button for the current theme.
     */
    private fun disableFwdBtn() {
        if (darkMode) {
            binding.imageViewFwd.setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.hue_blck_dark))
            binding.imageViewFwd.setEnabled(false)
        } else {
            binding.imageViewFwd.setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.hue_blck))
            binding.imageViewFwd.setEnabled(false)
        }
    }

    /**
     * With isEnabled true it only greys the buttons. With false it needs a WPControl, reads the
     * page count, and shows a toast only on a repeat call within timeDelay: "last result" when
     * currentPage + 1 equals the page count, "first result" otherwise. The first call only stamps
     * the timer. On the last page, calls at 10000 and 10400 ms show the toast on the second; a
     * third at 12000 does not. The buttons are greyed in every case.
     */
    private fun disableSearchNav(isEnabled: Boolean) {
        if (!isEnabled) {
            val pages: Int = (control?.appControl as WPControl).wpView.pageCount
            Log.e("endoffile", "$currentPage: page$pages")
            if (currentPage + 1 == pages) {
                if ((timerDisable + timeDelay) > System.currentTimeMillis()) {
                    showToast(this@ReaderActivity, resources.getString(R.string.this_is_last_result))
                }
                timerDisable = System.currentTimeMillis()
            } else if (currentPage + 1 == pages) {
                showToast(this@ReaderActivity, resources.getString(R.string.this_is_last_result))
            } else {
                if ((timerBtn + timeDelay) > System.currentTimeMillis()) {
                    showToast(this@ReaderActivity, resources.getString(R.string.this_is_the_first_result))
                }
                timerBtn = System.currentTimeMillis()
            }
        }
        disableButtonsFwdAndBwd()
    }

    private fun enableEyeComfortMode() {
        Log.e("eyeProtect", "on....")
        binding.viewTwo.visibility = View.VISIBLE
    }

    /**
     * Steps to the previous match. On a miss it shows a toast, adds the last-result toast when the
     * current page is the last, and leaves only the forward button enabled.
     */
    private fun findBackWard() {
        val pageCount = (control?.appControl as WPControl).wpView.pageCount
        val found = (control?.appControl as WPControl).find.findBackward()
        Log.e("findControl", "=> findBackWard")
        if (!found) {
            showToast(this@ReaderActivity, resources.getString(R.string.str_no_match))
            if (currentPage + 1 == pageCount) showToast(this@ReaderActivity, resources.getString(R.string.this_is_last_result))
            disableBwdBtn()
            ableFwdButtonOnly()
        }
    }

    /**
     * Mirror of findBackWard: on a miss the forward button is disabled, and only the backward one
     * stays usable.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun findForward() {
        val pageCount = (control?.appControl as WPControl).wpView.pageCount

        val found = (control?.appControl as WPControl).find.findForward()
        if (!found) {
            showToast(this@ReaderActivity, resources.getString(R.string.str_no_match))
            if (currentPage + 1 == pageCount) showToast(this@ReaderActivity, resources.getString(R.string.this_is_last_result))
            disableFwdBtn()
            ableBwdButtonOnly()
        }
    }


    /**
     * Works out how to open the launching intent, and cancelCoversionOperations runs first. An
     * in-app launch ("inapp" is "yes") builds oldDocumentsModel from the file on disk, records it
     * unless "fromdrive" is true, and calls loadFile at once. Any other launch arms a delayed
     * openIntent fallback and asks for the open interstitial, whose callback also calls
     * openIntent. The handler is set before the ad call, so an immediate callback can still cancel
     * it.
     */
    private fun getIntents() {
        cancelCoversionOperations()
        bundle = intent.extras
        // A missing extra becomes the text "null", not an empty string, because toString is called
        // on the nullable result; a missing Drive name stays empty.
        path = bundle?.getString("filePath").toString()
        inapp = bundle?.getString("inapp").toString()
        driveFileName = bundle?.getString("newpath") ?: ""


        addFirebaseEvent(bundle?.getString("from").toString())

        Log.e("Followpath", "getIntents : path=>$path")

        binding.layoutOne.visibility = View.GONE
        // Because a missing extra becomes "null", only an explicitly empty "filePath" reaches the
        // error toast.
        if (path.isNotEmpty()) {
            if (inapp == "yes") {
                loadnativeAd()
                loadInterStitialbackPress { }
                binding.layoutTwo.visibility = View.GONE

                Log.e("Followpath", "getIntents if: In app====>$path----------${bundle?.getBoolean("fromdrive")}")
                val file = File(path)
                olddName = file.name
                // makeModel receives the modification time in seconds, as text.
                makeModel(
                    file.name,
                    path,
                    file.length().toString(),
                    file.lastModified().div(1000).toString(),
                    extractFileExtension(path)
                )
                binding.labelTwo.text = oldDocumentsModel.name
                if (bundle != null && !bundle?.getBoolean("fromdrive")!!) {
                    addToRoomDb()
                }
                loadFile("getIntent")
            } else {
                loadnativeAd()
                isFileOpenedIntent = false
                // Fallback that opens the file if the ad callback never arrives.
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
            showToast(this@ReaderActivity, "${resources.getString(R.string.error_occered)}getIntents")
        }
    }

    /**
     * Looks a string resource up by its name. An unknown name gives identifier 0, for which
     * getString throws.
     */
    private fun getStringResourceByName(
        aString: String
    ): String {
        val packageName: String = packageName
        val resId: Int = resources.getIdentifier(aString, "string", packageName)
        return getString(resId)
    }

    private var backPressCallback: OnBackPressedCallback? = null

    private fun handleBackPress(isRemoveAds: Boolean) {
        // Each call replaces the callback registered by the previous call, so only one stays
        // registered; the callback logs the back press when back is pressed.
        backPressCallback?.remove()
        // The flag goes to ReaderActivityBackPressCallback. onResume registers it with false
        // first, and with true 100 ms later through restoreBackHandling.
        val callback = ReaderActivityBackPressCallback(isRemoveAds, this)
        backPressCallback = callback
        onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * The menu event is logged on every tap, even throttled ones. A tap within clickInterval of
     * the last accepted one is dropped: after a tap accepted at 5000 ms elapsed, a tap at 6000 is
     * ignored and one at 6600 opens the menu. The current orientation is saved in the SCROLL flag,
     * and a Drive file gets the Drive menu.
     */
    @RequiresApi(Build.VERSION_CODES.O_MR1)
    private fun handleMEnuButtonClick() {
        firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.reader_menu_icon_clicked.toString())
        if (SystemClock.elapsedRealtime() - lastClickTime < clickInterval) {
            return
        }

        lastClickTime = SystemClock.elapsedRealtime()
        Log.e("isLandscape", "----" + isLandscape())
        if (isLandscape()) {
            tinyDB.putBoolean(FileAction.SCROLL.toString(), true)
        } else {
            tinyDB.putBoolean(FileAction.SCROLL.toString(), false)
        }

        // The "fromdrive" extra picks the menu, and it is read only when bundle is present.
        if (bundle != null && bundle?.getBoolean("fromdrive")!!) {
            showBottomSheetDialogForDriveFile(true)
        } else {
            showBottomSheetDialog(true)
        }
    }

    /**
     * Marks the bars hidden and lets content reach into a display cutout on API 28 and up. It then
     * sets the sticky immersive flags on the overlay and lets the window draw without layout
     * limits.
     */
    private fun hideStatusBar() {
        isStatusVisible = false
        Log.e("toggleView", "hiding.......")
        if (Build.VERSION.SDK_INT >= 28) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        binding.overlay.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    private fun isLandscape(): Boolean {
        return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }


    /**
     * Builds the view's rectangle in screen coordinates by shifting its drawing rect by its
     * on-screen location. An unscrolled view at screen (100, 200) sized 50 by 40 covers (100, 200)
     * to (150, 240), so point (120, 210) is inside and (160, 210) is not.
     */
    private fun isPointInsideViewBounds(view: View, point: Point): Boolean {
        val rect = Rect()
        view.getDrawingRect(rect)
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        rect.offset(location[0], location[1])
        return rect.contains(point.x, point.y)
    }

    /**
     * Opens the document in oldDocumentsModel only when its file exists. If the activity is still
     * alive, the progress view is hidden, and restoreCurrentPage runs on an IO coroutine once the
     * title has been laid out. A missing file only shows a toast, and TAGE is used for logging
     * alone.
     */
    fun loadFile(TAGE: String) {

        Log.e("Followpath", "loadFile => oldDocumentsModel +" + oldDocumentsModel.path + "----" + File(oldDocumentsModel.path).exists())

        if (File(oldDocumentsModel.path).exists()) {

            Log.e("Followpath", "loadFile => file exist+" + File(oldDocumentsModel.path).length() + "----" + TAGE)

            binding.apply {
                this@ReaderActivity.isActivityAlive {
                    Log.e("Followpath", "=> not finished")
                    binding.progressLayout.visibility = View.GONE
                    titleText.isSelected = true
                    titleText.post {
                        lifecycleScope.launch(Dispatchers.IO) {
                            restoreCurrentPage()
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


    /**
     * Preloads the back-press interstitial. Offline, or with the remote switch off, the callback
     * gets true at once. Otherwise, outside a history launch and with no interstitial cached, the
     * ad loads; the callback gets true on load, or false on failure, which also clears is_ad-shown
     * and lets app-open ads show. If an ad is already cached, or the launch came from history, the
     * callback is not called.
     */
    private fun loadInterStitialbackPress(callBack: (Boolean) -> Unit) {
        Log.e("loadInterStitialbackPress", "-------------- " + AppOpenManager.isOpenAppShowing)

        if (!NetworkUtils.isInternetConnected(this) || !remoteConfigModel.getRemoteValues().view_bp_int.show) {
            callBack.invoke(true)
        } else if (!getIntent().getFlags().and(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY).equals(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) && (repositery.interstitialAd == null)) {


            loadInterstitialAd(
                context = this,
                adUnitId = "ca-app-pub-0000000000000000/0000000001",
                onAdLoadCallback = { ad ->
                    repositery.interstitialAd = ad
                    Log.e("loadOpenIntentAd", "loadInterStitialbackPress")
                    callBack.invoke(true)
                },
                onAdFailCallback = {
                    tinyDB.putBoolean("is_ad-shown", false)
                    repositery.interstitialAd = null
                    Log.e("loadOpenIntentAd", "loadInterStitialbackPress:onAdFailed")
                    callBack.invoke(false)
                    AppOpenManager.isOpenAdAllowedToShow = true
                },
            )
        }
    }


    /**
     * Loads the interstitial shown when an external file opens. When offline, already showing,
     * already cached or switched off remotely, the native ad is shown and the callback opens the
     * file at once. Otherwise, outside a history launch, a loaded ad is cached; if the file is not
     * yet open and no app-open ad exists, the callback opens the file before the ad is shown over
     * it. A failure opens the file if still needed and preloads the back-press interstitial. A
     * history launch not covered above does nothing here, so the delayed fallback opens the file.
     */
    private fun loadOpenInterstitialIntentAd(callBack: (Boolean) -> Unit) {
        lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        Log.e(
            "loadOpenIntentAd",
            "showInterStitialOpenIntent: loadInterstitialAd called " + repositery.interstitialAd + " :: " + isInterStitialShowed
        )

        if (!NetworkUtils.isInternetConnected(this) || isInterStitialShowed || repositery.interstitialAd != null || !remoteConfigModel.getRemoteValues().intent_open_int.show) {
            Log.e("loadOpenIntentAd", "onAdFailed callback else case")
            showNativeAd()
            callBack.invoke(true)
        } else if (!getIntent().getFlags().and(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY).equals(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
        ) {


            loadInterstitialAd(
                context = this,
                adUnitId = "ca-app-pub-0000000000000000/0000000002",
                onAdLoadCallback = { ad ->
                    Log.e("loadOpenInterstitialIntentAd", "onAdLoaded callback")
                    repositery.interstitialAd = ad
                    loadnativeAd()
                    Log.e("loadOpenInterstitialIntentAd", "=>  " + isFileOpenedIntent)
                    if (!isFileOpenedIntent && AppOpenManager.appOpenAd == null) {
                        callBack.invoke(true)
                        showInterStitialOpenIntent()
                    }
                    Log.e("loadOpenInterstitialIntentAd", "onAdLoaded callback done")
                }, onAdFailCallback = {
                    Log.e("loadOpenInterstitialIntentAd", "onAdFailed callback")
                    if (!isFileOpenedIntent) callBack.invoke(true)
                    repositery.interstitialAd = null
                    loadnativeAd()
                    loadInterStitialbackPress { }
                }
            )
        }
    }


    /**
     * Hides the native ad container when offline or switched off remotely. Otherwise it shows the
     * cached native ad, or loads one, caches it and shows it. A failed load clears the cache so
     * the next call tries again, and the container is left as it was.
     */
    private fun loadnativeAd() {
        if (!NetworkUtils.isInternetConnected(this) || !remoteConfigModel.getRemoteValues().view_native.show) {
            binding.nativeAdContainer.visibility = View.GONE
        } else {
            Log.e("recreation_check", "loadnativeAd :: " + repositery.nativeAd.toString() + "--------" + (BaseApplication.googleConsent != null) + "---------" + BaseApplication.googleConsent.canRequestAds())

            Log.e("addssss", "canRequestAds")
            if (repositery.nativeAd == null) {
                Log.e("addssss", "loadAdsReq")

                loadNativeAd(
                    context = this,
                    adUnitId = "ca-app-pub-0000000000000000/0000000003",
                    adChoicesPlacement = 1,
                    onAdImpression = null,
                    onPaidCallback = { },
                    onAdLoadCallback = { nativeAd ->
                        if (nativeAd != null) {
                            Log.e("addssss", "onAdLoaded")
                            repositery.nativeAd = nativeAd
                            showNativeAd()
                        }
                    },
                    onAdFailCallback = {
                        repositery.nativeAd = null
                    },
                    onAdClicked = { },
                )
            } else showNativeAd()
        }
    }




    /**
     * Overwrites the fields of the shared oldDocumentsModel and returns that same object; no new
     * record is created. The extension argument goes through extractFileExtension once more before
     * it becomes type. Callers pass lastModified in different text forms: seconds from getIntents,
     * whatever findRealPath supplies, and Date.toString from loadRealPathInBackground.
     */
    fun makeModel(name: String?, path: String, size: String?, lastModified: String, extension: String): RecentWordFile {

        oldDocumentsModel.name = name

        oldDocumentsModel.path = path

        oldDocumentsModel.size = size

        oldDocumentsModel.lastmodified = lastModified

        oldDocumentsModel.type = extractFileExtension(extension)


        return oldDocumentsModel
    }

    /**
     * Restarts the main screen in a cleared task with the "fromshortcut" and "langchanged" extras,
     * then finishes this reader.
     */
    fun moveToMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("fromshortcut", true)
        startActivity(intent.putExtra("langchanged", true))
        finish()
    }


    /**
     * Opens the file of the launching intent. It marks the open as started, cancels the delayed
     * fallback and shows progress. The title shows the "shortcutPathname" extra, or "...." when
     * that extra is missing or empty. Without intent data nothing is loaded.
     */
    private fun openIntent(bundle2: Bundle?) {
        binding.layoutOne.visibility = View.GONE
        isFileOpenedIntent = true
        binding.layoutTwo.visibility = View.GONE
        handler?.removeCallbacksAndMessages(null)
        binding.progressTwo.visibility = View.VISIBLE
        if (bundle2?.getString("shortcutPathname").toString().isEmpty() || bundle2?.getString("shortcutPathname").toString() == "null") {
            binding.labelTwo.text = "...."
        } else {
            binding.labelTwo.text = bundle2?.getString("shortcutPathname").toString()
        }
        val data = intent?.data
        if (data != null) {
            fromFrag = "outside"
            runOnUiThread { dismissErrorKit(this) }
            // The details arrive on a background thread; the screen is updated on the UI thread.
            findRealPath(
                intent.data
            ) { filename, filePath, fileSize, fileDate ->
                runOnUiThread { onFileDetailsReady(bundle2, this, filename, filePath, fileSize, fileDate) }
            }
        }
    }

    /**
     * Same as openIntent, but for the intent given to onNewIntent, which is passed in because
     * getIntent still returns the first intent. The current reader is aborted first. When no real
     * path can be derived from the URI, findRealPath resolves it asynchronously. Otherwise the
     * reader is aborted once more, and the file is loaded 2500 ms later on an IO coroutine.
     */
    private fun openNewIntent(bundle2: Bundle?, intent: Intent?) {
        binding.layoutOne.visibility = View.GONE
        handler?.removeCallbacksAndMessages(null)
        isFileOpenedIntent = true
        Log.e("Followpath", "onNewIntent: ${fromFrag} --- data: ${intent?.data}")
        binding.layoutTwo.visibility = View.GONE
        binding.progressTwo.visibility = View.VISIBLE
        if (bundle2?.getString("shortcutPathname").toString().isEmpty() || bundle2?.getString("shortcutPathname").toString() == "null") {
            binding.labelTwo.text = "...."
        } else {
            binding.labelTwo.text = bundle2?.getString("shortcutPathname").toString()
        }
        val data = intent?.data
        if (data != null) {
            val realPath = getRealPathFromURI(data)
            Log.e("Followpath", "realPath$realPath")
            fromFrag = "outside"
            runOnUiThread { abortReaderForNewIntent(this) }
            if (realPath.isEmpty()) {
                path = getRealPathFromURI(data)
                findRealPath(
                    data
                ) { filename, filePath, fileSize, fileDate ->
                    runOnUiThread { onNewFileDetails(this, bundle2, filename, filePath, fileSize, fileDate) }
                }
                Log.e("Followpath", "isEmpty=>")
            } else {
                Log.e("Followpath", "=>real path is not empty")
                runOnUiThread { abortCurrentReader(this) }
                Handler(Looper.getMainLooper())
                    .postDelayed(
                        { loadRealPathInBackground(this, realPath) },
                        2500
                    )
                Log.e("checkpath", "=>handler")
            }
        }
    }

    /**
     * Runs the Drive link lookup on an IO coroutine only when the "drivefileid" text is non-empty
     * and "DriveFlag" is "click_drive". A missing id turns into "null", which counts as non-empty,
     * so then DriveFlag alone decides.
     */
    private fun prepareDriveFileToShare() {
        Log.e("objValues", "reader ---- ${bundle?.getString("drivefileid")}")
        if (bundle?.getString("drivefileid").toString().isNotEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                if (bundle?.getString("DriveFlag").toString() == "click_drive") {
                    // Fetches the file's Drive link into fileLink for the SHARE action.
                    prepareDriveFileToShare(this@ReaderActivity)
                }
            }
        }
    }


    /**
     * Updates the title to newName plus ext right away. Then, on an IO coroutine, it moves the
     * rows in recents, favourites and remembered pages from the earlier path to fPath, unless the
     * in-app Drive rule returns early.
     */
    @SuppressLint("SetTextI18n")
    private fun reNameInLocalRoomDb(fPath: String, newName: String, ext: String) {
        Log.e("reNameInLocalRoomDb", "=<$newName----------$fPath")
        olddName = binding.labelTwo.text.toString()
        runOnUiThread { setFileNameLabel(this, newName, ext) }
        // Read now: renameFile's scan callback moves oldDocumentsModel.path to the new path.
        val previousPath = oldDocumentsModel.path
        CoroutineScope(Dispatchers.IO).launch {
            // A Drive file opened in the app ("inapp" is the text "yes") keeps no local rows to
            // rename. A null bundle falls through and the rename is stored.
            if (bundle == null || (bundle!!.getBoolean("fromdrive"))) {
                if (bundle?.getString("inapp") == "yes") {
                    return@launch
                }
            }
            Log.e("reNameInLocalRoomDb", "come =<${newName}----------$fPath")
            roomFileViewModel.reNameDoc(
                newName + ext, previousPath, fPath
            )
            favModel.reNameDoc(
                newName + ext, previousPath, fPath
            )
            rememberModel.reNameDoc(fPath, previousPath)
        }
        // Runs on the calling thread while the database coroutine may still be working.
        updateShortcutsInApp(fPath, oldDocumentsModel.path, newName)

    }


    /**
     * Converts the zero-based page into the one-based toPageRead: currentPage 4, the fifth page,
     * gives 5.
     */
    private fun rememberPage() {
        Log.e("changepage", "rememberPage=>$currentPage")
        toPageRead = currentPage + 1
        Log.e("changepage", "rememberPage:after=>$toPageRead")
    }


    /**
     * Keeps the screen awake only while the "screenon" preference is true; otherwise the flag is
     * cleared.
     */
    private fun screenOn() {
        if (tinyDB.getBoolean("screenon")) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }


    /**
     * Swaps the toolbar groups for the search bar, focuses the input and asks for the keyboard.
     * disableSearchNav(true) only greys the step buttons, since nothing has been searched yet.
     */
    val searchShown: (PlayerControlsBinding) -> Unit =
        { binding ->
            firebaseAnalytics.logEventOnFirebase(
                AnalyticsEvent.reader_search_btn_clicked.toString()
            )
            binding.groupOne.isVisible = false
            binding.groupTwo.isVisible = false
            binding.groupThree.isVisible = true
            binding.inputField.requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.inputField, InputMethodManager.SHOW_IMPLICIT)
            disableSearchNav(true)
        }

    /**
     * Clears any query, brings the toolbar groups back and removes highlights. The keyboard is
     * hidden both through the helper and directly through the input method manager.
     */
    val searchHidden: (PlayerControlsBinding) -> Unit =
        { binding ->
            if (binding.inputField.text.toString().isNotEmpty()) {
                binding.inputField.text.clear()
            }
            Log.e("actionBarvisibility", "ivBackSearch called")
            binding.groupOne.isVisible = true
            binding.groupTwo.isVisible = true
            binding.groupThree.isVisible = false
            clearHighlights()
            binding.inputField.clearFocus()
            hideSoftKeyboard(this@ReaderActivity)
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                binding.inputField.windowToken,
                0,
            )
        }

    /**
     * ableFwdButtonOnly runs after every backward step, match or not, so stepping back always
     * re-enables forward.
     */
    private val findBackward: (PlayerControlsBinding) -> Unit =
        {
            hideSoftKeyboard(this@ReaderActivity)
            findBackWard()
            ableFwdButtonOnly()
        }

    /**
     * Likewise re-enables backward after every forward step, whether or not a match was found.
     */
    val findForward: (PlayerControlsBinding) -> Unit =
        {
            hideSoftKeyboard(this@ReaderActivity)
            findForward()
            ableBwdButtonOnly()
        }

    /**
     * Highlights are cleared only when there was text to clear.
     */
    private val clearSearchInput: (PlayerControlsBinding) -> Unit =
        { binding ->
            if (binding.inputField.text.toString().isNotEmpty()) {
                binding.inputField.text.clear()
                clearHighlights()
            }
        }

    /**
     * Handles only the keyboard's search action and always returns false, so the event is not
     * reported as consumed. A non-empty query is searched and shows the navigation icon. An empty
     * one hides the icon, runs findWord with an empty string to clear highlights, and shows a
     * no-result toast.
     */
    val searchAction =
        object : Function4<PlayerControlsBinding, TextView?, Int, KeyEvent?, Boolean> {
            override fun invoke(
                binding: PlayerControlsBinding,
                view: TextView?,
                actionId: Int,
                event: KeyEvent?,
            ): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getActivity()?.let { hideSoftKeyboard(it) }
                    if (binding.inputField.text.toString().isNotEmpty()) {
                        binding.imageViewNavIcon.visibility = View.VISIBLE
                        findWord(binding.inputField.text.toString(), false)
                        searrchBtnPressed = true
                    } else {
                        binding.imageViewNavIcon.visibility = View.GONE
                        findWord("", true)
                        showToast(this@ReaderActivity, resources.getString(R.string.no_result_found))
                    }
                }
                return false
            }
        }

    /**
     * Window brightness takes a fraction, so the stored 0 to 255 value is divided by 255: "50.0"
     * gives about 0.196, and "255" gives 1.0. Text that is not a number makes toFloat throw.
     */
    private fun setWindowBrightness(brightness: String) {
        val lp = window.attributes
        lp.screenBrightness = brightness.toFloat() / 255.0f
        window.attributes = lp
    }

    /**
     * Rebuilds the menu sheet for the current path on the UI thread. It shows the sheet only when
     * show is true and the sheet is not already visible, and setClickListeners calls it with false
     * just to build it. Once the activity is finishing, getActivity is null and nothing happens.
     */
    private fun showBottomSheetDialog(show: Boolean) {
        getActivity()?.runOnUiThread {
            bottomSheet = ReaderMenuDialog.getInstance(
                oldDocumentsModel.path
            ) { choice, value -> bottomSheetChoice(choice, value ?: "") }
            if (bottomSheet!!.isVisible) {
                bottomSheet!!.dismiss()
            } else if (show) {
                bottomSheet!!.show(supportFragmentManager, "ModalBottomSheet")
            }
        }
    }

    // Handles the action picked in the bottom sheet menu; "true"/"false" values switch night mode.
    val bottomSheetChoice =
        object : Function2<String, String, Unit> {
            // ss is empty when the sheet sent no value, because showBottomSheetDialog maps null to
            // an empty string; actions not listed in the when change nothing here.
            override fun invoke(
                it: String,
                ss: String,
            ) {
                Log.e("bottomSheet", "=>" + it + "::path -> " + path)
                when (it) {
                    "DELETE" -> {
                        ConfirmDialog2.getInstance(
                            oldDocumentsModel.path,
                            deleteFile
                        )
                            .show(supportFragmentManager, "")
                    }

                    "SHARE" -> {
                        shareFile(oldDocumentsModel.path)
                    }

                    "CONVERT_FILE_TO_PDF" -> {
                        // Conversion needs the network. If makePathDownloadFile already points at
                        // a file with the target PDF name, the user must confirm before converting
                        // again.
                        if (NetworkUtils.isInternetConnected(this@ReaderActivity)) {
                            val fileName = removeFileExtensionFromName(oldDocumentsModel.name.toString()) + ".pdf"
                            if (makePathDownloadFile(fileName).exists()) {
                                showFileExsitsDialog(path)
                            } else {
                                convertFileToPDF(path)
                            }
                        } else {
                            showToast(this@ReaderActivity, resources.getString(R.string.no_internet_connection))
                        }
                    }

                    "FAVROITES" -> {
                        addToFavorites(oldDocumentsModel)
                    }

                    "RENAME" -> {
                        // The rename dialog gets the name without its extension; dispatchFunction
                        // keeps both forms, for comparing names and for rebuilding the path.
                        val fileName = File(oldDocumentsModel.path).name.toString()
                        val nameWithoutExt = removeFileExtensionFromName(fileName)
                        RenameDialog.getInstance(
                            nameWithoutExt,
                            oldDocumentsModel.path,
                            dispatchFunction(nameWithoutExt, fileName)
                        )
                            .show(supportFragmentManager, "")
                    }

                    "DETAILS" -> {
                        RecentFileMenuDialog.getInstance(
                            oldDocumentsModel
                        ).show(supportFragmentManager, "")
                    }

                    "FINDPAGE" -> {
                        Log.e("FINDPAGE", "called")
                        showFindPageDialog()
                    }

                    "SCROLL" -> {
                        Log.e("scrollMode", "requestedOrientation" + requestedOrientation)
                        // handleScroll gets the switch state as text, with "Checked" meaning on.
                        handleScroll(ss)
                    }

                    "EYEPROTECT" -> {
                        if (ss == "ON") {
                            enableEyeComfortMode()
                        } else {
                            disableEyeComfortMode()
                        }
                    }

                    "BRIGHTNESS" -> {
                        // Stored before it is applied, so the next onViewBindingCreated restores
                        // the same level.
                        tinyDB.putString("brightness", ss)
                        Log.e("BottomDialogFileBinding", "---BRIGHTNESS---- " + tinyDB.getString("brightness"))
                        setWindowBrightness(ss)
                    }
                }
                // The night palette here is applied inline with its own colour resources, not
                // through toggleThemeColors, so a change to one does not reach the other. The page
                // is remembered and loadFile reloads the document, and getViewBackground now
                // answers with the dark colour.
                if (ss == "true") {
                    Log.e("darkMode1", "=>true" + ss)
                    darkMode = true
                    tinyDB.putBoolean("NIGHT_MODE_READER", true)

                    window.statusBarColor = Color.BLACK
                    window.navigationBarColor = ContextCompat.getColor(this@ReaderActivity, R.color.readerThemeBackgroundColorDark)
                    wic.isAppearanceLightStatusBars = false
                    wic.isAppearanceLightNavigationBars = false
                    binding.groupOne.setBackgroundColor(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemeDarkBackgroundOverlay))
                    binding.viewOne.setBackgroundColor(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemeDarkBackgroundOverlay))
                    binding.groupTwo.setBackgroundColor(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemeDarkBackgroundOverlay))
                    binding.groupThree.setBackgroundColor(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemeDarkBackgroundOverlay))
                    binding.layoutThree.setBackgroundColor(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemeDarkBackgroundOverlay))
                    binding
                        .iconOne
                        .setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemeWhiteColor))
                    binding.iconTwo.setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemeWhiteColor))
                    binding.iconEight.setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemeWhiteColor))
                    binding.imageViewNavIcon.setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemeWhiteColor))
                    binding.imageViewFwd.setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemeWhiteColor))
                    binding.iconSix.setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemeWhiteColor))
                    binding.iconNine.setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemeWhiteColor))
                    binding.iconSeven.setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemeWhiteColor))
                    binding.labelTwo.setTextColor(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemeWhiteColor))
                    binding.inputField.setTextColor(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemeWhiteColor))
                    binding.iconThree.setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemeWhiteColor))
                    binding.included.adRoot.setBackgroundColor(
                        ContextCompat.getColor(
                            this@ReaderActivity,
                            R.color.readerThemeDarkSecondaryColor
                        )
                    )
                    binding.included.tvAdTitle.setTextColor(
                        ContextCompat.getColor(
                            this@ReaderActivity,
                            R.color.readerThemeTextColorWhite
                        )
                    )
                    binding.included.tvAdDesc.setTextColor(
                        ContextCompat.getColor(
                            this@ReaderActivity,
                            R.color.readerThemeTextColorGray
                        )
                    )
                    rememberPage()
                    loadFile("showBS1")
                } else if (ss == "false") {
                    // Day palette, again applied inline: the ad card colours first, then the bars,
                    // toolbar groups, icons and labels.
                    Log.e("darkMode1", "=>isNotEmpty" + ss)

                    binding.included.adRoot.setBackgroundColor(
                        ContextCompat.getColor(
                            this@ReaderActivity,
                            R.color.readerThemeLightSecondaryColor
                        )
                    )
                    binding.included.tvAdTitle.setTextColor(
                        ContextCompat.getColor(
                            this@ReaderActivity,
                            R.color.readerThemeTextColorDark
                        )
                    )
                    binding.included.tvAdDesc.setTextColor(
                        ContextCompat.getColor(
                            this@ReaderActivity,
                            R.color.readerThemeTextColorLight
                        )
                    )
                    darkMode = false
                    window.statusBarColor = Color.WHITE
                    wic.isAppearanceLightStatusBars = true
                    tinyDB.putBoolean("NIGHT_MODE_READER", false)
                    binding
                        .groupOne
                        .setBackgroundColor(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemeBackgroundColor))
                    binding
                        .viewOne
                        .setBackgroundColor(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemeBackgroundColor))
                    binding
                        .groupTwo
                        .setBackgroundColor(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemeBackgroundColor))
                    binding
                        .groupThree
                        .setBackgroundColor(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemeBackgroundColor))
                    binding
                        .layoutThree
                        .setBackgroundColor(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemeBackgroundColor))
                    window.navigationBarColor = ContextCompat.getColor(this@ReaderActivity, R.color.readerThemeBackgroundColor)
                    wic.isAppearanceLightNavigationBars = true

                    binding.iconOne.setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemePrimaryColor))
                    binding
                        .iconTwo
                        .setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemePrimaryColor))
                    binding
                        .iconEight
                        .setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemePrimaryColor))
                    binding
                        .iconSix
                        .setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemePrimaryColor))
                    binding
                        .iconNine
                        .setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemePrimaryColor))
                    binding
                        .iconSeven
                        .setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemePrimaryColor))

                    binding
                        .labelTwo
                        .setTextColor(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemePrimaryColor))
                    binding
                        .imageViewNavIcon
                        .setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemePrimaryColor))

                    binding
                        .iconThree
                        .setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemePrimaryColor))
                    binding
                        .imageViewFwd
                        .setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemePrimaryColor))

                    binding
                        .inputField
                        .setTextColor(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemePrimaryColor))

                    rememberPage()
                    loadFile("showBs2")
                }
                // Brightness changes keep the sheet open; every other action closes it.
                if (it != "BRIGHTNESS") {
                    bottomSheet?.dismiss()
                }
            }
        }


    /**
     * Result of the delete confirmation: only a confirmed choice opens the delete dialog, on the
     * main dispatcher.
     */
    val deleteFile: (Boolean) -> Unit =
        {
            if (it) {
                lifecycleScope.launch(Dispatchers.Main) {
                    showDeleteDialog(this@ReaderActivity)
                }
            }
        }


    /**
     * Returns the rename dialog's callback. A confirmed name that cmpareNames does not match
     * against the old one renames the file, updates the title and the database rows, and stores
     * oldPath before and newPath after. substringBefore(".doc") cuts the old name at its first
     * ".doc": "report.docx" becomes "report", while a name without ".doc" is compared whole.
     */
    private fun dispatchFunction(nameWithoutExt: String, nameObj: String): (String, Boolean) -> Unit =
        { name, renamed ->
            if (renamed) {
                oldPath = oldDocumentsModel.path
                Log.e("startForResult", "dialog" + nameWithoutExt + "::" + name)
                if (!name.cmpareNames(nameObj.substringBefore(".doc"), name)) {
                    renameFile(oldDocumentsModel, name)
                    binding.labelTwo.text = name
                    val extension = extractFileExtension(oldDocumentsModel.path)
                    val newFilePath = oldDocumentsModel.path.withFileNameReplaced(nameWithoutExt, name)
                    reNameInLocalRoomDb(newFilePath, name, extension)
                    Log.e("Reload", "rename--" + oldDocumentsModel.path)
                    showToast(this@ReaderActivity, resources.getString(R.string.file_renamed_toast))
                    isFileRenamed = true
                    newPath = newFilePath
                }
            }
        }


    /**
     * Drive variant of the menu sheet, built on the UI thread while getActivity is non-null.
     * DOWNLOAD and SHARE run their work on IO coroutines, and RENAME shows a waiting sheet and
     * renames the file on Drive. SCROLL toggles between landscape and unspecified by reading
     * requestedOrientation, where handleScroll sets portrait when off. A "true" or "false" value
     * switches the theme, reloads the document and closes the sheet.
     */
    @RequiresApi(Build.VERSION_CODES.O_MR1)
    private fun showBottomSheetDialogForDriveFile(showBS: Boolean) {
        activity?.runOnUiThread {
            bottomSheetDriveFileProcessDialog = ReaderOptionsDialog.getInstance(oldDocumentsModel.path) { text, isDarkModeEnabled ->
                kotlin.run {
                    Log.e("suffix", "reader=>name" + bundle?.getString("drivefileid") + "---- :: ${oldDocumentsModel.path}")
                    when (text) {
                        "DOWNLOAD" -> {
                            lifecycleScope.launch(Dispatchers.IO) {
                                ShowDriveFileBottomSheetCoroutine(this@ReaderActivity).run()
                            }
                        }

                        "DETAILS" -> {
                            RecentFileMenuDialog.getInstance(
                                oldDocumentsModel
                            ).show(supportFragmentManager, "")

                        }

                        "RENAME" -> {
                            // The name comes from txtDocName, not from labelTwo.
                            val itemName = binding.txtDocName.text.toString()
                            val suffix: String = extractFileExtension(itemName)
                            val fileId =
                                bundle?.getString("drivefileid").toString()
                            val splitName =
                                removeFileExtensionFromName(itemName)

                            Log.e(
                                "FilterEnums.RENAME",
                                "=> $itemName----$suffix---$fileId-----$splitName"
                            )
                            RenameDriveFileDialog.getInstance(
                                splitName
                            ) { finalName, isTrue ->
                                if (isTrue) {
                                    // Waiting sheet tagged "rename"; RenameDriveFileCoroutine
                                    // receives the original item name as well as the new one.
                                    val messageBottomSheet = MessageBottomSheet.getInstance(
                                        resources.getString(R.string.please_wait)
                                    ) {

                                    }
                                    messageBottomSheet?.show(supportFragmentManager, "rename")
                                    lifecycleScope.launch(Dispatchers.IO) {
                                        RenameDriveFileCoroutine(fileId, finalName, suffix, this@ReaderActivity, itemName).run()
                                    }
                                }
                            }.show(supportFragmentManager, "")
                        }

                        "SCROLL" -> {
                            Log.e("scrollMode", "requestedOrientation" + requestedOrientation)
                            // Unspecified means no orientation is forced yet, so the first tap
                            // locks landscape, hides the status bar and sets the SCROLL flag; the
                            // next tap releases all three.
                            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                                Log.e("scrollMode", "potrait")
                                tinyDB.putBoolean(FileAction.SCROLL.toString(), true)
                                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                            } else {
                                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                                Log.e("scrollMode", "landscape")
                                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                                tinyDB.putBoolean(FileAction.SCROLL.toString(), false)
                            }
                            toggleThemeColors()
                        }

                        "SHARE" -> {
                            lifecycleScope.launch(Dispatchers.IO) {
                                logDriveFileLink(this@ReaderActivity)
                            }
                        }

                        "FINDPAGE" -> {
                            Log.e("FINDPAGE", "called")
                            showFindPageDialog()
                        }

                        "BRIGHTNESS" -> {
                            tinyDB.putString("brightness", isDarkModeEnabled)
                            Log.e(
                                "BottomDialogFileBinding",
                                "---BRIGHTNESS---- ${tinyDB.getString("brightness")}"
                            )
                            setWindowBrightness(isDarkModeEnabled)

                        }

                        "EYEPROTECT" -> {
                            if (isDarkModeEnabled == "ON") {
                                enableEyeComfortMode()
                            } else {
                                disableEyeComfortMode()
                            }
                        }
                    }

                    if (isDarkModeEnabled == "true") {
                        Log.e("darkMode1", "=>true$isDarkModeEnabled")
                        darkMode = true
                        tinyDB.putBoolean(
                            "NIGHT_MODE_READER", true
                        )
                        window.statusBarColor = Color.BLACK
                        window.navigationBarColor = getColor(R.color.nav_bar_black)
                        wic.isAppearanceLightNavigationBars = false
                        wic.isAppearanceLightStatusBars = false
                        // The reader views take the night palette.
                        toggleThemeColors()

                        rememberPage()
                        loadFile("showBS1")
                        bottomSheetDriveFileProcessDialog?.dismiss()

                    } else if (isDarkModeEnabled == "false") {
                        Log.e("darkMode1", "=>isNotEmpty$isDarkModeEnabled")
                        darkMode = false
                        window.statusBarColor = Color.WHITE
                        wic.isAppearanceLightStatusBars = true
                        tinyDB.putBoolean(
                            "NIGHT_MODE_READER", false
                        )
                        window.navigationBarColor = getColor(R.color.colorPageBG)
                        wic.isAppearanceLightNavigationBars = true

                        // The reader views take the day palette.
                        toggleThemeColors()


                        rememberPage()
                        loadFile("showBs2")

                        bottomSheetDriveFileProcessDialog?.dismiss()
                    }

                }
            }
            // A tap while the sheet is visible closes it; otherwise it opens only when showBS is
            // true.
            if (bottomSheetDriveFileProcessDialog!!.isVisible) {
                bottomSheetDriveFileProcessDialog?.dismiss()
            } else {
                if (showBS) {
                    bottomSheetDriveFileProcessDialog!!.show(
                        supportFragmentManager, "ModalBottomSheet"
                    )
                }
            }
        }
    }

    /**
     * destPath is only logged; the dialog always shows the same completed message.
     */
    private fun showCompletedDialog(destPath: String) {
        Log.e("FollowProgress", "Dowmload fragment ===== path $destPath")
        val completedDialog = FileActionDialog.getInstance("", resources.getString(R.string.download_completed) + "readerbs", false)
        { }
        completedDialog.show(supportFragmentManager, null)
    }

    /**
     * Shows download progress for the given Drive files. While the activity is alive, a completed
     * state sets isDriveFileDownloaded and shows the completed dialog, and a canceled one clears
     * the flag. Any other state changes nothing.
     */
    fun showDownloadingBS(transactionList: ArrayList<DriveWordFileModel>) {
        val bottomSheetDownloadingDialog =
            DownloadProgressBottomSheet.getInstance(transactionList) { state, path ->
                Log.e("BottomSheetUploadCompleteDialog", "===== $state---------$path")
                this@ReaderActivity.isActivityAlive {
                    if (state == TransferState.DOWNLOAD_COMPLETED.toString()) {
                        isDriveFileDownloaded = true
                        showCompletedDialog(path)
                    } else if (state == TransferState.DOWNLOAD_CANCELED.toString()) {
                        isDriveFileDownloaded = false
                    }
                }
            }
        bottomSheetDownloadingDialog.show(supportFragmentManager, null)
    }

    /**
     * Asks before converting again when the PDF already exists; only a positive answer starts
     * convertFileToPDF.
     */
    private fun showFileExsitsDialog(path: String) {
        val bottomSheetFileExistDialog =
            ConfirmDialog.getInstance { click ->
                kotlin.run {
                    if (click) {
                        convertFileToPDF(path)
                    }
                }
            }
        bottomSheetFileExistDialog.show(supportFragmentManager, "")
    }

    /**
     * Shown callback of the back-press interstitial: blocks app-open ads by clearing the
     * AppOpenManager flag.
     */
    private fun onBackPressInterstitialShown() {
        Log.e("OpenAppcheck", "showInterstitialAd:Bp")
        Log.e("adshows", "=>showInterStitialOnBckPress")
        AppOpenManager.isOpenAdAllowedToShow = false
    }


    // Close callback of the back-press interstitial: allows the open ad again and restores the screen after a short delay
    fun onBackPressInterstitialClosed(callBack: (Boolean, Boolean) -> Unit) {
        AppOpenManager.isOpenAdAllowedToShow = true
        delay(600L) {
            Log.e("isNewFileOpened", "=>showInterStitialOnBckPress:onAdCloseCallback----")
            // After the delay the reader and loader are hidden behind a blank cover before the
            // caller hears (true, true). Clearing interstitialAd then lets the next preload fetch
            // a new ad.
            val blankView = binding.blankView
            blankView.visibility = View.VISIBLE
            binding.readerContainer.visibility = View.GONE
            binding.loaderView.visibility = View.GONE
            blankView.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.coverBackground
                )
            )
            callBack(true, true)
            tinyDB.putBoolean("is_ad-shown", true)
            repositery.interstitialAd = null
            Log.e("OpenAppcheck", "showInterstitialAd:onAdCloseCallback:Bp")
        }
    }

    /**
     * Shows the cached interstitial only while the activity is resumed. In any other state nothing
     * is shown and the ad stays cached, so the next loadOpenInterstitialIntentAd call finds it and
     * opens the file at once. Showing blocks app-open ads and sets isInterStitialShowed, and
     * closing lifts both and clears the cache.
     */
    private fun showInterStitialOpenIntent() {
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            AdsLoader.showInterstitialAd(
                this,
                repositery.interstitialAd,
                onAdCloseCallback = {
                    Log.e(
                        "OpenAppcheck",
                        "showInterStitialOpenIntent:onAdCloseCallback"
                    )
                    AppOpenManager.isOpenAdAllowedToShow = true
                    repositery.interstitialAd = null
                    Log.e("isNewFileOpened", "=>showInterStitialOpenIntent:onAdCloseCallback")
                    isInterStitialShowed = false

                },
                onAdShownCallback = {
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

    /**
     * Ties the bars to the toolbar animation. Each transition start hides the bars if they are
     * visible and shows them otherwise, so transitionToEnd, run while visible, ends with the bars
     * hidden. The other callbacks only log.
     */
    fun addActionBarMotionListener() {

        binding.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(
                motionLayout: MotionLayout,
                startId: Int,
                endId: Int
            ) {

                Log.d(
                    "MotionLayout",
                    "Transition started from $startId to $endId ---- ${this@ReaderActivity.isStatusBarVisible}--------${binding.etToSearch.visibility == View.VISIBLE}"
                )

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
     * Maps the "from" extra to the analytics event for where the file was opened from. Anything
     * unlisted, including the "null" text of a missing extra, counts as an open from an intent.
     */
    fun addFirebaseEvent(fromScreen: String) {
        when (fromScreen) {
            "new_intent" -> firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.file_open_from_new_intent.toString()
            )

            "app_file_lists" -> firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.file_open_from_applists.toString()
            )

            "shortcut" -> firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.file_open_from_sc.toString()
            )

            "browse" -> firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.file_open_from_browse.toString()
            )

            else -> firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.file_open_from_intent.toString()
            )
        }
    }

    /**
     * Clears the immersive, layout and hide-navigation bits by ANDing with the inverted mask, so
     * other bits on the overlay stay set. The no-limits window flag set by hideStatusBar is not
     * cleared here.
     */
    private fun showStatusBar() {
        Log.e("toggleView", "showing.......")
        isStatusVisible = true
        binding.overlay.systemUiVisibility = binding.overlay.systemUiVisibility and (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION).inv()
        // Show both the status bar and the navigation bar
        val overlay = binding.overlay
        // Clears the fullscreen flag as well, leaving the other flags as they were.
        overlay.systemUiVisibility = overlay.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN.inv()

    }

    private fun toggleFullScreen() {}

    /**
     * Library actions handled here: 0 finishes the activity, 15 opens a web page, 25 sets the
     * window title from obj, and 20 and the listed codes are accepted without doing anything. Any
     * other action returns false. A failure inside a handled action is logged and written to the
     * error kit when control, sysKit and errorKit exist, and the call still returns true.
     */
    override fun doActionEvent(actionID: Int, obj: Any?): Boolean {
        var retActionID: Int = actionID
        when (retActionID) {
            0 -> try {
                finish()
                return true
            } catch (e: Exception) {
                Log.e("NullPointerException", "+>Reader")
                Log.e("Exception", "DOCXREADER:processSectionAttribute2" + e.message)
                if (control != null && control!!.sysKit != null && control!!.sysKit.errorKit != null) control!!.sysKit.errorKit.writerLog(
                    e
                )
                return true
            }

            15 -> try {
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

            268435464, 536870912, 805306369, 1073741828 -> return true
            536870937, 536870938, 536870939, 536870940, 536870941 -> return true
            788529152, 788529153, 788529154 -> return true
        }
        return false
    }

    /**
     * Asks the Word control to go to page index pNumber through its action event. The volume keys
     * pass currentPage minus or plus one, so from currentPage 3 they ask for 2 or 4.
     */
    private fun turnPage(pNumber: Int) {
        val word = control?.appControl as WPControl
        word.wpView.pageCount
        word.actionEvent(805306370, pNumber)
    }

    /**
     * Stores the number it receives minus one: changePage(5) leaves currentPage at 4, the
     * zero-based form findPage also keeps.
     */
    override fun changePage(i: Int) {
        Log.e("changepage", "changePage:before=>${this.currentPage}")
        currentPage = i - 1
        Log.e("changepage", "changePage:after=>${this.currentPage}")
    }

    override fun getBottomBarHeight(): Int = 0

    override fun completeLayout() {}

    override fun error(id: Int) {}

    override fun changeZoom() {}

    override fun getAppName(): String = getString(R.string.app_name)

    /**
     * Returns null once the activity is finishing or destroyed, so callers using ?. skip UI work
     * on a dead activity.
     */
    override fun getActivity(): Activity? {
        if (isFinishing || isDestroyed) {
            return null
        }
        return this@ReaderActivity
    }

    fun findPage(currentPage: Int) {
        Log.e("curentpage", "findPage=>${currentPage}")
        // The page asked for is one-based and kept zero-based, as changePage keeps it: findPage(3) turns to 2.
        this.currentPage = currentPage - 1
        val word = control?.appControl as WPControl
        word.wpView.pageCount
        word.actionEvent(805306370, this.currentPage)
    }

    /**
     * Ignores isFull and replays a click on the overlay, whatever listener the overlay has.
     */
    override fun fullScreen(isFull: Boolean) {
        binding.overlay.performClick()
    }


    /**
     * Logs the shown event on each call, whether or not an ad is cached. It then hands the cached
     * ad, the ad view and the shimmer placeholder to AdsLoader.
     */
    private fun showNativeAd() {

        firebaseAnalytics.logEventOnFirebase(
            AnalyticsEvent.reader_native_ad_shown.toString()
        )
        Log.e("Followpath", "shownative called")
        val adView = binding.included.unifiedAdView
        AdsLoader.showNativeAd(
            repositery.nativeAd,
            adView,
            binding.included.shimmerLayout,
            true
        )
    }

    /**
     * Releases the library objects in order: first the scroll handle's layout, then the control,
     * which is set to null, then every Word view among the overlay's children. The scroll handle
     * is destroyed only for types doc, docx, DOC or DOCX; a leading dot is ignored, but other
     * casings do not match.
     */
    override fun dispose() {

        if (oldDocumentsModel.type.removePrefix(".") == "doc"
            ||
            oldDocumentsModel.type.removePrefix(".") == "docx"
            ||
            oldDocumentsModel.type.removePrefix(".") == "DOCX"
            ||
            oldDocumentsModel.type.removePrefix(".") == "DOC"
        ) {
            defaultScrollHandle?.destroyLayout()
        }
        isDispose = true
        if (control != null) {
            control!!.dispose()
            control = null
        }

        val overlay = binding.overlay
        // 0..<childCount visits each child index once, and none for an empty overlay.
        for (i in 0..<overlay.childCount) {
            val v = overlay.getChildAt(i)
            if (v is Word) {
                val pageView: Word = v
                pageView.dispose()
            }
        }
    }

    /**
     * Searches in lowercase with the ROOT locale, after first showing both step buttons. When
     * isKeyboardSubmitTapped is false, a miss clears highlights, greys the buttons and shows a
     * toast, while a hit enables both buttons. When it is true, the search runs and the buttons
     * are greyed whatever the result. Nothing happens while control or its appControl is null.
     */
    fun findWord(toFind: String, isKeyboardSubmitTapped: Boolean) {
        binding.imageViewFwd.visibility = View.VISIBLE
        binding.iconThree.visibility = View.VISIBLE
        if (control != null) {
            val word: WPControl? = control!!.appControl as WPControl?
            if (word != null) {

                if (!isKeyboardSubmitTapped) {
                    if (!word.find.find(toFind.lowercase(Locale.ROOT))) {
                        word.find.find("")
                        disableSearchNav(false)
                        val msg = resources.getString(R.string.msg_not_found)
                        showToast(this, msg)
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
     * Hides the step buttons, then colours the bars, toolbar groups, icons, labels and ad card for
     * darkMode. It reads wic, so it must run after onViewBindingCreated sets it. It runs there
     * before any document loads, and again after each orientation or theme switch from
     * handleScroll and the Drive menu.
     */
    fun toggleThemeColors() {
        binding.imageViewFwd.visibility = View.GONE
        binding.iconThree.visibility = View.GONE


        if (darkMode) {
            window.statusBarColor = Color.BLACK
            wic.isAppearanceLightStatusBars = false
            wic.isAppearanceLightNavigationBars = false  // Change icons to white
            window.navigationBarColor =
                ContextCompat.getColor(this, R.color.onSurfaceVariant)
            // change main window background colors
            binding.groupOne.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.popupColor
                )
            )
            binding.viewOne.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.popupColor
                )
            )
            binding.groupTwo.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.popupColor
                )
            )
            binding.layoutThree.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.popupColor
                )
            )
            binding.iconOne.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.iconColorNight
                )
            )
            binding.iconEight.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.iconColorNight
                )
            )
            binding.iconSix.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.iconColorNight
                )
            )
            binding.iconNine.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.iconColorNight
                )
            )
            binding.iconSeven.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.iconColorNight
                )
            )
            binding.labelTwo.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.iconColorNight
                )
            )
            binding.groupThree.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.popupColor
                )
            )
            binding.iconTwo.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.iconColorNight
                )
            )
            binding.iconThree.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.iconColorNight
                )
            )
            binding.imageViewNavIcon.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.iconColorNight
                )
            )
            binding.etToSearch.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.iconColorNight
                )
            )
            binding.included.adRoot.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.popupColorShade
                )
            )
            binding.included.tvAdTitle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.textColorWhite
                )
            )
            binding.included.tvAdDesc.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.more
                )
            )
        } else {
            window.statusBarColor = Color.WHITE
            wic.isAppearanceLightStatusBars = true
            wic.isAppearanceLightNavigationBars = true

            // change main window background colors
            binding.groupOne.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )

            binding.viewOne.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.groupTwo.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.layoutThree.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.iconOne.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.black
                )
            )
            binding.iconEight.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.black
                )
            )
            binding.iconSix.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.black
                )
            )
            binding.iconNine.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.black
                )
            )
            binding.iconSeven.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.black
                )
            )
            binding.labelTwo.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.black
                )
            )
            window.navigationBarColor = ContextCompat.getColor(this, R.color.white)
            binding.included.adRoot.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.popupColorLight
                )
            )
            binding.groupThree.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.iconTwo.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.black
                )
            )
            binding.iconThree.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.black
                )
            )
            binding.imageViewNavIcon.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.black
                )
            )
            binding.etToSearch.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.black
                )
            )
            binding.included.tvAdTitle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.adTitleColorLight
                )
            )
            binding.included.tvAdDesc.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.newPinkColor
                )
            )

        }
    }



    val isStatusBarVisible: Boolean
        get() = isStatusVisible

    /**
     * The library asks for strings by resource name; a null name is looked up as "null".
     */
    override fun getLocalString(curr: String?): String {
        Log.e("resname", "=>${curr}")
        return getStringResourceByName(curr.toString())
    }

    override fun getPageListViewMovingPosition(): Byte {
        return 0
    }

    /**
     * Default charset name given to the library for text files.
     */
    override fun getTXTDefaultEncode(): String? {
        return "GBK"
    }

    /**
     * The app-specific external files folder, or internal filesDir when external storage is
     * unavailable and getExternalFilesDir returns null.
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
     * Returns a colour int, boxed as Any, that matches the current theme.
     */
    override fun getViewBackground(): Any {
        return if (darkMode) {
             ContextCompat.getColor(this, R.color.black)
        } else {
             ContextCompat.getColor(this, R.color.white)

        }
    }

    override fun getWordDefaultView(): Byte {
        return 0
    }

    /**
     * "Checked" locks landscape, hides the status bar, shows viewThree and sets the SCROLL flag.
     * Any other text locks portrait and reverses those steps. The theme is reapplied afterwards,
     * which also hides the search step buttons.
     */
    fun handleScroll(state: String) {
        if (state == "Checked") {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            Log.e("scrollMode", "potrait")
            tinyDB.putBoolean(FileAction.SCROLL.toString(), true)
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            binding?.viewThree?.visibility = View.VISIBLE

        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            Log.e("scrollMode", "landscape")
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            tinyDB.putBoolean(FileAction.SCROLL.toString(), false)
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

    /**
     * The string accessors are typed nullable but return the non-null field values as they stand.
     */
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
     * Request code 55 comes back from the permission flow, and storage permission is checked again
     * then to pick the granted or denied path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("Followpath", "onActivityResult : requestCode=>${requestCode} - ${resultCode}")
        if (requestCode == 55) {
            if (checkStoragePermissionGranted()) {
                onPermissionGranted()
            } else {
                onPermissionDenied()
            }
        }
    }

    /**
     * Left empty, so a call that reaches it does nothing. Back handling runs through
     * onBackPressedDispatcher, which onKeyDown and the back icon call directly.
     */
    override fun onBackPressed() {
    }

    /**
     * The native ad card shows only in portrait.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding?.included?.adRoot?.visibility = View.VISIBLE
        } else {
            binding?.included?.adRoot?.visibility = View.GONE
        }
    }

    /**
     * Logs the gesture and returns false for every event.
     */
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

    /**
     * Reports every key as handled by returning true. Back goes to the dispatcher. Volume up and
     * down turn one page back or forward only while the "Scroll on volume" preference is true, and
     * are otherwise swallowed.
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
     * Reuses this activity for another file: a running conversion is cancelled, isFileOpenedIntent
     * is reset, and the new extras replace bundle. A delayed fallback and the open interstitial
     * then both lead to openNewIntent. The fallback reads activity.bundle when it fires, after
     * this method has replaced it.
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
        fromFrag = getBundle()?.getString("fromfrag").toString()
        binding?.layoutOne?.visibility = View.GONE
        handler = delay(4000L) { openNewIntentWithBundle(this, intent) }
        loadOpenInterstitialIntentAd { onNewIntentAdResult(this, intent, it) }
        addFirebaseEvent(getBundle()?.getString("from").toString())

    }

    /**
     * Order matters in this method: bundle is read before prepareDriveFileToShare, wic is set
     * before toggleThemeColors uses it, darkMode is restored before the palette is applied, and
     * getIntents runs before setClickListeners. A launch from history restarts the main screen and
     * returns before any of the later setup runs.
     */
    @RequiresApi(Build.VERSION_CODES.O_MR1)
    override fun onViewBindingCreated(savedInstanceState: Bundle?) {

        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        AppOpenManager.isOpenAdAllowedToShow = true
        AppOpenManager.isFragExcluded = false

        bundle = intent?.extras
        prepareDriveFileToShare()

        // Reopened from the recents list: restart from the main screen instead
        if (intent != null && intent.isLaunchFromHistory()) {
            Log.e(
                "onViewBindingCreated",
                "................" + intent.isLaunchFromHistory()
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

        ConsentProvider.googleConsent.requestConsent(this) { }

        tinyDB.putString("PREVACTIVITY", "reader")
        decorView = window.decorView
        insetsController = decorView.let { it1 -> WindowInsetsControllerCompat(window, it1) }
        wic = insetsController!!
        insetsController?.isAppearanceLightStatusBars = true

        // A missing preference counts as false, since only true passes the comparison.
        darkMode = tinyDB.getBoolean("NIGHT_MODE_READER") == true
        toggleThemeColors()

        checkInternetConnction()
        screenOn()

        supportActionBar?.hide()
        getIntents()
        setClickListeners()

        lifecycleScope.launch {
            // Each app-open ad status is handled in its own coroutine on lifecycleScope.
            // collectLatest cancels only the short collector block, so an already launched handler
            // keeps running; with no manager set, nothing is collected.
            BaseApplication.appOpenAdManager?.valueFlow?.collectLatest {
                lifecycleScope.launch {
                    handleOpenAdStatus(it)
                }
            }
        }

        // LiveData re-sends its last value to a new observer, which is why onConversionFinished
        // posts false after handling a true.
        s_repo.completion.observe(this@ReaderActivity) {
            onConversionFinished(this@ReaderActivity, it == true)
        }

        // A missing brightness falls back to "50.0", which setWindowBrightness turns into 50 /
        // 255, about 0.196 of full brightness.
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
        // Moves the ad block above the bottom bar when the remote priority asks for it.
        resetAdPosition()
        firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.file_reader_shown.toString()
        )

        setHeights()

        addActionBarMotionListener()

    }

    /**
     * Dismisses whichever menu sheet is visible when the activity leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        if (bottomSheet != null && bottomSheet?.isVisible == true) bottomSheet?.dismiss()

        if (bottomSheetDriveFileProcessDialog != null && bottomSheetDriveFileProcessDialog?.isVisible == true) {
            bottomSheetDriveFileProcessDialog?.dismiss()
        }
    }

    /**
     * Acts only below API level R: when checkPermissionRationale is false the user is sent to the
     * app settings; otherwise the activity finishes. On R and above, nothing follows the super
     * call.
     */
    override fun onPermissionDenied() {
        super.onPermissionDenied()
        if (!isVersionGreaterThanEqualTo(Build.VERSION_CODES.R)) {
            if (!checkPermissionRationale()) {
                navigateToSettings()
            } else {
                finish()
            }
        }
    }

    /**
     * Records the grant, preloads the back-press interstitial and runs getIntents again, so the
     * file opens now that permission is held.
     */
    override fun onPermissionGranted() {
        super.onPermissionGranted()
        Log.e(
            "Followpath",
            "onPermissionGranted : path=> ${intent.data} ;" + ":RealPath---- ${
                getRealPathFromURI(intent.data)
            }"
        )
        tinyDB.putBoolean("perm", true)
        Log.e("testttttttttttt", "getIntents : path=>${intent.extras} :: ${path}")
        showToast(this, "granted")

        loadInterStitialbackPress { isLoaded ->
            Log.e("----", isLoaded.toString() + "ISLOADED")
        }
        getIntents()
    }

    /**
     * When offline, the conversion dialog is dismissed and the ad card hidden, and in landscape
     * the card is hidden as well. iconOne is made unresponsive. Back handling is registered with
     * false, then with true 100 ms later through restoreBackHandling, which also enables
     * backButton.
     */
    override fun onResume() {
        super.onResume()
        if (!NetworkUtils.isInternetConnected(this)) {
            val fragment = supportFragmentManager.findFragmentByTag("CONVERTING") as DialogFragment?
            fragment?.dismiss()
        }

        val configuration = resources.configuration

        val orientation = configuration.orientation

        if (!NetworkUtils.isInternetConnected(this)) {
            binding?.included?.adRoot?.visibility = View.GONE
            binding?.included?.adRoot?.visibility = View.GONE
        }

        binding?.iconOne?.apply {
            isEnabled = false
            isClickable = false
        }


        handleBackPress(false)
        Handler(Looper.myLooper()!!).postDelayed({
            restoreBackHandling(this)
        }, 100)

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.e("ORIENTATION_LANDSCAPE", "called")
            binding?.included?.adRoot?.visibility = View.GONE
        }
    }



    fun setHeights() {
    }

    /**
     * Wires every toolbar control to its action. The menu sheet is built first without being
     * shown. The SCROLL flag is reset to false at the end, and the next menu tap stores the real
     * orientation.
     */
    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(27)
    fun setClickListeners() {
        showBottomSheetDialog(false)

        with(binding) {

            // While an open ad is shown, taps on the document do not toggle the status flag.
            // A tap on the document toggles the bars, except while an open ad is shown.
            layoutContainer1.setSmartClickListener {
                if (!isOpenAdShowed) {
                    toggleFullScreenLayout(this@ReaderActivity, it)
                }
            }

            ivMenu.setSmartClickListener {
                handleMenuClick(this@ReaderActivity, it)
            }

            ivBack.setSmartClickListener { dispatchBackPress(this@ReaderActivity, it) }

            // Throttled: the full-screen icon logs its event and replays an overlay click.
            ivFullScreen.onClickThrottled {
                setHeights()
                toggleFullScreenIcon(this@ReaderActivity, this)
            }


            ivShare.setSmartClickListener {
                shareCurrentFile(this@ReaderActivity, it)
            }

            // The "Find..." hint is set only when the field is empty.
            ivSearch.onClickThrottled {
                searchShown(this)
                setHeights()
                if (inputField.getText().toString().isEmpty()) {
                    inputField.hint = "Find..."
                }
            }

            ivBackSearch.onClickThrottled {
                searchHidden(this)
            }

            ivBackward.onClickThrottled {
                findBackward(this)
            }

            ivForward.onClickThrottled {
                findForward(this)
            }

            ivClear.onClickThrottled {
                clearSearchInput(this)
            }


            // SearchTextWatcher receives both the binding and this activity.
            inputField.addTextChangedListener(SearchTextWatcher(this, this@ReaderActivity))


            // Editor actions go to searchAction, whose false result leaves the event unconsumed.
            inputField.setOnEditorActionListener { editTextView: TextView, action: Int, keyEvent: KeyEvent? ->
                searchAction(this, editTextView, action, keyEvent)
            }
            tinyDB.putBoolean(FileAction.SCROLL.toString(), false)
        }

    }


    /**
     * layoutOne is shown first. With network, a resumed activity, no open ad of its own and none
     * showing in AppOpenManager, the cached interstitial is shown, and the caller hears (true,
     * true) from onBackPressInterstitialClosed once it closes. Otherwise the caller gets (true,
     * false) at once and is_ad-shown is cleared.
     */
    fun showInterStitialOnBckPress(callBack: (Boolean, Boolean) -> Unit) {
        Log.e("loadInterStitialbackPress", "----bp---------- " + AppOpenManager.isOpenAppShowing)

        binding.layoutOne.setVisibility(View.VISIBLE)
        if (NetworkUtils.isInternetConnected(this@ReaderActivity) && this@ReaderActivity.lifecycle.currentState == Lifecycle.State.RESUMED && !isOpenAdShowed) {

            if (!AppOpenManager.isOpenAppShowing) {
                binding.layoutTwo
                    .setBackgroundColor(ContextCompat.getColor(this, R.color.create_bg))
                AdsLoader.showInterstitialAd(
                    this@ReaderActivity,
                    repositery.interstitialAd,
                    onAdCloseCallback = { onBackPressInterstitialClosed(callBack) },
                    onAdShownCallback = { onBackPressInterstitialShown() }
                )
                return
            }
        }
        Log.e("OpenAppcheck", "showInterstitialAd:!isInternetConnected:Bp")
        callBack.invoke(true, false)
        tinyDB.putBoolean("is_ad-shown", false)

    }


    /**
     * Acts only for remote priority 1. The ad block bLayout is anchored above viewOne, and the
     * document container is re-anchored between layoutThree and bLayout after its old top and
     * bottom links are cleared. Any other priority keeps the layout from XML.
     */
    fun resetAdPosition() {
        Log.e(
            "resetAdPosition", "----------" + remoteConfigModel.getRemoteValues().view_native.priority
        )


        if (remoteConfigModel.getRemoteValues().view_native.priority == 1) {
            val layout = binding.bLayout
            val layoutParams =
                layout.getLayoutParams() as ConstraintLayout.LayoutParams
            layoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
            layoutParams.bottomToTop = binding.viewOne.id
            layout.setLayoutParams(layoutParams)

            val fileContainer = binding.layoutContainer1
            val fileLayoutparams =
                fileContainer.getLayoutParams() as ConstraintLayout.LayoutParams
            fileLayoutparams.bottomToTop = ConstraintLayout.LayoutParams.UNSET
            fileLayoutparams.topToBottom = ConstraintLayout.LayoutParams.UNSET

            fileLayoutparams.topToBottom = binding.layoutThree.id
            fileLayoutparams.bottomToTop = binding.bLayout.id
            fileContainer.setLayoutParams(fileLayoutparams)
        }

    }


    /**
     * Removes the favourites row for path; deleteSingle calls this, with removeFromRecents, only
     * after a successful move to trash.
     */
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

    /**
     * Called when the library has opened a file. The container is emptied, and a one-pixel white
     * strip and then the library's view are added. The navigation bar and the view background
     * follow darkMode. For Word types, the scroll handle is wired after layout and the page jumps
     * back to currentPage, and then the content layer replaces the progress view.
     */
    override fun openFileFinish() {
        Log.e("openFileFinish", "called")
        gapView = View(applicationContext).apply {
            setBackgroundColor(Color.WHITE)
        }
        with(binding) {
            layoutContainer1.removeAllViews()
            layoutContainer1.addView(gapView, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 1
            )  // 1px height


            )

            val mainFrame = control?.view


            Log.e("modedark", "=>" + darkMode)
            Log.e("modedark", "=>" + tinyDB.getBoolean("NIGHT_MODE_READER"))
            if (darkMode) {

                mainFrame?.setBackgroundColor(ContextCompat.getColor(this@ReaderActivity, R.color.blackAll))
                window.navigationBarColor = ContextCompat.getColor(this@ReaderActivity, R.color.blackAll)
                wic.isAppearanceLightNavigationBars = false
            } else {
                window.navigationBarColor = ContextCompat.getColor(this@ReaderActivity, R.color.white)
                wic.isAppearanceLightNavigationBars = true


            }



            layoutContainer1.addView(
                mainFrame, LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            )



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


            if (oldDocumentsModel!!.type.removePrefix(".") == "doc" || oldDocumentsModel!!.type.removePrefix(".") == "docx" || oldDocumentsModel!!.type.removePrefix(".") == "DOC" || oldDocumentsModel!!.type.removePrefix(".") == "DOCX") {
                Log.e("documentsModel", "=> in ")
                // Posted so the scroll handle is set up after the container has been laid out with
                // the new view.
                layoutContainer1.post { openFileFinishLayout(this@ReaderActivity, layoutContainer1) }


                val wpControl = control?.appControl as WPControl
                totalPages = wpControl.wpView.pageCount
                Log.e("documentsModel", "=>totalPages=>$totalPages")


                Log.e("totalPages", "openfilefinish=>" + totalPages)
                // Jumps only to a page that exists: with 10 pages, currentPage 4 is restored,
                // while currentPage 12 leaves the library at its own position.
                if (totalPages > currentPage) {
                    Log.e("ddddddddddd", "=>" + currentPage)
                    wpControl.actionEvent(
                        805306370, currentPage
                    )
                }
            }

            runOnUiThread {
                showContentView(this@ReaderActivity)
            }
        }
    }



    /**
     * Static helpers that receive the activity explicitly and serve as the callbacks used above.
     */
    companion object {

        // region Companion static helpers (inline lambda adapters)
        private fun openNewIntentWithBundle(activity: ReaderActivity, intent: Intent?) {
            // Reads activity.bundle when the delayed fallback fires, and by then it holds the
            // extras of the new intent.
            activity.openNewIntent(activity.bundle, intent)
        }

        /**
         * Opens the new intent only when the ad flow reports true.
         */
        private fun onNewIntentAdResult(activity: ReaderActivity, intent: Intent?, loaded: Boolean) {
            Log.e("loadOpenIntentAd", "callback:" + loaded)
            if (loaded) {
                Log.e("loadOpenIntentAd", "openNewIntent")
                activity.openNewIntent(activity.bundle, intent)
            }
        }

        private fun onPermissionGrantedAdResult(loaded: Boolean) { }

        /**
         * Second back-handling registration from onResume: the callback now gets true, and the
         * back button becomes enabled and clickable.
         */
        private fun restoreBackHandling(activity: ReaderActivity) {
            val binding = activity.binding
            activity.handleBackPress(true)
            binding.backButton.isEnabled = true
            binding.backButton.isClickable = true
        }

        /**
         * Creates the shared app-open manager only when none exists and the activity is still
         * alive, pointing it at this activity; status is not read.
         */
        private fun createAppOpenManager(activity: ReaderActivity, status: Any?) {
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
         * For a finished conversion, it dismisses the converting dialog and passes the file saved
         * under "lastdownloadedfile" to the media scanner. It then offers an open or share sheet
         * and posts completion back to false, so a re-delivered true does not repeat these steps.
         * A false value does nothing.
         */
        private fun onConversionFinished(activity: ReaderActivity, isConverted: Boolean) {
            if (isConverted) {

                val dialog = activity.getSupportFragmentManager().findFragmentByTag("CONVERTING") as DialogFragment?
                dialog?.dismiss()

                val file = File(activity.tinyDB.getString("lastdownloadedfile"))

                MediaScannerConnection.scanFile(activity, arrayOf<String?>(file.getAbsolutePath()), null) { path, uri -> onFileRenamed(file, activity, path, uri) }

                FileOptionsBottomSheet2.getInstance(file.getAbsolutePath()) { actionTag -> onFileActionSelected(activity, file, actionTag) }.show(activity.getSupportFragmentManager(), "OPENCONVERTEDFILE")

                activity.s_repo.completion.postValue(false)
            }
        }

        /**
         * "OPEN" tries to open the PDF with a fixed target package while the activity is alive,
         * "SHARE" shares it, and any other tag does nothing.
         */
        private fun onFileActionSelected(activity: ReaderActivity, file: File, actionTag: String) {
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

        /**
         * Scan callback that raises the COUNT_CONVERTED counter by one, so 3 becomes 4; an
         * exception is only printed.
         */
        private fun onFileRenamed(file: File, activity: ReaderActivity, path: String?, uri: Uri?) {
            try {
                println("RenameLogs: renamed : $file")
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

        @JvmStatic
        fun openFileFinishLayout(activity: ReaderActivity, layoutView: RelativeLayout) {
            // Wires defaultScrollHandle to the container so its offsets reach applyPositionOffset;
            // with no handle, nothing happens.
            Log.e("documentsModel", "=>post")
            activity.defaultScrollHandle?.setupLayout(layoutView) { offset ->
                applyPositionOffset(activity, offset)
            }
        }

        /**
         * Needs control to be set and to hold a WPControl; the offset goes straight to the Word
         * view.
         */
        private fun applyPositionOffset(activity: ReaderActivity, offset: Float) {
            val wpControl = activity.control!!.appControl as WPControl
            wpControl.wpView.setPositionOffset(offset)
        }

        /**
         * Hides the first progress view and shows the content layer.
         */
        private fun showContentView(activity: ReaderActivity) {
            activity.binding.progressOne.visibility = View.GONE
            activity.binding.contentLayer.visibility = View.VISIBLE
        }

        /**
         * Calls abc on the error kit when control, sysKit and errorKit all exist.
         */
        private fun dismissErrorKit(activity: ReaderActivity) {
            activity.control?.sysKit?.errorKit?.abc()
        }

        /**
         * Applies the details resolved from an external URI. A non-empty path becomes path and
         * title, rebuilds oldDocumentsModel, records it in recents and loads the file. The record
         * is skipped only when the bundle exists, "fromdrive" is true and "inapp" is "yes", so a
         * missing bundle records it. An empty path shows a toast and calls loadFile with the
         * current model.
         */
        private fun onFileDetailsReady(
            bundle: Bundle?,
            activity: ReaderActivity,
            filename: String,
            filePath: String,
            fileSize: String,
            fileDate: String
        ) {
            Log.e("abortReader", "come->$filePath-------${bundle?.getString("inapp")}")
            if (filePath.isNotEmpty()) {
                activity.path = filePath
                activity.binding.labelTwo.text = filename
                activity.makeModel(
                    filename,
                    filePath,
                    fileSize,
                    fileDate,
                    extractFileExtension(filename)
                )
                if ((bundle != null && !bundle.getBoolean("fromdrive")) || (bundle != null && bundle.getString("inapp") != "yes") || (bundle?.getString("inapp") == null)) {
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        // Recorded once per path: a path already stored is left as it is.
                        activity.roomFileViewModel.insertIfNotExists(activity.oldDocumentsModel)
                    }
                }
                activity.loadFile("pickit")
            } else {
                showToast(activity, "Can't read file..")
                activity.loadFile("")
            }
        }

        /**
         * Stops the library reader, if there is one, before another file is opened.
         */
        private fun abortReaderForNewIntent(activity: ReaderActivity) {
            activity.control?.reader?.abortReader()
        }

        /**
         * Like onFileDetailsReady, but for a new intent. It also stores the name in olddName, and
         * skips the recents record only when "inapp" is "yes".
         */
        private fun onNewFileDetails(
            activity: ReaderActivity,
            bundle: Bundle?,
            filename: String,
            filePath: String,
            fileSize: String,
            fileDate: String
        ) {
            if (filePath.isNotEmpty()) {
                activity.binding.labelTwo.text = filename
                activity.olddName = filename

                activity.makeModel(
                    filename,
                    filePath,
                    fileSize,
                    fileDate,
                    extractFileExtension(filename)
                )

                activity.lifecycleScope.launch(Dispatchers.Main) {
                    if (bundle != null && bundle.getString("inapp") == "yes") {
                        return@launch
                    }
                    // Recorded once per path: a path already stored is left as it is.
                    activity.roomFileViewModel.insertIfNotExists(activity.oldDocumentsModel)
                }

                activity.loadFile("pickit")
            } else {
                showToast(
                    activity,
                    "Can't read file.."
                )
                activity.loadFile("")
            }
        }


        private fun abortCurrentReader(activity: ReaderActivity) {
            activity.control?.reader?.abortReader()
        }

        /**
         * Builds the model on an IO coroutine with Date.toString as the date text and inserts it
         * into recents, then calls loadFile on the UI thread.
         */
        private fun loadRealPathInBackground(activity: ReaderActivity, realPath: String) {
            Log.e("checkpath", "=>Looper")
            activity.lifecycleScope.launch(Dispatchers.IO) {
                val file = File(realPath)
                activity.path = realPath
                activity.makeModel(
                    file.name,
                    realPath,
                    file.length().toString(),
                    Date(file.lastModified()).toString(),
                    extractFileExtension(file.name)
                )
                // Recorded once per path: a path already stored is left as it is.
                activity.roomFileViewModel.insertIfNotExists(activity.oldDocumentsModel)
                activity.runOnUiThread { activity.loadFile("realPath") }
            }

        }

        /**
         * Shows the two parts joined exactly as given, with no separator added.
         */
        private fun setFileNameLabel(
            activity: ReaderActivity,
            nameWithoutExt: String,
            newExtension: String
        ) {
            activity.binding.labelTwo.text = (nameWithoutExt + newExtension)
        }


        /**
         * Ignored while the search field is showing. Visible bars run transitionToEnd and hidden
         * ones transitionToStart, and the motion listener then hides or shows them.
         */
        private fun toggleFullScreenLayout(activity: ReaderActivity, layoutContainer1: View) {
            Log.e("actionBarvisibility", "toggleFullScreen1 layoutContainer1 called")
            if (activity.binding.inputField.visibility != View.VISIBLE) {
                if (activity.isStatusVisible) {
                    activity.binding.motionLayout.transitionToEnd()
                } else {
                    activity.binding.motionLayout.transitionToStart()
                }
            }
        }

        private fun handleMenuClick(activity: ReaderActivity, ivMenu: View) {
            activity.handleMEnuButtonClick()
        }

        private fun dispatchBackPress(activity: ReaderActivity, ivBack: View) {
            activity.onBackPressedDispatcher.onBackPressed()
        }

        private fun toggleFullScreenIcon(activity: ReaderActivity, bindingRef: PlayerControlsBinding) {
            Log.e("actionBarvisibility", "toggleFullScreen1 ivFullScreen called")
            activity.firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.reader_full_screen_clicked.toString()
            )
            bindingRef.overlay.performClick()
        }

        /**
         * Logs the share event and shares the file at the current model's path.
         */
        private fun shareCurrentFile(activity: ReaderActivity, ivShare: View) {
            activity.firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.reader_share_clicked.toString()
            )
            activity.shareFile(activity.oldDocumentsModel.path)
        }


    }
}
