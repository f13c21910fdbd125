package com.fenvidor.reader.presentation.mainscreens.readerActivity

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import app.ads.AppOpenManager
import com.fenvidor.reader.R
import com.fenvidor.reader.data.local.entity.RecentWordFile
import com.fenvidor.reader.presentation.dialogs.ConfirmDialog
import com.fenvidor.reader.presentation.dialogs.DownloadProgressBottomSheet
import com.fenvidor.reader.presentation.dialogs.FileDetailsDialog
import com.fenvidor.reader.presentation.dialogs.MessageBottomSheet
import com.fenvidor.reader.presentation.dialogs.ReaderOptionsDialog
import com.fenvidor.reader.presentation.dialogs.RenameDriveFileDialog
import com.fenvidor.reader.presentation.dialogs.StatusDialog
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.DriveWordFileModel
import com.wxiwei.office.system.IMainFrame
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityReaderBinding
import analytics.events.FileAction
import analytics.events.TransferState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.extractFileExtension
import utils.isActivityAlive
import utils.removeFileExtensionFromName
import utils.showFindPageDialog

/**
 * Reader screen for local and Drive documents; also implements IMainFrame.
 */
@AndroidEntryPoint
class ReaderActivity : PremiumBaseActivity<ActivityReaderBinding>(), IMainFrame {

    private lateinit var wic: WindowInsetsControllerCompat
    private var bundle: Bundle? = null
    lateinit var oldDocumentsModel: RecentWordFile
    private var isDriveFileDownloaded: Boolean = false
    private var darkMode: Boolean = false
    private lateinit var bottomSheetDriveFileProcessDialog: ReaderOptionsDialog

    /**
     * Only callable on API 27 (O_MR1) or newer.
     */
    @RequiresApi(Build.VERSION_CODES.O_MR1)
    private fun showBottomSheetDialogForDriveFile(showBS: Boolean) {
        // The dialog is built and shown on the UI thread because callers may run elsewhere. If
        // activity is null, nothing here runs, not even dialog creation.
        activity?.runOnUiThread {
            // A new dialog is created on every call and replaces the field, so later dismiss()
            // calls reach only the newest instance.
            bottomSheetDriveFileProcessDialog = ReaderOptionsDialog.create(oldDocumentsModel.path) { text, isDarkModeEnabled ->
                kotlin.run {
                    Log.e("suffix", "reader=>name" + bundle?.getString("drivefileid") + "---- :: ${oldDocumentsModel.path}")
                    // The second callback argument means different things per action: a brightness
                    // value for BRIGHTNESS, "ON" for EYEPROTECT, and "true"/"false" for a theme
                    // change.
                    when (text) {
                        "DOWNLOAD" -> {
                            // Download, rename and share run on Dispatchers.IO to keep network and
                            // file work off the main thread.
                            lifecycleScope.launch(Dispatchers.IO) {
                                downloadFile()
                            }
                        }

                        "DETAILS" -> {
                            FileDetailsDialog.createMenuDialog(
                                oldDocumentsModel
                            ).show(supportFragmentManager, "")

                        }

                        "RENAME" -> {
                            val itemName = binding.txtDocName.text.toString()
                            val suffix: String = extractFileExtension(itemName)
                            // If the bundle has no "drivefileid", fileId becomes the text "null",
                            // not a null value.
                            val fileId =
                                bundle?.getString("drivefileid").toString()
                            // Only the base name is offered for editing. The suffix and the old
                            // full name are passed separately, so the extension cannot be changed
                            // in the dialog.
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
                                    val messageBottomSheet = MessageBottomSheet.create(
                                        resources.getString(R.string.please_wait)
                                    ) {

                                    }
                                    // The wait sheet is shown before the background rename starts.
                                    // It is not dismissed in this method.
                                    messageBottomSheet.show(supportFragmentManager, "rename")
                                    lifecycleScope.launch(Dispatchers.IO) {
                                        renameDriveFile(fileId, finalName, suffix, itemName)
                                    }
                                }
                            }.show(supportFragmentManager, "")
                        }

                        "SCROLL" -> {
                            Log.e("scrollMode", "requestedOrientation" + requestedOrientation)
                            // SCROLL toggles between UNSPECIFIED and LANDSCAPE. Any other
                            // requested orientation falls to the else branch and becomes
                            // UNSPECIFIED.
                            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                                Log.e("scrollMode", "potrait")
                                // The stored SCROLL flag and the fullscreen flag always change
                                // together with the orientation, so they stay consistent.
                                tinyDB.putBoolean(FileAction.SCROLL.toString(), true)
                                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                            } else {
                                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                                Log.e("scrollMode", "landscape")
                                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                                tinyDB.putBoolean(FileAction.SCROLL.toString(), false)
                            }
                            // Colours are reapplied after every orientation switch, in both
                            // directions.
                            toggleThemeColors()
                        }

                        "SHARE" -> {
                            lifecycleScope.launch(Dispatchers.IO) {
                                shareDriveFile()
                            }
                        }

                        "FINDPAGE" -> {
                            Log.e("FINDPAGE", "called")
                            showFindPageDialog(this@ReaderActivity)
                        }

                        "BRIGHTNESS" -> {
                            // The value is stored before it is applied, so it can be read back
                            // under the "brightness" key.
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

                    // This block runs after the action switch for every action. It changes the
                    // theme only when the argument is exactly "true" or "false"; any other value
                    // leaves the theme untouched.
                    if (isDarkModeEnabled == "true") {
                        Log.e("darkMode1", "=>true$isDarkModeEnabled")
                        darkMode = true
                        tinyDB.putBoolean(
                            "NIGHT_MODE_READER", true
                        )
                        // Black bars need light icons, so both bars are set to non-light
                        // appearance.
                        window.statusBarColor = Color.BLACK
                        window.navigationBarColor = getColor(R.color.nav_bar_black)
                        wic.isAppearanceLightNavigationBars = false
                        wic.isAppearanceLightStatusBars = false
                        binding.readerContainer.setBackgroundColor(getColor(R.color.colorPageBG_night)) // for dark mode
                        binding.viewerLayout.setBackgroundColor(getColor(R.color.colorPageBG_night)) // for dark mode
                        binding.contentLayout.setBackgroundColor(getColor(R.color.colorPageBG_night)) // for dark mode
                        binding.pageLayout.setBackgroundColor(getColor(R.color.colorPageBG_night)) // for dark mode
                        binding.bottomLayout.setBackgroundColor(getColor(R.color.colorPageBG_night)) // for dark mode

                        binding.txtTitle.setTextColor(getColor(R.color.text_white))
                        binding.txtSubtitle.setTextColor(getColor(R.color.text_white))
                        binding.txtStatus.setTextColor(getColor(R.color.text_white))
                        binding.txtInfo.setTextColor(getColor(R.color.text_white))
                        binding.txtHint.setTextColor(getColor(R.color.text_white))
                        binding.txtQuickBar.setTextColor(getColor(R.color.text_white))
                        binding.txtDocName.setTextColor(getColor(R.color.text_white))
                        binding.txtMessage.setTextColor(getColor(R.color.text_white))
                        binding.txtQuickBar.setTextColor(getColor(R.color.text_white))
                        binding.txtCaption.setTextColor(getColor(R.color.text_white))
                        binding.txtDetails.setTextColor(getColor(R.color.text_white))
                        binding.txtLabel.setTextColor(getColor(R.color.text_white))


                        binding.toolbar.toolbarLayout.setBackgroundColor(getColor(R.color.toolBarBG_night))
                        binding.toolbar.txtToolbarDocName.setTextColor(getColor(R.color.txtDocName_night))
                        binding.toolbar.txtExtension.setTextColor(getColor(R.color.xlsxdotColor_night))

                        // The page is recorded before loadFile redraws the document with the new
                        // colours. Without this, the reader would not return to the same page.
                        rememberPage()
                        loadFile("showBS1")
                        bottomSheetDriveFileProcessDialog.dismiss()

                    } else if (isDarkModeEnabled == "false") {
                        Log.e("darkMode1", "=>isNotEmpty$isDarkModeEnabled")
                        binding.toolbar.toolbarLayout.setBackgroundColor(getColor(R.color.toolBarBG))
                        binding.toolbar.txtToolbarDocName.setTextColor(getColor(R.color.txtDocName))
                        binding.toolbar.txtExtension.setTextColor(getColor(R.color.xlsxdotColor))
                        darkMode = false
                        // A white status bar needs dark icons, so light appearance is switched on.
                        window.statusBarColor = Color.WHITE
                        wic.isAppearanceLightStatusBars = true
                        tinyDB.putBoolean(
                            "NIGHT_MODE_READER", false
                        )
                        binding.readerContainer.setBackgroundColor(getColor(R.color.colorPageBG)) // for light mode
                        binding.viewerLayout.setBackgroundColor(getColor(R.color.colorPageBG)) // for light mode
                        binding.contentLayout.setBackgroundColor(getColor(R.color.colorPageBG)) // for light mode
                        binding.pageLayout.setBackgroundColor(getColor(R.color.colorPageBG)) // for light mode
                        binding.bottomLayout.setBackgroundColor(getColor(R.color.colorPageBG)) // for light mode
                        window.navigationBarColor = getColor(R.color.colorPageBG)
                        wic.isAppearanceLightNavigationBars = true

                        binding.txtTitle.setTextColor(getColor(R.color.text_black))
                        binding.txtSubtitle.setTextColor(getColor(R.color.text_black))
                        binding.txtStatus.setTextColor(getColor(R.color.text_black))
                        binding.txtInfo.setTextColor(getColor(R.color.text_black))
                        binding.txtHint.setTextColor(getColor(R.color.text_black))
                        binding.txtQuickBar.setTextColor(getColor(R.color.text_black))
                        binding.txtDocName.setTextColor(getColor(R.color.text_black))
                        binding.txtLabel.setTextColor(getColor(R.color.text_black))
                        binding.txtDetails.setTextColor(getColor(R.color.text_black))
                        binding.txtCaption.setTextColor(getColor(R.color.text_black))
                        binding.txtMessage.setTextColor(getColor(R.color.text_black))


                        rememberPage()
                        loadFile("showBs2")

                        bottomSheetDriveFileProcessDialog.dismiss()
                    }

                }
            }
            // isVisible is read on the dialog created above, not on one shown by an earlier call.
            if (bottomSheetDriveFileProcessDialog.isVisible) {
                bottomSheetDriveFileProcessDialog.dismiss()
            } else {
                if (showBS) {
                    bottomSheetDriveFileProcessDialog.show(
                        supportFragmentManager, "ModalBottomSheet"
                    )
                }
            }
        }
    }

    /**
     * destPath is only logged; the dialog text does not include it.
     */
    private fun showCompletedDialog(destPath: String) {
        Log.e("FollowProgress", "Dowmload fragment ===== path $destPath")
        val completedDialog = StatusDialog.createDialog(resources.getString(R.string.download_completed) + "readerbs", "", false)
        { }
        completedDialog.show(supportFragmentManager, null)
    }

    fun showDownloadingBS(transactionList: ArrayList<DriveWordFileModel>) {
        val bottomSheetDownloadingDialog =
            DownloadProgressBottomSheet.create(transactionList) { state, path ->
                Log.e("BottomSheetUploadCompleteDialog", "===== $state---------$path")
                // State changes are handled only while the activity is alive, so no dialog is
                // shown after it is gone.
                isActivityAlive(this@ReaderActivity) {
                    // States are matched by their enum toString() text. Any state other than
                    // completed or cancelled leaves isDriveFileDownloaded unchanged.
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

    private fun showFileExsitsDialog(path: String) {
        val bottomSheetFileExistDialog =
            ConfirmDialog.create { click ->
                kotlin.run {
                    // Conversion starts only on confirmation. Declining does nothing.
                    if (click) {
                        convertFileToPDF(path)
                    }
                }
            }
        bottomSheetFileExistDialog.show(supportFragmentManager, "")
    }

    /**
     * Despite its name, this only blocks app-open ads by clearing the AppOpenManager flag; no ad
     * is shown here.
     */
    private fun showInterStitialOnBckPressCallback() {
        Log.e("OpenAppcheck", "showInterstitialAd:Bp")
        Log.e("adshows", "=>showInterStitialOnBckPress")
        AppOpenManager.isOpenAdAllowedToShow = false
    }
}
