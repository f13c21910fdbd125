/*
 * Shows a text-formatting dialog over an editor. It marks the styles, colors, alignment and font
 * size that the current selection already has, and it reports each user choice through one shared
 * callback as a (code, int, string) triple. A caller first calls getInstance, which stores the tag
 * array and the callback in companion fields. bindViews then restores the font family and line
 * spacing from preferences, and bindListeners builds both color palettes, parses the tags to
 * highlight controls and wires every button. Style toggles, color swatches and font choices send
 * their code and close the dialog; alignment, font-size and line-spacing buttons send their code
 * and leave it open.
 */
package com.fenvidor.reader.presentation.dialogs

import app.dialogs.adapters.TextColorAdapter
import app.dialogs.adapters.TextStyleAdapter
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvidor.reader.R
import com.fenvidor.reader.data.local.AppPreferences
import com.fenvidor.reader.presentation.dialogs.models.TextColoModel
import app.databinding.TextStyleDialogBinding
import analytics.events.HighlightColor
import analytics.events.TextColor
import app.fileops.isAlive
import app.fileops.isDarkModeOn
import app.fileops.setSmartClickListener

/**
 * The view binding is read as nullable throughout, so each view access is skipped when no binding
 * is present.
 */
class TextStyleDialog : InjectableFragment<TextStyleDialogBinding>(TextEditDialogInflater) {

    /**
     * Toggle flags for the six style buttons. applySelectedTags sets one to true when the
     * selection already has that style. The first press of that button then flips it to false and
     * draws the button inactive before the callback fires.
     */
    private var boldEnabled = false
    private var italicEnabled = false
    private var underlineEnabled = false
    private var strikeEnabled = false
    private var superscriptEnabled = false
    private var subscriptEnabled = false

    /**
     * Preference store for the font family and line spacing. It is lateinit, so it must be
     * assigned before bindViews, setFontFamily or a line-spacing press reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tinyDB: AppPreferences
    private var fontSize: Int = 3
    /**
     * bindViews replaces this with the stored LINESPACE value, or with 0 when that value is
     * missing or not an integer, so 20 only lasts until the views are bound.
     */
    private var lineSpace: Int = 20

    /**
     * Working lists rebuilt from scratch by setTextColors and setHighlightColors; their contents
     * are then copied into the matching adapter's own items list.
     */
    private val textColorItems = ArrayList<TextColoModel>()
    private val highlightItems = ArrayList<TextColoModel>()


    /**
     * LazyThreadSafetyMode.NONE creates the adapter without locking, so it must first be touched
     * from a single thread, as the view callbacks here are. Both adapters route swatch taps to
     * onColorClick; the type stored in each item, not the adapter, decides whether a tap means
     * text color or highlight.
     */
    private val textColorAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TextStyleAdapter().apply {
            presenter = ::onColorClick
            items = arrayListOf()
        }
    }
    /**
     * Highlight palette adapter, set up the same way as textColorAdapter.
     */
    private val highlightAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TextColorAdapter().apply {
            presenter = ::onColorClick
            items = arrayListOf()
        }
    }


    /**
     * Receives a swatch tap. color must be a string that Color.parseColor accepts, such as
     * #RRGGBB. The parsed ARGB int goes in the callback's int slot and the string slot stays
     * empty.
     */
    fun onColorClick(type: String?, color: String?) {

        // Only the exact type HIGHLIGHT is sent as a highlight; any other type, null included, is
        // sent as TXTCOLOR.
        if (type == "HIGHLIGHT")
            operation?.invoke("HIGHLIGHT", Color.parseColor(color), "")
        else
            operation?.invoke("TXTCOLOR", Color.parseColor(color), "")

        // Closes the dialog after every color choice, so one tap applies one color.
        dismiss()
    }


    /**
     * Applies one parsed style tag whose parts are [style name, text color, highlight color]. It
     * needs at least three entries, which bindListeners ensures before calling. For example,
     * bold==#FF0000==null gives setTextColors(#FF0000), no highlight change, and the bold button
     * marked active.
     */
    fun applySelectedTags(dataArr: List<String>) {

        Log.e("selectedColor", "=>::data.colorCode::" + dataArr[1])
        // The check compares against the four-letter text null, which leaves that palette as it
        // is; an empty color slot does not match and still reaches the setter.
        if (!(dataArr[1] == "null"))
            setTextColors(dataArr[1])
        if (!(dataArr[2] == "null"))
            setHighlightColors(dataArr[2])


        Log.e("array", "=>" + dataArr[0])

        // Style names here are lowercase, and any other name only updates colors. Each match draws
        // its button with the blue stroke and green tint and sets its flag. Nothing is cleared, so
        // successive calls can mark several buttons.
        when (dataArr[0]) {
            "sup" -> {
                binding?.actionSuperscript?.setBackgroundResource(R.drawable.bg_blue_stroke)
                binding?.actionSuperscript?.imageTintList =
                    context?.let { ColorStateList.valueOf(ContextCompat.getColor(it, R.color.green)) }
                superscriptEnabled = true
            }
            "sub" -> {
                binding?.actionSubscript?.setBackgroundResource(R.drawable.bg_blue_stroke)
                binding?.actionSubscript?.imageTintList =
                    context?.let { ColorStateList.valueOf(ContextCompat.getColor(it, R.color.green)) }
                subscriptEnabled = true
            }
            "bold" -> {
                binding?.actionBold?.setBackgroundResource(R.drawable.bg_blue_stroke)
                binding?.actionBold?.imageTintList =
                    context?.let { ColorStateList.valueOf(ContextCompat.getColor(it, R.color.green)) }
                boldEnabled = true
            }
            "italic" -> {
                binding?.actionItalic?.setBackgroundResource(R.drawable.bg_blue_stroke)
                binding?.actionItalic?.imageTintList =
                    context?.let { ColorStateList.valueOf(ContextCompat.getColor(it, R.color.green)) }
                italicEnabled = true
            }
            "strike" -> {
                binding?.actionStrikethrough?.setBackgroundResource(R.drawable.bg_blue_stroke)
                binding?.actionStrikethrough?.imageTintList =
                    context?.let { ColorStateList.valueOf(ContextCompat.getColor(it, R.color.green)) }
                strikeEnabled = true
            }
            "underline" -> {
                binding?.actionUnderline?.setBackgroundResource(R.drawable.bg_blue_stroke)
                binding?.actionUnderline?.imageTintList =
                    context?.let { ColorStateList.valueOf(ContextCompat.getColor(it, R.color.green)) }
                underlineEnabled = true
            }

        }

    }

    /**
     * Only draws the alignment buttons; the ALIGN callback is sent by the click handlers. The
     * chosen button gets the blue stroke and green tint, and the other three get a transparent
     * background and onSurface tint. Names other than left, center, right or justify change
     * nothing.
     */
    fun selectAlignment(alignment: String) {
        Log.e("setAliggmentsSlectiob", "=>" + alignment)
        binding?.apply {
            val ivAlignLeft = ivAlignLeft
            val ivAlignCenter = ivAlignCenter
            val ivAlignRight = ivAlignRight
            val ivAlignJustified = ivAlignJustified

            when (alignment) {
                "left" -> {
                    ivAlignLeft.setBackgroundResource(R.drawable.bg_blue_stroke)
                    ivAlignLeft.imageTintList =
                        context?.let {
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    it,
                                    R.color.green
                                )
                            )
                        }
                    // Resetting the other three on every call keeps a single alignment marked when
                    // the user switches, for example from center to left.
                    ivAlignRight.setBackgroundResource(R.color.transparent)
                    ivAlignJustified.setBackgroundResource(R.color.transparent)
                    ivAlignCenter.setBackgroundResource(R.color.transparent)
                    ivAlignJustified.imageTintList =
                        context?.let {
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    it,
                                    R.color.onSurface
                                )
                            )
                        }
                    ivAlignRight.imageTintList =
                        context?.let {
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    it,
                                    R.color.onSurface
                                )
                            )
                        }
                    ivAlignCenter.imageTintList =
                        context?.let {
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    it,
                                    R.color.onSurface
                                )
                            )
                        }

                }
                "center" -> {
                    ivAlignCenter.setBackgroundResource(R.drawable.bg_blue_stroke)
                    binding?.ivAlignCenter?.imageTintList =
                        context?.let {
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    it,
                                    R.color.green
                                )
                            )
                        }
                    ivAlignLeft.setBackgroundResource(R.color.transparent)
                    ivAlignRight.setBackgroundResource(R.color.transparent)
                    ivAlignJustified.setBackgroundResource(R.color.transparent)
                    ivAlignLeft.imageTintList =
                        context?.let {
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    it,
                                    R.color.onSurface
                                )
                            )
                        }
                    ivAlignRight.imageTintList =
                        context?.let {
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    it,
                                    R.color.onSurface
                                )
                            )
                        }
                    ivAlignJustified.imageTintList =
                        context?.let {
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    it,
                                    R.color.onSurface
                                )
                            )
                        }
                }
                "right" -> {
                    ivAlignRight.setBackgroundResource(R.drawable.bg_blue_stroke)
                    ivAlignRight.imageTintList =
                        context?.let {
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    it,
                                    R.color.green
                                )
                            )
                        }
                    ivAlignLeft.setBackgroundResource(R.color.transparent)
                    ivAlignJustified.setBackgroundResource(R.color.transparent)
                    ivAlignCenter.setBackgroundResource(R.color.transparent)
                    ivAlignLeft.imageTintList =
                        context?.let {
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    it,
                                    R.color.onSurface
                                )
                            )
                        }
                    ivAlignJustified.imageTintList =
                        context?.let {
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    it,
                                    R.color.onSurface
                                )
                            )
                        }
                    ivAlignCenter.imageTintList =
                        context?.let {
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    it,
                                    R.color.onSurface
                                )
                            )
                        }
                }
                "justify" -> {
                    ivAlignJustified.setBackgroundResource(R.drawable.bg_blue_stroke)
                    ivAlignJustified.imageTintList =
                        context?.let {
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    it,
                                    R.color.green
                                )
                            )
                        }
                    ivAlignLeft.setBackgroundResource(R.color.transparent)
                    ivAlignRight.setBackgroundResource(R.color.transparent)
                    ivAlignCenter.setBackgroundResource(R.color.transparent)
                    ivAlignLeft.imageTintList =
                        context?.let {
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    it,
                                    R.color.onSurface
                                )
                            )
                        }
                    ivAlignRight.imageTintList =
                        context?.let {
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    it,
                                    R.color.onSurface
                                )
                            )
                        }
                    ivAlignCenter.imageTintList =
                        context?.let {
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    it,
                                    R.color.onSurface
                                )
                            )
                        }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Applies a font chosen in the popup. It shows the name, turns the dropdown arrow back down
     * and sends FONTFAMILY with the name in the string slot and 0 as the int. It then stores the
     * name and closes the dialog.
     */
    fun setFontFamily(text: String) {
        binding?.tvFontFamily?.text = text
        binding?.ivFontDropdown?.setImageResource(R.drawable.ic_arrow_down)
        operation?.invoke("FONTFAMILY", 0, text)
        // bindViews reads the same key. An empty stored value makes it fall back to the default
        // font label.
        tinyDB.putString("FONTFAMILY", text)
        dismiss()
    }

    /**
     * Rebuilds the 16 highlight swatches and shows them in a horizontal list, with colorH passed
     * as the adapter's selectedColor. The first swatch is the no-color entry for the current
     * theme. When context is null, isDarkModeOn is not reached and the light variant is used.
     */
    private fun setHighlightColors(colorH: String) {
        Log.e("setTextColorAdapters", "=>$colorH")
        if (highlightItems.size > 0)
            highlightItems.clear()

        if (context?.isDarkModeOn() == true) {
            highlightItems.add(
                TextColoModel(
                    "HIGHLIGHT",
                    HighlightColor.NOCOLORDARK.hexValue
                )
            )
        } else {
            highlightItems.add(
                TextColoModel(
                    "HIGHLIGHT",
                    HighlightColor.NOCOLORLITE.hexValue
                )
            )
        }
        highlightItems.add(
            TextColoModel(
                "HIGHLIGHT",
                HighlightColor.BLACK.hexValue
            )
        )
        highlightItems.add(
            TextColoModel(
                "HIGHLIGHT",
                HighlightColor.BLUE.hexValue
            )
        )
        highlightItems.add(
            TextColoModel(
                "HIGHLIGHT",
                HighlightColor.CYAN.hexValue
            )
        )
        highlightItems.add(
            TextColoModel(
                "HIGHLIGHT",
                HighlightColor.GREEN.hexValue
            )
        )
        highlightItems.add(
            TextColoModel(
                "HIGHLIGHT",
                HighlightColor.DARKBLUE.hexValue
            )
        )
        highlightItems.add(
            TextColoModel(
                "HIGHLIGHT",
                HighlightColor.MAGENTA.hexValue
            )
        )
        highlightItems.add(
            TextColoModel(
                "HIGHLIGHT",
                HighlightColor.RED.hexValue
            )
        )
        highlightItems.add(
            TextColoModel(
                "HIGHLIGHT",
                HighlightColor.YELLOW.hexValue
            )
        )
        highlightItems.add(
            TextColoModel(
                "HIGHLIGHT",
                HighlightColor.WHITE.hexValue
            )
        )
        highlightItems.add(
            TextColoModel(
                "HIGHLIGHT",
                HighlightColor.DARKCYAN.hexValue
            )
        )
        highlightItems.add(
            TextColoModel(
                "HIGHLIGHT",
                HighlightColor.DARKGREEN.hexValue
            )
        )
        highlightItems.add(
            TextColoModel(
                "HIGHLIGHT",
                HighlightColor.DARKRED.hexValue
            )
        )
        highlightItems.add(
            TextColoModel(
                "HIGHLIGHT",
                HighlightColor.DARKYELLOW.hexValue
            )
        )
        highlightItems.add(
            TextColoModel(
                "HIGHLIGHT",
                HighlightColor.DARKGRAY.hexValue
            )
        )
        highlightItems.add(
            TextColoModel(
                "HIGHLIGHT",
                HighlightColor.LIGHTGRAY.hexValue
            )
        )
        // Set on every call; the lazy adapter is the same instance each time, so repeat calls from
        // applySelectedTags only replace its contents.
        binding?.rvHighlight?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.rvHighlight?.adapter = highlightAdapter
        // The adapter keeps its own list, so that list is cleared and refilled rather than shared.
        // selectedColor is set before notifyDataSetChanged so the redraw sees the new selection.
        highlightAdapter.apply {
            items.clear()
            items.addAll(highlightItems)
            selectedColor = colorH
            Log.e("SetListCheck", "=>setList called" + highlightItems.size + ", sel:" + colorH)
            notifyDataSetChanged()
        }
    }

    /**
     * Text-color counterpart of setHighlightColors: 16 swatches typed TXTCOLOR, with colorH passed
     * as the adapter's selectedColor.
     */
    fun setTextColors(colorH: String) {
        if (textColorItems.size > 0)
            textColorItems.clear()

        // The null-context rule matches the highlight list: the dark no-color entry is used only
        // when context exists and dark mode is on.
        if (context?.isDarkModeOn() == true) textColorItems.add(
            TextColoModel(
                "TXTCOLOR",
                TextColor.NOCOLORDARK.hexValue
            )
        )
        else
            textColorItems.add(
                TextColoModel(
                    "TXTCOLOR",
                    TextColor.NOCOLORLITE.hexValue
                )
            )
        textColorItems.add(
            TextColoModel(
                "TXTCOLOR",
                TextColor.MAGENTA.hexValue
            )
        )
        textColorItems.add(
            TextColoModel(
                "TXTCOLOR",
                TextColor.BLUE.hexValue
            )
        )
        textColorItems.add(
            TextColoModel(
                "TXTCOLOR",
                TextColor.MUSTARD.hexValue
            )
        )
        textColorItems.add(
            TextColoModel(
                "TXTCOLOR",
                TextColor.WATERBLUE.hexValue
            )
        )
        textColorItems.add(
            TextColoModel(
                "TXTCOLOR",
                TextColor.SHOCKINGPINK.hexValue
            )
        )
        textColorItems.add(
            TextColoModel(
                "TXTCOLOR",
                TextColor.CYAN.hexValue
            )
        )
        textColorItems.add(
            TextColoModel(
                "TXTCOLOR",
                TextColor.DARKBLUE.hexValue
            )
        )
        textColorItems.add(
            TextColoModel(
                "TXTCOLOR",
                TextColor.RED.hexValue
            )
        )
        textColorItems.add(
            TextColoModel(
                "TXTCOLOR",
                TextColor.YELLOW.hexValue
            )
        )
        textColorItems.add(
            TextColoModel(
                "TXTCOLOR",
                TextColor.DARKCYAN.hexValue
            )
        )
        textColorItems.add(
            TextColoModel(
                "TXTCOLOR",
                TextColor.DARKGREEN.hexValue
            )
        )
        textColorItems.add(
            TextColoModel(
                "TXTCOLOR",
                TextColor.DARKRED.hexValue
            )
        )
        textColorItems.add(
            TextColoModel(
                "TXTCOLOR",
                TextColor.DARKYELLOW.hexValue
            )
        )
        textColorItems.add(
            TextColoModel(
                "TXTCOLOR",
                TextColor.DARKGRAY.hexValue
            )
        )
        textColorItems.add(
            TextColoModel(
                "TXTCOLOR",
                TextColor.LIGHTGRAY.hexValue
            )
        )
        // Same wiring as the highlight list. The layout manager is replaced on each call, and the
        // adapter instance stays the same.
        binding?.rvTextColor?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.rvTextColor?.adapter = textColorAdapter
        Log.e("colorH", "=>$colorH")
        textColorAdapter.apply {
            items.clear()
            items.addAll(textColorItems)
            Log.e("SetListCheck", "=>setList called" + textColorItems.size)
            selectedColor = colorH
            notifyDataSetChanged()
        }
    }


    /**
     * Hand-off for arguments. getInstance writes both fields before the constructor runs, and each
     * instance reads them. They are static, so all instances share them, and a dialog built with
     * the plain constructor sees whatever the last getInstance call stored.
     */
    companion object {
        /**
         * bindListeners parses these strings by splitting each one on ==, as NAME==value or as
         * style==text color==highlight color. onDestroy does not clear this field.
         */
        @JvmField
        var tagsArray: Array<String>? = null

        /**
         * Receives every user choice as (code, int value, string value). The codes sent are
         * HIGHLIGHT, TXTCOLOR, FONTFAMILY, TXTEDT, ALIGN, FONTSIZE and LINESPACE. Only the two
         * color codes use the int; the others pass 0.
         */
        @JvmField
        var operation: ((String, Int, String) -> Unit)? = null

        /**
         * Both fields are set before the constructor call, so the new instance's boundOperation
         * initializer captures this call's callback.
         */
        @JvmStatic
        fun getInstance(
            tagsArray: Array<String>,
            operation: (String, Int, String) -> Unit
        ): TextStyleDialog {
            this.operation = operation
            this.tagsArray = tagsArray
            return TextStyleDialog()
        }
    }

    /**
     * Captures the callback present when this instance is constructed, because property
     * initializers run during construction.
     */
    private val boundOperation = operation

    /**
     * Clears the shared callback only if it is still the one this instance captured. If another
     * getInstance call has installed a newer callback, it is left in place so that dialog keeps
     * working.
     */
    override fun onDestroy() {
        if (operation === boundOperation) {
            operation = null
        }
        super.onDestroy()
    }

    /**
     * Restores persisted settings. A non-empty FONTFAMILY value is shown as stored, and an empty
     * one shows the default font string. LINESPACE is shown as stored text and parsed into
     * lineSpace, so 30 gives 30, while an empty or non-numeric value is shown as is and sets
     * lineSpace to 0.
     */
    override fun TextStyleDialogBinding.bindViews() {
        binding?.apply {
            Log.e("fontsize", "bindViews->" + tinyDB.getString("FONTFAMILY"))
            if (tinyDB.getString("FONTFAMILY").length > 0) {
                tvFontFamily.text = (tinyDB.getString(("FONTFAMILY")))
                Log.e("setDropDownViewResource", "if")
            } else {
                tvFontFamily.text =
                    context?.resources?.getString(R.string.default_font)
                Log.e("setDropDownViewResource", "else")
            }

            tvLineSpace.text = (tinyDB.getString(("LINESPACE")))
            // With 0, the first plus press gives 10 and minus leaves 0, because the minus step
            // only runs above 10.
            lineSpace = tinyDB.getString(("LINESPACE")).toIntOrNull() ?: 0
        }
    }


    /**
     * Wires all controls and sets the starting state. The font label opens the weight popup.
     */
    override fun TextStyleDialogBinding.bindListeners() {
        binding?.tvFontFamily?.setSmartClickListener {
            isAlive { showFontPopupWindow() }
        }
        // Both palettes start with #000000 selected, so tags parsed below can replace that
        // selection through applySelectedTags.
        setTextColors("#000000")
        setHighlightColors("#000000")

        // Highlight the controls matching the styles of the current selection
        if (tagsArray != null) {
            // With an empty array, the left button is marked directly. Otherwise each tag is
            // checked in turn for a font size, a style with colors, or an alignment.
            run {
                Log.e("setSelectedTagsHighlighted", "=>" + tagsArray!!.size)
                if (!(tagsArray!!.size == 0)) {
                    // A lone DIV== (an alignment tag with no value) selects left without entering
                    // the loop.
                    if (tagsArray!!.size == 1 && tagsArray!![0] == "DIV==") {
                        selectAlignment("left")
                    } else {
                        // The try covers the whole loop. A tag without == throws
                        // IndexOutOfBoundsException at its [1] lookup, and every tag after it is
                        // skipped, while the ones before it stay applied.
                        try {
                            for (tagItem in tagsArray!!) {
                                val text = tagItem.split("==")[1]
                                Log.e("IndexOutOfBoundsException", "=>$text")

                                // A value with any digit and no # is taken as the font size:
                                // FONT==5 shows 5 and sets fontSize to 5. The label is set even
                                // for a value that is not a whole integer, but fontSize changes
                                // only if toIntOrNull succeeds. The # test keeps color values like
                                // #FF0000 out.
                                val containsNumbers = text.matches(".*\\d.*".toRegex())
                                if (containsNumbers && !text.contains("#")) {
                                    Log.e("containsNumbers", "=>true")
                                    binding?.tvFontSize?.text = text
                                    text.toIntOrNull()?.let { fontSize = it }
                                }

                                // Non-DIV tags reach applySelectedTags only with three or more
                                // parts, so FONT==5, with two parts, stops after the size step.
                                if (!tagItem.contains("DIV")) {
                                    val parts = tagItem.split("==")
                                    if (parts.size > 2) applySelectedTags(parts)
                                } else {
                                    // DIV== with an empty value means left, and DIV==center passes
                                    // center to selectAlignment. A DIV tag that also contains FONT
                                    // is ignored here.
                                    if (tagItem == "DIV==") {
                                        selectAlignment("left")
                                    } else {

                                        if (!tagItem.contains("FONT"))
                                            selectAlignment(tagItem.split("==")[1])

                                    }


                                }
                            }
                        } catch (e: IndexOutOfBoundsException) {

                            Log.e(
                                "IndexOutOfBoundsException",
                                "=>" + e.message + "==text "
                            )


                        }
                    }
                } else {
                    // For an empty tag array only the left button is marked, and the other three
                    // are not reset as selectAlignment would reset them.
                    binding?.ivAlignLeft?.setBackgroundResource(R.drawable.bg_blue_stroke)
                    binding?.ivAlignLeft?.imageTintList =
                        context?.let {
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    it,
                                    R.color.green
                                )
                            )
                        }

                }
            }

        }

        // Each style toggle flips its flag and redraws its button: blue stroke and green tint when
        // on, no background and onBackground tint when off. It then sends TXTEDT with the style
        // code and closes the dialog. The flag is not passed to the callback, so the receiver
        // decides whether the style is added or removed.
        actionBold.setSmartClickListener {
            boldEnabled = !boldEnabled
            if (boldEnabled) {
                actionBold.setBackgroundResource(R.drawable.bg_blue_stroke)
                actionBold.imageTintList =
                    context?.let {
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                it,
                                R.color.green
                            )
                        )
                    }
            } else {
                actionBold.setBackgroundResource(0)
                actionBold.imageTintList =
                    context?.let {
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                it,
                                R.color.onBackground
                            )
                        )
                    }
            }
            operation?.invoke("TXTEDT", 0, "BOLD")
            dismiss()
        }

        actionUnderline.setSmartClickListener {
            underlineEnabled = !underlineEnabled
            if (underlineEnabled) {
                actionUnderline.setBackgroundResource(R.drawable.bg_blue_stroke)
                actionUnderline.imageTintList =
                    context?.let {
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                it,
                                R.color.green
                            )
                        )
                    }
            } else {
                actionUnderline.setBackgroundResource(0)
                actionUnderline.imageTintList =
                    context?.let {
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                it,
                                R.color.onBackground
                            )
                        )
                    }
            }
            operation?.invoke("TXTEDT", 0, "UNDERLINE")
            dismiss()
        }
        actionItalic.setSmartClickListener {
            italicEnabled = !italicEnabled
            if (italicEnabled) {
                actionItalic.setBackgroundResource(R.drawable.bg_blue_stroke)
                actionItalic.imageTintList =
                    context?.let {
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                it,
                                R.color.green
                            )
                        )
                    }
            } else {
                actionItalic.setBackgroundResource(0)
                actionItalic.imageTintList =
                    context?.let {
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                it,
                                R.color.onBackground
                            )
                        )
                    }
            }
            operation?.invoke("TXTEDT", 0, "ITALIC")
            dismiss()
        }
        // Superscript and subscript send SUPS and SUBS, while the tag names that applySelectedTags
        // matches for them are sup and sub.
        actionSuperscript.setSmartClickListener {
            superscriptEnabled = !superscriptEnabled
            if (superscriptEnabled) {
                actionSuperscript.setBackgroundResource(R.drawable.bg_blue_stroke)
                actionSuperscript.imageTintList =
                    context?.let {
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                it,
                                R.color.green
                            )
                        )
                    }
            } else {
                actionSuperscript.setBackgroundResource(0)
                actionSuperscript.imageTintList =
                    context?.let {
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                it,
                                R.color.onBackground
                            )
                        )
                    }
            }
            operation?.invoke("TXTEDT", 0, "SUPS")
            dismiss()
        }
        actionSubscript.setSmartClickListener {
            subscriptEnabled = !subscriptEnabled
            if (subscriptEnabled) {
                actionSubscript.setBackgroundResource(R.drawable.bg_blue_stroke)
                actionSubscript.imageTintList =
                    context?.let {
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                it,
                                R.color.green
                            )
                        )
                    }
            } else {
                actionSubscript.setBackgroundResource(0)
                actionSubscript.imageTintList =
                    context?.let {
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                it,
                                R.color.onBackground
                            )
                        )
                    }
            }
            operation?.invoke("TXTEDT", 0, "SUBS")
            dismiss()
        }
        actionStrikethrough.setSmartClickListener {
            strikeEnabled = !strikeEnabled
            if (strikeEnabled) {
                actionStrikethrough.setBackgroundResource(R.drawable.bg_blue_stroke)
                actionStrikethrough.imageTintList =
                    context?.let {
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                it,
                                R.color.green
                            )
                        )
                    }
            } else {
                actionStrikethrough.setBackgroundResource(0)
                actionStrikethrough.imageTintList =
                    context?.let {
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                it,
                                R.color.onBackground
                            )
                        )
                    }
            }
            operation?.invoke("TXTEDT", 0, "STRIKETHROUGH")
            dismiss()
        }

        // Alignment buttons send ALIGN first, then redraw, and leave the dialog open, so several
        // alignments can be tried in a row.
        ivAlignLeft.setSmartClickListener {
            operation?.invoke("ALIGN", 0, "ALIGNLEFT")
            selectAlignment("left")
        }
        ivAlignCenter.setSmartClickListener {
            operation?.invoke("ALIGN", 0, "ALIGNCENTER")
            selectAlignment("center")
        }
        ivAlignRight.setSmartClickListener {
            operation?.invoke("ALIGN", 0, "ALIGNRIGHT")
            selectAlignment("right")
        }
        ivAlignJustified.setSmartClickListener {
            operation?.invoke("ALIGN", 0, "ALIGNJUSTIFIED")
            selectAlignment("justify")

        }

        // fontSize starts at 3 for each instance, follows the size the page reports and is kept
        // within 1..7. The value sent is the displayed text, e.g. 3 becomes "4" after one press.
        ivAddFontSize.setSmartClickListener {
            if (fontSize < 7) {
                fontSize += 1
            }
            Log.e("fontsize", "add:setSmartClickListener->" + fontSize)
            tvFontSize.text = fontSize.toString()

            Log.e("checkFontSize", "---------add $fontSize-------${tvFontSize.text}")
            // At the cap a press still sends 7 again, because the label is rewritten from the
            // unchanged fontSize.
            operation?.invoke("FONTSIZE", 0, tvFontSize.text.toString())

        }

        // At 1 the value stays 1, and the press resends 1.
        ivSubFontSize.setSmartClickListener {
            Log.e("fontsize", "dub->$fontSize")
            if (fontSize > 1) {
                fontSize -= 1
            }
            Log.e("fontsize", "sub: setSmartClickListener->" + fontSize)

            tvFontSize.text = fontSize.toString()
            Log.e("checkFontSize", "---------sub $fontSize-------${tvFontSize.text}")
            operation?.invoke("FONTSIZE", 0, tvFontSize.text.toString())
        }
        // Line spacing steps up by 10 while below 70 and is saved as text under LINESPACE on every
        // press, so bindViews shows it next time. For example, 20 becomes 30, and at 70 a press
        // resends 70.
        ivAddlineSpace.setSmartClickListener {
            Log.e("lineSpace", "=> $lineSpace")
            if (lineSpace < 70) {
                lineSpace += 10
            }
            tvLineSpace.text = lineSpace.toString()
            operation?.invoke("LINESPACE", 0, tvLineSpace.text.toString())
            tinyDB.putString("LINESPACE", lineSpace.toString())

        }
        // Steps down by 10 only while above 10, so 20 gives 10 and 10 stays 10; a value restored
        // as 0 also stays 0.
        ivSublineSpace.setSmartClickListener {
            Log.e("lineSpace", "=> $lineSpace")
            if (lineSpace > 10) {
                lineSpace -= 10
            }
            tvLineSpace.text = lineSpace.toString()
            operation?.invoke("LINESPACE", 0, tvLineSpace.text.toString())
            tinyDB.putString("LINESPACE", lineSpace.toString())

        }
    }

    /**
     * Sets the dialog window's dim amount to 0 so the content behind it is not darkened, then lets
     * the base class create the view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setDimAmount(0f)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Returns the style the dialog window is built with.
     */
    override fun getTheme(): Int {
        return R.style.DialogTheme
    }


    /**
     * Shows the eight font weights as a dropdown under the font label, as wide as the label, or 0
     * wide when binding is absent. The arrow is switched up when the dropdown opens, and only
     * setFontFamily switches it back down.
     */
    fun showFontPopupWindow() {
        val inflater = layoutInflater
        val layout = inflater.inflate(R.layout.dialog_font_family_options, null)
        val root = layout.rootView

        // The last argument makes the popup focusable, so it takes input focus while shown.
        val popupWindow = PopupWindow(
            root,
            binding?.tvFontFamily?.width ?: 0,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow.showAsDropDown(binding?.tvFontFamily)

        // Set image for toggle
        binding?.ivFontDropdown?.setImageResource(R.drawable.ic_filep_icon_up)

        // The options are used with ?., so an id missing from the popup layout leaves that option
        // without a listener instead of throwing.
        val option1 = layout.findViewById<TextView>(R.id.tvOption1)
        val option2 = layout.findViewById<TextView>(R.id.tvOption2)
        val option3 = layout.findViewById<TextView>(R.id.tvOption3)
        val option4 = layout.findViewById<TextView>(R.id.tvOption4)

        val option5 = layout.findViewById<TextView>(R.id.tvOption5)
        val option6 = layout.findViewById<TextView>(R.id.tvOption6)
        val option7 = layout.findViewById<TextView>(R.id.tvOption7)
        val option8 = layout.findViewById<TextView>(R.id.tvOption8)


        // Each option closes the popup and then calls setFontFamily with its resource string as
        // the font name, which sends FONTFAMILY and closes the dialog as well.
        option1?.setSmartClickListener {
            popupWindow.dismiss()
            val fonText = this@TextStyleDialog.resources.getString(R.string.montserrat_light_300)
            setFontFamily(fonText)

        }
        option2?.setSmartClickListener {
            popupWindow.dismiss()
            val fonText = this@TextStyleDialog.resources.getString(R.string.montserrat_regular_400)
            setFontFamily(fonText)

        }
        option3?.setSmartClickListener {
            popupWindow.dismiss()
            val fonText = this@TextStyleDialog.resources.getString(R.string.montserrat_medium_500)
            setFontFamily(fonText)

        }
        option4?.setSmartClickListener {
            popupWindow.dismiss()
            val fonText = this@TextStyleDialog.resources.getString(R.string.montserrat_semi_bold_600)
            setFontFamily(fonText)

        }
        option5?.setSmartClickListener {
            popupWindow.dismiss()
            val fonText = this@TextStyleDialog.resources.getString(R.string.montserrat_bold_700)
            setFontFamily(fonText)

        }
        option6?.setSmartClickListener {
            popupWindow.dismiss()
            val fonText = this@TextStyleDialog.resources.getString(R.string.montserrat_extra_bold_800)
            setFontFamily(fonText)

        }
        option7?.setSmartClickListener {
            popupWindow.dismiss()
            val fonText = this@TextStyleDialog.resources.getString(R.string.montserrat_black_900)
            setFontFamily(fonText)

        }
        option8?.setSmartClickListener {
            popupWindow.dismiss()
            val fonText = this@TextStyleDialog.resources.getString(R.string.montserrat_thin_100)
            setFontFamily(fonText)

        }
    }

}
