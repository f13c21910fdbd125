/*
 * Shows a save-as sheet with a name field prefilled by getFDate, and reports the outcome to a
 * callback stored by getInstance. Input filters keep names to 50 characters and reject listed
 * special characters, non-spacing marks, surrogates and other symbols. Save passes the trimmed
 * name with true only when no .docx of that name exists yet; otherwise a toast appears and the
 * sheet stays open. Cancel passes an empty name with false. The sheet's display and taps on its
 * controls are logged to Firebase Analytics.
 */
package com.fenvidor.reader.presentation.dialogs

import analytics.events.AnalyticsEvent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import com.google.firebase.analytics.FirebaseAnalytics
import com.fenvidor.reader.R
import app.databinding.SearchCardBinding
import dagger.hilt.android.AndroidEntryPoint
import app.di.showToast
import app.fileops.getFDate
import app.fileops.hideKeyboard
import app.fileops.savedDocxFile
import app.fileops.logEventOnFirebase
import app.fileops.setSmartClickListener
import app.fileops.showKeyboard
import javax.inject.Inject

/**
 * Builds on InjectableFragmentBase, which receives SaveFileInflater to create the
 * SearchCardBinding and calls the bindViews and bindListeners hooks overridden here.
 */
@AndroidEntryPoint
class SaveAsDialog : InjectableFragmentBase<SearchCardBinding>(SaveFileInflater) {
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics


    override fun SearchCardBinding.bindViews() {
        firebaseAnalytics.logEventOnFirebase(
            AnalyticsEvent.save_as_pop_up_shown.toString(),
        )
        // Returns early when no binding exists, so none of the setup below runs.
        val editText = binding?.input ?: return
        editText.requestFocus()
        editText.setText(getFDate())
        val length = editText.text?.length
        // Places the caret after the prefilled text, so typing appends to it.
        length?.let { editText.setSelection(it) }
        editText.setSmartClickListener {
            firebaseAnalytics.logEventOnFirebase(
                AnalyticsEvent.save_as_et_clicked.toString(),
            )
        }
    }

    override fun SearchCardBinding.bindListeners() {
        var newName = ""
        // Clears the field and reopens the keyboard on it instead of closing the sheet.
        ivClose.setSmartClickListener {
            firebaseAnalytics.logEventOnFirebase(
                AnalyticsEvent.save_as_text_cross_clicked.toString(),
            )
            val text = input.text
            text?.clear()
            input.requestFocus()
            it.showKeyboard()
        }

        // Each filter returns "" to drop an insertion or null to keep it. Pasting "ab/c" is
        // dropped whole because one of its characters is listed, and text beyond 50 characters is
        // cut by LengthFilter.
        input.filters = arrayOf(
            InputFilter { source, start, end, dest, dstart, dend ->
                filterSpecialChars(source, start, end, dest, dstart, dend)
            },
            InputFilter { source, start, end, dest, dstart, dend ->
                filterControlChars(source, start, end, dest, dstart, dend)
            },
            InputFilter.LengthFilter(50),
        )

        input.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable) {}
            }
        )
        tvSave.setSmartClickListener {
            firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.save_as_save_clicked.toString())
            newName = binding?.input?.text.toString().trim()
            // A name made only of spaces trims to empty and gets the invalid-name toast.
            if (newName.trim().isEmpty() || newName.trim().isBlank()) {
                Toast.makeText(context, resources.getString(R.string.invalid_name), Toast.LENGTH_LONG).show()
            } else {
                // The .docx is looked for where saveDocx writes it; "Report" becomes ".../Report.docx".
                val file = savedDocxFile(newName)
                // Only a new name closes the sheet; an existing file keeps it open with a toast so
                // the user can rename.
                if (!file.exists()) {
                    it.hideKeyboard()
                    onClick?.invoke(newName, true)
                    dialog?.dismiss()
                } else {
                    showToast(context, resources.getString(R.string.file_name_exist))
                }
            }
        }
        tvCancel.setOnClickListener {
            firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.save_as_cancel_clicked.toString())
            it.hideKeyboard()
            // An empty name with false tells the caller that nothing should be saved.
            onClick?.invoke("", false)
            dialog?.dismiss()
        }
    }

    companion object {
        /**
         * Returns "" to drop the insertion and null to keep it. The check asks whether the list
         * contains any character of the inserted text, so a single typed character like "/" or
         * "?" is dropped.
         */
        @JvmStatic
        fun filterSpecialChars(
            source: CharSequence?,
            startIndex: Int,
            endIndex: Int,
            originalDest: Spanned?,
            destStart: Int,
            destEnd: Int,
        ): CharSequence? =
            if (
                source != null &&
                    source.subSequence(startIndex, endIndex).any {
                        "/*!@#$%^&*\"{}[]|\\?/<>,~`•√π÷¶×∆}{=^¢¥€[]+-:;-'';§£¥".contains(it)
                    }
            )
                ""
            else null

        // Rejects input containing non-spacing marks, surrogates or other symbols.
        @JvmStatic
        fun filterControlChars(
            source: CharSequence,
            startIndex: Int,
            endIndex: Int,
            originalDest: Spanned?,
            destStart: Int,
            destEnd: Int,
        ): CharSequence? {
            // Each character is checked by its Unicode category. An emoji outside the basic plane
            // arrives as two surrogate chars, so it is rejected, and signs such as © count as
            // OTHER_SYMBOL.
            for (i in startIndex until endIndex) {
                val type = Character.getType(source[i])
                if (
                    type == Character.NON_SPACING_MARK.toInt() ||
                        type == Character.SURROGATE.toInt() ||
                        type == Character.OTHER_SYMBOL.toInt()
                ) {
                    return ""
                }
            }
            return null
        }

        /**
         * Shared by every instance; each getInstance call replaces it.
         */
        private var onClick: ((String, Boolean) -> Unit)? = null

        @JvmStatic
        fun getInstance(onClick: (String, Boolean) -> Unit): SaveAsDialog {
            Log.e("menu dialog", "BottomSheetDialog:getInstance=>called")
            val frag = SaveAsDialog()
            this.onClick = onClick
            return frag
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Each call uses ?., so it does nothing when no dialog exists. Drawing behind the system
        // bars and dropping the title are set here, before the base class returns the content
        // view.
        dialog?.window?.let { androidx.core.view.WindowCompat.setDecorFitsSystemWindows(it, false) }
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getTheme(): Int = R.style.BottomSheetTransparent
}
