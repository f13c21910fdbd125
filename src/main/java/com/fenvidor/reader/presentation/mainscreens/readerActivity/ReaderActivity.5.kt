package com.fenvidor.reader.presentation.mainscreens.readerActivity

import analytics.events.AnalyticsEvent
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.fenvidor.reader.R
import com.fenvidor.reader.data.local.entity.RecentWordFile
import com.fenvidor.reader.presentation.dialogs.ConfirmDialog2
import com.fenvidor.reader.presentation.dialogs.ReaderMenuDialog
import com.fenvidor.reader.presentation.dialogs.RecentFileMenuDialog
import com.fenvidor.reader.presentation.dialogs.RenameDialog
import com.wxiwei.office.system.IMainFrame
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PlayerControlsBinding
import fileops.cmpareNames
import fileops.extractFileExtension
import fileops.hideSoftKeyboard
import fileops.logEventOnFirebase
import fileops.makePathDownloadFile
import fileops.removeFileExtensionFromName
import fileops.renameFile
import fileops.shareFile
import fileops.showFindPageDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.isInternetConnected
import util.showToast
import java.io.File

@AndroidEntryPoint
class ReaderActivity : BaseReaderActivity<PlayerControlsBinding>(), IMainFrame {

    private lateinit var wic: WindowInsetsControllerCompat
    /**
     * Holds the document shown in this screen; menu actions read its path and name, so it must be
     * set before the menu is used.
     */
    lateinit var oldDocumentsModel: RecentWordFile
    private lateinit var bottomSheet: ReaderMenuDialog
    private var isFileRenamed = false
    private var searrchBtnPressed = false
    private var darkMode = false
    var path: String = ""
    /**
     * Path of the file before its most recent rename in this screen.
     */
    private var oldPath: String? = null
    /**
     * Path of the file after its most recent rename in this screen.
     */
    private var newPath: String? = null

    /**
     * Shows the search bar in place of the two toolbar groups and opens the keyboard on the query
     * field.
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
     * Puts the toolbars back, then clears the query, highlights and keyboard.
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
            hideSoftKeyboard()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                binding.inputField.windowToken,
                0,
            )
        }

    /**
     * After a backward step only the forward button is left enabled.
     */
    private val findBackward: (PlayerControlsBinding) -> Unit =
        {
            hideSoftKeyboard()
            findBackWard()
            ableFwdButtonOnly()
        }

    /**
     * After a forward step only the backward button is left enabled.
     */
    val findForward: (PlayerControlsBinding) -> Unit =
        {
            hideSoftKeyboard()
            findForward()
            ableBwdButtonOnly()
        }

    /**
     * Highlights are cleared only when the field held text; an empty field is left as is.
     */
    private val clearSearchInput: (PlayerControlsBinding) -> Unit =
        { binding ->
            if (binding.inputField.text.toString().isNotEmpty()) {
                binding.inputField.text.clear()
                clearHighlights()
            }
        }

    val searchAction =
        object : Function4<PlayerControlsBinding, TextView?, Int, KeyEvent?, Boolean> {
            override fun invoke(
                binding: PlayerControlsBinding,
                view: TextView?,
                actionId: Int,
                event: KeyEvent?,
            ): Boolean {
                // Only the IME search action is handled; other actions and hardware keys fall
                // through to the false return.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getActivity()?.hideSoftKeyboard()
                    if (binding.inputField.text.toString().isNotEmpty()) {
                        binding.iconFour.visibility = View.VISIBLE
                        findWord(binding.inputField.text.toString(), false)
                        // Set only after a non-empty query has been sent to findWord.
                        searrchBtnPressed = true
                    } else {
                        binding.iconFour.visibility = View.GONE
                        findWord("", true)
                        showToast(this@ReaderActivity, resources.getString(R.string.no_result_found))
                    }
                }
                // Returning false leaves the editor action unconsumed, so the view's default
                // handling still runs after the search.
                return false
            }
        }

    private fun setWindowBrightness(brightness: String) {
        val lp = window.attributes
        // The stored value is on a 0–255 scale and the window wants 0.0–1.0, so "128" gives about
        // 0.502; a string that is not a number makes toFloat throw.
        lp.screenBrightness = brightness.toFloat() / 255.0f
        window.attributes = lp
    }

    private fun showBottomSheetDialog(show: Boolean) {
        // The dialog is created and shown on the UI thread, where fragment transactions must run.
        getActivity()?.runOnUiThread {
            // The field is replaced by a new dialog on every call.
            bottomSheet = ReaderMenuDialog.create(
                oldDocumentsModel.path,
                bottomSheetChoice
            )
            if (bottomSheet.isVisible) {
                bottomSheet.dismiss()
            } else if (show) {
                bottomSheet.show(supportFragmentManager, "ModalBottomSheet")
            }
        }
    }

    // Handles the action picked in the bottom sheet menu; "true"/"false" values switch night mode.
    val bottomSheetChoice =
        object : Function2<String, String, Unit> {
            override fun invoke(
                it: String,
                ss: String,
            ) {
                Log.e("bottomSheet", "=>" + it + "::path -> " + path)
                when (it) {
                    "DELETE" -> {
                        ConfirmDialog2.create(
                            oldDocumentsModel.path,
                            deleteFile
                        )
                            .show(supportFragmentManager, "")
                    }

                    "SHARE" -> {
                        shareFile(oldDocumentsModel.path)
                    }

                    "CONVERT_FILE_TO_PDF" -> {
                        // Conversion needs a network connection; without one only a toast is
                        // shown.
                        if (isInternetConnected(this@ReaderActivity)) {
                            // The PDF is named from the document name with its extension swapped,
                            // so "report.docx" becomes "report.pdf".
                            val fileName = removeFileExtensionFromName(oldDocumentsModel.name.toString()) + ".pdf"
                            // If that PDF already exists in the download location, the user is
                            // asked first instead of converting straight away.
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
                        RecentFileMenuDialog.createMenuDialog(
                            oldDocumentsModel
                        ).show(supportFragmentManager, "")
                    }

                    "FINDPAGE" -> {
                        Log.e("FINDPAGE", "called")
                        showFindPageDialog(this@ReaderActivity)
                    }

                    "SCROLL" -> {
                        Log.e("scrollMode", "requestedOrientation" + requestedOrientation)
                        handleScroll(ss)
                    }

                    "EYEPROTECT" -> {
                        // Any value other than "ON" turns eye comfort mode off.
                        if (ss == "ON") {
                            enableEyeComfortMode()
                        } else {
                            disableEyeComfortMode()
                        }
                    }

                    "BRIGHTNESS" -> {
                        // The raw string is stored, and setWindowBrightness parses that same
                        // string.
                        tinyDB.putString2("brightness", ss)
                        Log.e("BottomDialogFileBinding", "---BRIGHTNESS---- " + tinyDB.getString("brightness"))
                        setWindowBrightness(ss)
                    }
                }
                // This runs after the when for every choice, so a second argument of "true" or
                // "false" from any action switches the theme.
                if (ss == "true") {
                    Log.e("darkMode1", "=>true" + ss)
                    darkMode = true
                    tinyDB.putBoolean2("NIGHT_MODE_READER", true)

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
                    binding.iconFour.setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemeWhiteColor))
                    binding.iconFive.setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemeWhiteColor))
                    binding.iconSix.setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemeWhiteColor))
                    binding.iconNine.setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemeWhiteColor))
                    binding.iconSeven.setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemeWhiteColor))
                    binding.labelTwo.setTextColor(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemeWhiteColor))
                    binding.inputField.setTextColor(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemeWhiteColor))
                    binding.iconThree.setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemeWhiteColor))
                    binding.included.container.setBackgroundColor(
                        ContextCompat.getColor(
                            this@ReaderActivity,
                            R.color.readerThemeDarkSecondaryColor
                        )
                    )
                    binding.included.titleText.setTextColor(
                        ContextCompat.getColor(
                            this@ReaderActivity,
                            R.color.readerThemeTextColorWhite
                        )
                    )
                    binding.included.subtitleText.setTextColor(
                        ContextCompat.getColor(
                            this@ReaderActivity,
                            R.color.readerThemeTextColorGray
                        )
                    )
                    // The page is remembered before loadFile reloads the document.
                    rememberPage()
                    loadFile("showBS1")
                } else if (ss == "false") {
                    Log.e("darkMode1", "=>isNotEmpty" + ss)

                    binding.included.container.setBackgroundColor(
                        ContextCompat.getColor(
                            this@ReaderActivity,
                            R.color.readerThemeLightSecondaryColor
                        )
                    )
                    binding.included.titleText.setTextColor(
                        ContextCompat.getColor(
                            this@ReaderActivity,
                            R.color.readerThemeTextColorDark
                        )
                    )
                    binding.included.subtitleText.setTextColor(
                        ContextCompat.getColor(
                            this@ReaderActivity,
                            R.color.readerThemeTextColorLight
                        )
                    )
                    darkMode = false
                    window.statusBarColor = Color.WHITE
                    wic.isAppearanceLightStatusBars = true
                    tinyDB.putBoolean2("NIGHT_MODE_READER", false)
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
                        .iconFour
                        .setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemePrimaryColor))

                    binding
                        .iconThree
                        .setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemePrimaryColor))
                    binding
                        .iconFive
                        .setColorFilter(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemePrimaryColor))

                    binding
                        .inputField
                        .setTextColor(ContextCompat.getColor(this@ReaderActivity, R.color.readerThemePrimaryColor))

                    // The page is remembered before loadFile reloads the document.
                    rememberPage()
                    loadFile("showBs2")
                }
                // Every choice except BRIGHTNESS closes the sheet, so brightness can be changed
                // again without reopening it.
                if (it != "BRIGHTNESS") {
                    bottomSheet.dismiss()
                }
            }
        }


    val deleteFile: (Boolean) -> Unit =
        {
            if (it) {
                // The delete coroutine is started only when the confirm dialog reports true.
                lifecycleScope.launch(Dispatchers.Main) {
                    DeleteDialogCoroutine()
                }
            }
        }


    /**
     * Builds the rename dialog callback; nameWithoutExt and nameObj are the base name and full
     * file name from before the rename.
     */
    private fun dispatchFunction(nameWithoutExt: String, nameObj: String): (String, Boolean) -> Unit =
        { name, renamed ->
            if (renamed) {
                // oldPath is taken before the rename so the previous location is kept after the
                // model's path changes.
                oldPath = oldDocumentsModel.path
                Log.e("startForResult", "dialog" + nameWithoutExt + "::" + name)
                // The old name is cut at ".doc", so "report.docx" is compared as "report"; when
                // cmpareNames reports a match, nothing is renamed.
                if (!cmpareNames(name, nameObj.substringBefore(".doc"), name)) {
                    renameFile(oldDocumentsModel, name)
                    binding.labelTwo.text = name
                    val extension = extractFileExtension(oldDocumentsModel.path)
                    // The new path swaps the old base name for the new one, so "/docs/report.docx"
                    // renamed to "final" becomes "/docs/final.docx".
                    val newFilePath = oldDocumentsModel.path.replace(nameWithoutExt, name)
                    reNameInLocalRoomDb(newFilePath, name, extension)
                    Log.e("Reload", "rename--" + oldDocumentsModel.path)
                    showToast(this@ReaderActivity, resources.getString(R.string.file_renamed_toast))
                    // isFileRenamed and newPath are set only after the file, label and database
                    // entry have been updated.
                    isFileRenamed = true
                    newPath = newFilePath
                }
            }
        }
}
