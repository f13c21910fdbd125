package com.fenvidor.reader.presentation.mainscreens.readerActivity

import analytics.events.AnalyticsEvent
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.fenvidor.reader.data.local.entity.RecentWordFile
import com.wxiwei.office.system.IMainFrame
import com.wxiwei.office.system.MainControl
import com.wxiwei.office.wp.control.WPControl
import com.wxiwei.office.wp.scroll.WordScrollHandle
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PlayerControlsBinding
import fileops.extractFileExtension
import fileops.logEventOnFirebase
import fileops.shareFile
import fileops.updateShortcutsInApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.di.FileUriUtils
import app.di.ToastUtils
import java.io.File
import java.util.Date

@AndroidEntryPoint
class ReaderActivity : Hilt_ReaderActivity<PlayerControlsBinding>(), IMainFrame {

    private var currentPage: Int = 0
    private var olddName: String? = null
    private var isStatusVisible: Boolean = false
    private var defaultScrollHandle: WordScrollHandle? = null
    private var handler: Handler? = null
    private var control: MainControl? = null
    private var bundle: Bundle? = null
    private var path: String? = null
    private var fromFrag: String? = null
    private var isFileOpenedIntent: Boolean = false
    /**
     * This must be set through makeModel before rename, share or recent-list code reads it.
     * Otherwise access throws UninitializedPropertyAccessException.
     */
    lateinit var oldDocumentsModel: RecentWordFile


    private fun openIntent(bundle2: Bundle?) {
        binding.layoutOne.visibility = View.GONE
        isFileOpenedIntent = true
        binding.layoutTwo.visibility = View.GONE
        // A null token removes every pending callback and message on this handler, so nothing
        // queued earlier runs against the new file.
        handler?.removeCallbacksAndMessages(null)
        binding.progressTwo.visibility = View.VISIBLE
        // getString returns null for a missing key, and toString turns that into "null", so both
        // "" and "null" mean no shortcut name and show the "...." placeholder.
        if (bundle2?.getString("shortcutPathname").toString().isEmpty() || bundle2?.getString("shortcutPathname").toString() == "null") {
            binding.labelTwo.text = "...."
        } else {
            binding.labelTwo.text = bundle2?.getString("shortcutPathname").toString()
        }
        val data = intent?.data
        if (data != null) {
            // "outside" marks a file that was opened from an external intent rather than from
            // inside the app.
            fromFrag = "outside"
            runOnUiThread { dismissErrorKit(this) }
            FileUriUtils.findRealPath(
                this, intent.data
            ) { filename, filePath, fileSize, fileDate ->
                onFileDetailsReady(bundle2, this, filename, filePath, fileSize, fileDate)
            }
        }
    }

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
            val realPath = FileUriUtils.getRealPathFromURI(this@ReaderActivity, data)
            Log.e("Followpath", "realPath$realPath")
            fromFrag = "outside"
            runOnUiThread { abortReaderForNewIntent(this) }
            // An empty real path means the URI could not be resolved directly. Name, path, size
            // and date then come from the findRealPath callback instead.
            if (realPath.isEmpty()) {
                path = FileUriUtils.getRealPathFromURI(this@ReaderActivity, data)
                FileUriUtils.findRealPath(
                    this, data
                ) { filename, filePath, fileSize, fileDate ->
                    onNewFileDetails(this, bundle2, filename, filePath, fileSize, fileDate)
                }
                Log.e("Followpath", "isEmpty=>")
            } else {
                Log.e("Followpath", "=>real path is not empty")
                runOnUiThread { abortCurrentReader(this) }
                // The abort above is queued before this delayed load. Loading from the real path
                // starts 2500 ms later on the main looper and then moves to IO.
                Handler(Looper.getMainLooper())
                    .postDelayed(
                        { loadRealPathInBackground(this, realPath) },
                        2500
                    )
                Log.e("checkpath", "=>handler")
            }
        }
    }

    private fun prepareDriveFileToShare() {
        Log.e("objValues", "reader ---- ${bundle?.getString("drivefileid")}")
        // A missing id also becomes the non-empty string "null", so only an explicit empty id
        // skips the launch.
        if (bundle?.getString("drivefileid").toString().isNotEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                if (bundle?.getString("DriveFlag").toString() == "click_drive") {
                    shareFile(this@ReaderActivity, oldDocumentsModel.path)
                }
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun reNameInLocalRoomDb(fPath: String, newName: String, ext: String) {
        Log.e("reNameInLocalRoomDb", "=<$newName----------$fPath")
        // The label is read before setFileNameLabel overwrites it, so the old name is still kept.
        olddName = binding.labelTwo.text.toString()
        runOnUiThread { setFileNameLabel(this, newName, ext) }
        CoroutineScope(Dispatchers.IO).launch {
            // When bundle is non-null, getBoolean never returns null, so this returns only when
            // "fromdrive" is true. A null bundle falls through and the rename is stored.
            if (bundle == null || (bundle!!.getBoolean("fromdrive"))) {
                if (bundle?.getBoolean("inapp") != null) {
                    return@launch
                }
            }
            Log.e("reNameInLocalRoomDb", "come =<${newName}----------$fPath")
            getRoomFileViewModel().reNameDoc(
                newName + ext, oldDocumentsModel.path, fPath
            )
            getFavModel().reNameDoc(
                newName + ext, oldDocumentsModel.path, fPath
            )
            getRememberModel().reNameDoc(fPath, oldDocumentsModel.path)
        }
        // This runs right away on the calling thread and does not wait for the IO coroutine. It
        // uses oldDocumentsModel.path as the old path.
        updateShortcutsInApp(this@ReaderActivity, fPath, oldDocumentsModel.path, newName)

    }


    private fun rememberPage() {
        Log.e("changepage", "rememberPage=>$currentPage")
        // This stores one more than currentPage, e.g. currentPage 4 gives toPageRead 5.
        toPageRead = currentPage + 1
        Log.e("changepage", "rememberPage:after=>$toPageRead")
    }

    private var toPageRead: Int = 0

    private fun screenOn() {
        if (getTinyDB().getBoolean("screenon")) {
            // The flag is cleared when the preference is off, so a flag added earlier does not
            // outlive the setting.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    companion object {
        private fun openFileFinishLayout(activity: ReaderActivity, layoutView: RelativeLayout) {
            Log.e("documentsModel", "=>post")
            activity.defaultScrollHandle?.setupLayout(layoutView) { offset ->
                applyPositionOffset(activity, offset)
            }
        }

        private fun applyPositionOffset(activity: ReaderActivity, offset: Float) {
            // This needs control to be set and its appControl to be a WPControl. Otherwise the !!
            // or the cast throws.
            val wpControl = activity.control!!.appControl as WPControl
            wpControl.wpView.setPositionOffset(offset)
        }

        private fun showContentView(activity: ReaderActivity) {
            activity.binding.progressOne.visibility = View.GONE
            activity.binding.contentLayer.visibility = View.VISIBLE
        }

        private fun dismissErrorKit(activity: ReaderActivity) {
            activity.control?.sysKit?.errorKit?.abc()
        }

        private fun onFileDetailsReady(
            bundle: Bundle?,
            activity: ReaderActivity,
            filename: String,
            filePath: String,
            fileSize: String,
            fileDate: String
        ) {
            Log.e("abortReader", "come->$filePath-------${bundle?.getBoolean("inapp")}")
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
                // The last clause holds only for a null bundle. The file is therefore added to the
                // recent list unless both "fromdrive" and "inapp" are true.
                if ((bundle != null && !bundle.getBoolean("fromdrive")) || (bundle != null && !bundle.getBoolean("inapp")) || (bundle?.getBoolean("inapp") == null)) {
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        val recentDocumentData =
                            activity.getRoomFileViewModel().findPath(activity.oldDocumentsModel.path)

                        // A findPath result of 0 means the path is not stored yet, so it is
                        // inserted. Any other count only records another hit.
                        if (recentDocumentData == 0) {
                            activity.getRoomFileViewModel().insertPath(activity.oldDocumentsModel)
                        } else {
                            activity.getRoomFileViewModel().addHit(activity.oldDocumentsModel)
                        }
                    }
                }
                activity.loadFile("pickit")
            } else {
                ToastUtils.showToast(activity, "Can't read file..")
                activity.loadFile("")
            }
        }

        private fun abortReaderForNewIntent(activity: ReaderActivity) {
            activity.control?.reader?.abortReader()
        }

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
                // For a new intent, olddName starts as the opened file's name, so a later rename
                // has a previous name to compare.
                activity.olddName = filename

                activity.makeModel(
                    filename,
                    filePath,
                    fileSize,
                    fileDate,
                    extractFileExtension(filename)
                )

                activity.lifecycleScope.launch(Dispatchers.Main) {
                    // Unlike the first-open path, only "inapp" being true skips the recent-list
                    // update here. "fromdrive" is not checked.
                    if (bundle != null && bundle.getBoolean("inapp")) {
                        return@launch
                    }
                    val recentDocumentData =
                        activity.getRoomFileViewModel().findPath(activity.oldDocumentsModel.path)

                    if (recentDocumentData == 0) {
                        activity.getRoomFileViewModel().insertPath(activity.oldDocumentsModel)
                    } else {
                        activity.getRoomFileViewModel().addHit(activity.oldDocumentsModel)
                    }
                }

                activity.loadFile("pickit")
            } else {
                ToastUtils.showToast(
                    activity,
                    "Can't read file.."
                )
                activity.loadFile("")
            }
        }


        private fun abortCurrentReader(activity: ReaderActivity) {
            activity.control?.reader?.abortReader()
        }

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
                val recentDocumentData =
                    activity.getRoomFileViewModel().findPath(realPath)
                Log.e("checkpath", "=>recentDocumentData:$recentDocumentData")
                if (recentDocumentData == 0) {
                    activity.getRoomFileViewModel().insertPath(activity.oldDocumentsModel)
                } else {
                    activity.getRoomFileViewModel().addHit(activity.oldDocumentsModel)
                }
            }

        }

        private fun setFileNameLabel(
            activity: ReaderActivity,
            nameWithoutExt: String,
            newExtension: String
        ) {
            activity.binding.labelTwo.text = (nameWithoutExt + newExtension)
        }


        private fun toggleFullScreenLayout(activity: ReaderActivity, layoutContainer1: View) {
            Log.e("actionBarvisibility", "toggleFullScreen1 layoutContainer1 called")
            // While inputField is visible, taps do not toggle the motion layout, so typing does
            // not collapse or expand the controls.
            if (activity.binding.inputField.visibility != View.VISIBLE) {
                if (activity.isStatusVisible) {
                    activity.binding.motionLayout.v()
                } else {
                    activity.binding.motionLayout.i(0.0f)
                }
            }
        }

        private fun handleMenuClick(activity: ReaderActivity, ivMenu: View) {
            activity.handleMEnuButtonClick()
        }

        private fun dispatchBackPress(activity: ReaderActivity, ivBack: View) {
            activity.onBackPressedDispatcher.b()
        }

        private fun toggleFullScreenIcon(activity: ReaderActivity, bindingRef: PlayerControlsBinding) {
            Log.e("actionBarvisibility", "toggleFullScreen1 ivFullScreen called")
            logEventOnFirebase(
                activity.getFirebaseAnalytics(),
                AnalyticsEvent.reader_full_screen_clicked.toString()
            )
            // The full-screen icon goes through the overlay's click handler, so both share one
            // toggle path.
            bindingRef.overlay.performClick()
        }

        private fun shareCurrentFile(activity: ReaderActivity, ivShare: View) {
            logEventOnFirebase(
                activity.getFirebaseAnalytics(),
                AnalyticsEvent.reader_share_clicked.toString()
            )
            shareFile(activity, activity.oldDocumentsModel.path)
        }


    }


}
