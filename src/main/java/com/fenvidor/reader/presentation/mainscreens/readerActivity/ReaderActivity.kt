package com.fenvidor.reader.presentation.mainscreens.readerActivity

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.network.RemoteRepository
import com.fenvidor.reader.R
import com.fenvidor.reader.data.local.AppPreferences
import com.fenvidor.reader.data.local.entity.RecentWordFile
import com.fenvidor.reader.data.mapper.toFavWordFile
import com.fenvidor.reader.domain.repositery.ReaderStateHolder
import com.fenvidor.reader.presentation.dialogs.MessageBottomSheet
import com.fenvidor.reader.presentation.dialogs.ReaderMenuDialog
import com.fenvidor.reader.presentation.dialogs.ReaderOptionsDialog
import com.fenvidor.reader.presentation.fragments.favoritesFilesFragment.FavoritesRoomFileViewModel
import com.fenvidor.reader.presentation.fragments.recentFilesFragment.RecentRoomViewModel
import com.fenvidor.reader.presentation.mainscreens.tarshedFilesActivity.TrashedRoomFileViewModel
import com.fenvidor.reader.presentation.viewmodels.RememberPageViewModel
import com.wxiwei.office.system.IMainFrame
import com.wxiwei.office.system.MainControl
import com.wxiwei.office.wp.control.WPControl
import com.wxiwei.office.wp.scroll.WordScrollHandle
import net.ixrino.ConnectivityMonitor
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PlayerControlsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.ads.AppRepository
import utils.checkStoragePermissionGranted
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class ReaderActivity : ConnectivityActivity<PlayerControlsBinding>(PlayerControlsBinding::inflate), IMainFrame {


    @Inject
    lateinit var repositery: AppRepository

    @Inject
    lateinit var s_repo: ReaderStateHolder

    @Inject
    lateinit var tinyDB: AppPreferences

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private var fromFrag = ""
    private var inapp = ""
    var path = ""
    var currentPage = 0
    private var totalPages = -1
    var toPageRead = 0
    var oldDocumentsModel = RecentWordFile(enterDate = "")
    lateinit var decorView: View
    var defaultScrollHandle: WordScrollHandle? = null
    private var gapView: View? = null
    private var handler: Handler? = null
    private var wic: WindowInsetsControllerCompat? = null
    private var searrchBtnPressed = false
    private var darkMode = false
    private val timeDelay = 1000
    private var timerDisable: Long = 0
    private var timerBtn: Long = 0
    private var olddName = ""
    private var bundle: Bundle? = null
    private var isInterStitialShowed = false
    private var isOpenAdShowed = false
    private var isThumbnail = false
    private var isFileOpenedIntent = false
    private var isFileRenamed = false
    var deletingDialog: MessageBottomSheet? = null
    private var isDriveFileRenamed = false
    private var driveFileName = ""
    private var isDriveFileDownloaded = false
    private var fileLink = ""
    private var oldPath = ""
    private var newPath = ""
    private var isDispose = false
    private val clickInterval = 1500
    private var writeLog = true
    private var isStatusVisible: Boolean = true

    /**
     * Null until assigned. Callers must handle the null case, as clearHighlights does through its
     * catch.
     */
    private var control: MainControl? = null// Document Handling Library

    @Inject
    lateinit var remoteRepository: RemoteRepository

    private var lastClickTime: Long = 0

    /**
     * Recolours and enables only the back button, leaving the forward button's state as it was.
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
     * Tints the back, forward and nav icons white in dark mode and black otherwise. Only the back
     * and forward buttons are enabled; the nav icon's enabled state is not touched.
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
     * Recolours and enables only the forward button, leaving the back button's state as it was.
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

    private var bottomSheet: ReaderMenuDialog? = null
    private var bottomSheetDriveFileProcessDialog: ReaderOptionsDialog? = null

    private val roomFileViewModel: RecentRoomViewModel by viewModels()
    private val favModel: FavoritesRoomFileViewModel by viewModels()
    private val rememberModel: RememberPageViewModel by viewModels()
    private val trashModel: TrashedRoomFileViewModel by viewModels()
    private fun addToFavorites(currentDocument: RecentWordFile) {
        val favFile = currentDocument.toFavWordFile() // Convert RecentWordFile to FavWordFile
        val favModel: FavoritesRoomFileViewModel by viewModels()

        // This scope is not tied to the activity lifecycle, so the insert keeps running after the
        // activity finishes.
        CoroutineScope(Dispatchers.IO).launch {
            favModel.insert(favFile)
        }

    }


    /**
     * Logs whether the file behind oldDocumentsModel exists. Nothing is stored without storage
     * permission, and the work runs on the IO dispatcher.
     */
    internal fun addToRoomDb() {
        Log.e(
            "isActivityAlive",
            "=>addToRoomDb called:: ${File(oldDocumentsModel.path).exists()}:: ${oldDocumentsModel.path}"
        )
        if (this@ReaderActivity.checkStoragePermissionGranted()) {
            lifecycleScope.launch(Dispatchers.IO) {

                val file = File(oldDocumentsModel.path)

                // A missing file ends the coroutine here, so it is never recorded as recent and
                // toPageRead keeps its previous value.
                if (file.exists()) {
                    roomFileViewModel.insertIfNotExists(oldDocumentsModel)
                } else {
                    return@launch
                }
                // The remembered page is looked up by the current path, which may differ from
                // oldDocumentsModel.path. When no record exists, toPageRead is left unchanged.
                val userToUpdate = rememberModel.getUserToUpdate(path)
                userToUpdate?.apply {
                    // Written from the IO dispatcher, not the main thread. pageNum is converted
                    // with toInt().
                    toPageRead = this.pageNum.toInt()

                }
            }

        }
    }

    /**
     * Cancels the remote conversion first, then closes both progress dialogs by tag. A tag with no
     * fragment attached gives null and is skipped.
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
     * A null control or an appControl that is not a WPControl makes the cast throw. The catch
     * below logs it, so the call does nothing for other document types.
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

    private val connectivityObserver: ConnectivityMonitor by lazy { ConnectivityMonitor(this) }
    /**
     * distinctUntilChanged calls networkStateChanged only when connectivity actually flips, not on
     * repeated equal values. Collection is tied to lifecycleScope and stops when the activity is
     * destroyed.
     */
    private fun checkInternetConnction() {
        lifecycleScope.launch {
            connectivityObserver.monitor()
                .distinctUntilChanged()
                .collect { isConnected ->
                    networkStateChanged(isConnected)
                }
        }
    }
}
