package com.fenvidor.reader.presentation.mainscreens.createActivity

import adtools.loadInterstitialAd
import analytics.events.Orientation
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.print.PrintAttributes
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.ads.AdsLoader
import app.ads.AppOpenManager
import app.ads.AppRepository
import app.databinding.GalleryBinding
import app.databinding.ImageBarBinding
import app.databinding.ImageGalleryBinding
import app.databinding.RichEditorBinding
import app.fileops.isActivityAlive
import app.fileops.saveDocx
import app.fileops.setSmartClickListener
import app.network.NetworkUtils
import com.fenvidor.reader.R
import com.fenvidor.reader.data.local.AppPreferences
import com.fenvidor.reader.presentation.dialogs.BulletsDialog
import com.fenvidor.reader.presentation.dialogs.SaveAsDialog
import com.fenvidor.reader.presentation.dialogs.SaveDiscardBottomSheet
import com.fenvidor.reader.presentation.dialogs.SavingDialog
import com.fenvidor.reader.presentation.dialogs.TextStyleDialog
import com.fenvidor.reader.presentation.dialogs.UploadDriveDialog
import com.fenvidor.reader.presentation.mainscreens.printerActivity.SetPrinterActivity
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.apache.poi.xwpf.usermodel.XWPFParagraph
import javax.inject.Inject
import kotlin.jvm.internal.Ref

/**
 * Create screen: a rich-text editor whose text is saved as a new Word document (.docx), shared
 * from the cache, or printed.
 */
@AndroidEntryPoint
class CreateWordDocWSYJ : Hilt_CreateWordDocWSYJ<RichEditorBinding>(CreateWordDocWSYJInflater) {

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var tinyDB: AppPreferences

    @Inject
    lateinit var repositery: AppRepository

    /**
     * The document the editor's text is written into when it is saved or shared.
     */
    var document: XWPFDocument = createDocument()
    lateinit var paragraph: XWPFParagraph
    var fileSavingDialog: DialogFragment? = null

    /**
     * Shown while the editor pastes a large text.
     */
    val dialogProcess: DialogFragment by lazy { createDialogProcess() }
    var isPaused = false

    /**
     * The editor's current text, as the editor last reported it.
     */
    private var editorHtml: String = ""

    override fun onViewBindingCreated(savedInstanceState: Bundle?) {
        supportActionBar?.hide()
        // All files adds the saved document (pathFileSaved) when it resumes after this screen.
        tinyDB.putString("PREVACTIVITY", "createdoc")
        lifecycleScope.launch { initParagraph(this@CreateWordDocWSYJ) }
        onBackPressedDispatcher.addCallback(this, CreateWordDocWSYJBackCallback(this))
        with(binding) {
            editor.setPlaceholder(resources.getString(R.string.write_text))
            editor.setResponseListener(EditorListener(this@CreateWordDocWSYJ))
            editor.setOnTextChangeListener { text -> editorHtml = text ?: "" }
            bulletButton.setSmartClickListener { editor.setBold() }
            closeButton.setSmartClickListener { editor.setItalic() }
            linkButton.setSmartClickListener { editor.setUnderline() }
            headingButton.setSmartClickListener { editor.setStrikeThrough() }
            imageButton.setSmartClickListener { editor.setSubscript() }
            italicButton.setSmartClickListener { editor.setSuperscript() }
            moreButton.setSmartClickListener { editor.undo() }
            colorButton.setSmartClickListener { editor.redo() }
            clearButton.setSmartClickListener { editor.setNumbers() }
            // The menus open once the page has told the tags around the cursor (EditorListener).
            checkButton.setSmartClickListener { askTagsAroundCursor("BULLETSMENU") }
            actionAlign.setSmartClickListener { askTagsAroundCursor("ALIGNMENTSMENU") }
            hColor.setSmartClickListener { askTagsAroundCursor("HIGHLIGHTMENU") }
            undoButton.setSmartClickListener { askTagsAroundCursor("TXTCOLORMENU") }
            toolbar.setSmartClickListener { askTagsAroundCursor("BOTTOMSHEET") }
            underlineButton.setSmartClickListener { askFileNameAndSave() }
            strikeButton.setSmartClickListener { showPrintMenu(it) }
        }
        loadInterStitialOnSave()
    }

    /**
     * Asks the editor page for the tags around the cursor; it answers through RichEditorJsBridge
     * with the menu to open.
     */
    private fun askTagsAroundCursor(menu: String) {
        binding.editor.evaluateJavascript("RE.getTagAroundCursor('$menu');", null)
    }

    /**
     * Runs one of the editor page's own commands (editor_bridge.js) that the editor has no method
     * for.
     */
    private fun runPageCommand(command: String) {
        binding.editor.evaluateJavascript("RE.$command;", null)
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    override fun onDestroy() {
        clearResponseListener()
        super.onDestroy()
    }

    /**
     * Mirrors the formatting around the cursor on the toolbar: a button is shown selected while
     * its style applies.
     */
    fun setEditListener(
        name: String, check: Boolean, nodes: String, text: String, totalChilds: String,
        currentCount: String, stylesArray: String, bulletsStyles: String
    ) {
        Log.e("setEditListener", "=>$name:$check:$nodes:$stylesArray:$bulletsStyles")
        runOnUiThread {
            with(binding) {
                bulletButton.isSelected = stylesArray.contains("bold", true)
                closeButton.isSelected = stylesArray.contains("italic", true)
                linkButton.isSelected = stylesArray.contains("underline", true)
                headingButton.isSelected = stylesArray.contains("strike", true)
                checkButton.isSelected = bulletsStyles.isNotEmpty()
            }
        }
    }

    fun showTxtColorMenu(tags: Array<String>) {
        val colors = GalleryBinding.inflate(LayoutInflater.from(this))
        val popup = showPopup(colors.root, binding.undoButton)
        val choices = listOf(
            colors.thumbnail1 to Color.BLACK, colors.thumbnail2 to Color.BLUE,
            colors.thumbnail3 to Color.CYAN, colors.thumbnail4 to Color.DKGRAY,
            colors.thumbnail5 to Color.LTGRAY, colors.thumbnail6 to Color.rgb(225, 173, 1),
            colors.thumbnail7 to Color.rgb(252, 15, 192), colors.thumbnail8 to Color.rgb(0, 170, 228),
            colors.thumbnail9 to Color.BLACK
        )
        for ((view, color) in choices) {
            view.setOnClickListener {
                binding.editor.setTextColor(color)
                popup.dismiss()
            }
        }
    }

    fun showEditHighlightTxtBS(view: View, tags: Array<String>) {
        val colors = ImageGalleryBinding.inflate(LayoutInflater.from(this))
        val popup = showPopup(colors.root, view)
        val choices = listOf(
            colors.iconOne to Color.TRANSPARENT, colors.iconTwo to Color.YELLOW,
            colors.imageThree to Color.GREEN, colors.imageFour to Color.CYAN,
            colors.imageFive to Color.MAGENTA, colors.imageSix to Color.RED,
            colors.imageSeven to Color.LTGRAY, colors.imageEight to Color.rgb(255, 165, 0),
            colors.imageNine to Color.rgb(144, 238, 144), colors.imageTen to Color.rgb(173, 216, 230),
            colors.imageEleven to Color.rgb(255, 182, 193), colors.imageTwelve to Color.rgb(221, 160, 221),
            colors.imageThirteen to Color.rgb(240, 230, 140), colors.imageFourteen to Color.WHITE
        )
        for ((icon, color) in choices) {
            icon.setOnClickListener {
                binding.editor.setTextBackgroundColor(color)
                popup.dismiss()
            }
        }
    }

    /**
     * The bullets sheet opens on the bullet around the cursor (tags[0]); "none" and the
     * ic_no_bullet styles take the list off.
     */
    fun showBulletsBotoomSheet(tags: Array<String>) {
        BulletsDialog.getInstance(tags.map { it }.toTypedArray<String?>()) { style, _ ->
            Log.e("bullets", "=>$style")
            runPageCommand("setBulletStyle('${style.removeSuffix("_dark")}')")
        }.show(supportFragmentManager, "BULLETS")
    }

    /**
     * The text style sheet: each choice comes back as (command, colour, value).
     */
    fun showEditTxtBS(tags: Array<String>) {
        TextStyleDialog.getInstance(tags) { command, color, value ->
            Log.e("textStyle", "=>$command:$color:$value")
            with(binding.editor) {
                when (command) {
                    "TXTEDT" -> when (value) {
                        "BOLD" -> setBold()
                        "ITALIC" -> setItalic()
                        "UNDERLINE" -> setUnderline()
                        "STRIKETHROUGH" -> setStrikeThrough()
                        "SUPS" -> setSuperscript()
                        "SUBS" -> setSubscript()
                    }
                    "ALIGN" -> when (value) {
                        "ALIGNLEFT" -> setAlignLeft()
                        "ALIGNCENTER" -> setAlignCenter()
                        "ALIGNRIGHT" -> setAlignRight()
                        "ALIGNJUSTIFIED" -> runPageCommand("setJustifyFull()")
                    }
                    "TXTCOLOR" -> setTextColor(color)
                    "HIGHLIGHT" -> setTextBackgroundColor(color)
                    "FONTSIZE" -> value.toIntOrNull()?.let { setFontSize(it) }
                    "LINESPACE" -> value.toIntOrNull()?.let { runPageCommand("setLineHeight($it)") }
                    "FONTFAMILY" -> runPageCommand("setFontName('${value.replace("'", "")}')")
                }
            }
        }.show(supportFragmentManager, "TEXTSTYLE")
    }

    fun showAlignmentsBS(view: View, tags: Array<String>) {
        val aligns = ImageBarBinding.inflate(LayoutInflater.from(this))
        val popup = showPopup(aligns.root, view)
        val choices: List<Pair<ImageView, () -> Unit>> = listOf(
            aligns.iconFirst to { binding.editor.setAlignCenter() },
            aligns.iconSecond to { runPageCommand("setJustifyFull()") },
            aligns.iconThird to { binding.editor.setAlignLeft() },
            aligns.iconFourth to { binding.editor.setAlignRight() }
        )
        for ((icon, align) in choices) {
            icon.setOnClickListener {
                align()
                popup.dismiss()
            }
        }
    }

    private fun showPopup(content: View, anchor: View): PopupWindow {
        val popup = PopupWindow(
            content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        popup.showAsDropDown(anchor)
        return popup
    }

    fun showPasteProgressDialog(show: Boolean) {
        runOnUiThread {
            if (show) {
                if (!dialogProcess.isAdded && !isPaused) {
                    dialogProcess.show(supportFragmentManager, "PASTING")
                }
            } else {
                dismissPasteProgressDialogIfShowing()
            }
        }
    }

    /**
     * Writes the editor's text into the document, one paragraph per line (each of the editor's
     * blocks is a line).
     */
    private fun fillDocument() {
        document = createDocument()
        val text = Html.fromHtml(editorHtml, Html.FROM_HTML_MODE_COMPACT).toString().trimEnd()
        for (line in text.split("\n")) {
            document.createParagraph().createRun().setText(line)
        }
    }

    private fun askFileNameAndSave() {
        SaveAsDialog.getInstance { fileName, save ->
            onSaveDialogResult(this, fileName, save)
        }.show(supportFragmentManager, "SAVEAS")
    }

    /**
     * Saves doc as fileName.docx in Documents/MyApp; onSaved gets whether it was written.
     */
    fun saveDocument(doc: XWPFDocument, fileName: String, tag: String, onSaved: (Boolean) -> Unit) {
        Log.e("saveDocument", "=>$tag:$fileName")
        saveDocx(doc, fileName) { saved, path ->
            Log.e("saveDocument", "=>$saved:$path")
            if (saved) tinyDB.putString("pathFileSaved", path)
            runOnUiThread {
                onSaved(saved)
            }
        }
    }

    /**
     * The print menu at the print button: print, share, and the printer's page setup.
     */
    private fun showPrintMenu(anchor: View) {
        val menu = LayoutInflater.from(this).inflate(R.layout.menu_print, null)
        val popup = showPopup(menu, anchor)
        menu.findViewById<View>(R.id.btnPrint)?.setOnClickListener {
            popup.dismiss()
            printDocument()
        }
        menu.findViewById<View>(R.id.btnShare)?.setOnClickListener {
            popup.dismiss()
            shareDocument()
        }
        menu.findViewById<View>(R.id.labelPSettings)?.setOnClickListener {
            popup.dismiss()
            startActivity(Intent(this, SetPrinterActivity::class.java))
        }
    }

    /**
     * Shares the editor's text as a .docx written to the cache.
     */
    private fun shareDocument() {
        fillDocument()
        lifecycleScope.launch {
            saveEditedDocument(this@CreateWordDocWSYJ, true, Ref.BooleanRef().apply { element = true }, editorHtml, "")
        }
    }

    private fun printDocument() {
        val webView = WebView(this)
        webView.webViewClient = CreateWordDocWSYJPrintClient(webView, this)
        webView.loadDataWithBaseURL(null, editorHtml, "text/HTML", "UTF-8", null)
    }

    /**
     * Paper for printing: the size and orientation the printer settings screen stored (A4 and
     * portrait until one is picked).
     */
    fun setPrinterSettings(): PrintAttributes.MediaSize {
        val size = when (tinyDB.getString("SELECTED_SIZE")) {
            "A3" -> PrintAttributes.MediaSize.ISO_A3
            "A5" -> PrintAttributes.MediaSize.ISO_A5
            "LETTER" -> PrintAttributes.MediaSize.NA_LETTER
            else -> PrintAttributes.MediaSize.ISO_A4
        }
        return if (tinyDB.getString("SELECTED_ORIENTATION") == Orientation.LANDSCAPE.toString()) size.asLandscape()
        else size.asPortrait()
    }

    /**
     * Loads the interstitial shown after a save, when online and the remote setting allows it,
     * unless one is already held.
     */
    private fun loadInterStitialOnSave() {
        if (NetworkUtils.isInternetConnected(this) && remoteConfigModel.getRemoteValues().save_int.show
            && repositery.interstitialAd == null
        ) {
            loadInterstitialAd(
                context = this,
                adUnitId = "ca-app-pub-0000000000000000/0000000001",
                onAdLoadCallback = { ad -> repositery.interstitialAd = ad },
                onAdFailCallback = { repositery.interstitialAd = null }
            )
        }
    }

    /**
     * Shows the held interstitial after a save; onDone hears true once it closes, or false at once
     * when there is none to show (offline or switched off remotely).
     */
    fun showInterStitialOnSave(onDone: (Boolean) -> Unit) {
        val ad = repositery.interstitialAd
        if (ad == null || !NetworkUtils.isInternetConnected(this) || !remoteConfigModel.getRemoteValues().save_int.show) {
            onDone(false)
            return
        }
        AdsLoader.showInterstitialAd(
            this,
            ad,
            onAdShownCallback = { AppOpenManager.isOpenAdAllowedToShow = false },
            onAdCloseCallback = {
                repositery.interstitialAd = null
                onDone(true)
            }
        )
    }

    /**
     * Back with text in the editor asks whether to save it first.
     */
    fun onBackPressedFunction() {
        if (editorHtml.isEmpty()) {
            endActivity()
        } else {
            SaveDiscardBottomSheet.getInstance { save ->
                onBackPressedResult(this, save)
            }.show(supportFragmentManager, "SAVEORDISCARD")
        }
    }

    fun endActivity() {
        finish()
    }

    companion object {
        @JvmStatic
        fun createDocument(): XWPFDocument = XWPFDocument()

        /**
         * The "Pasting…" box; it has no buttons, so its callback is never called.
         */
        @JvmStatic
        fun createDialogProcess(): DialogFragment = UploadDriveDialog.getInstance { }

        /**
         * The save dialog's answer: a name with save writes the document; sharing goes through
         * saveEditedDocument's cache path instead.
         */
        @JvmStatic
        fun onSaveDialogResult(activity: CreateWordDocWSYJ, fileName: String, save: Boolean) {
            if (!save) return
            activity.fillDocument()
            activity.fileSavingDialog = SavingDialog.getInstance(activity.resources.getString(R.string.saving_file)) { }
            activity.fileSavingDialog?.show(activity.supportFragmentManager, "SAVING")
            activity.lifecycleScope.launch {
                saveEditedDocument(activity, false, Ref.BooleanRef(), activity.editorHtml, fileName)
            }
        }

        @JvmStatic
        fun onBackPressedResult(activity: CreateWordDocWSYJ, save: Boolean) {
            if (save) activity.askFileNameAndSave() else activity.endActivity()
        }

        /**
         * Opens the highlight colours at the highlight button.
         */
        @JvmStatic
        fun confirmHighlightEdit(owner: CreateWordDocWSYJ, anchorX: Int, wasAtEdgeRef: Ref.BooleanRef, activity: Activity): Any {
            owner.showEditHighlightTxtBS(owner.binding.hColor, emptyArray())
            return Unit
        }

        @JvmStatic
        fun onEditHighlightResult49(owner: CreateWordDocWSYJ, wasAtEdgeRef: Ref.BooleanRef, color: Int): Any {
            owner.binding.editor.setTextBackgroundColor(color)
            return Unit
        }

        @JvmStatic
        fun txtColorSelected(owner: CreateWordDocWSYJ, wasAtEdgeRef: Ref.BooleanRef, color: Int): Any {
            owner.binding.editor.setTextColor(color)
            return Unit
        }
    }
}
