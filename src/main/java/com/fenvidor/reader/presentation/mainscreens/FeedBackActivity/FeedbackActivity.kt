/*
 * Reads the chips and the text field only when Submit is pressed: onViewBindingCreated wires each
 * control to a static companion handler, addToForm gathers the ticked chips and the description,
 * and onSubmitClick leaves the screen or shows a toast depending on the result passed to its
 * callback. Chip taps only log; each chip keeps its own checked state, which selectedIssues reads
 * later.
 */
package com.fenvidor.reader.presentation.mainscreens.FeedBackActivity

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import app.databinding.ChipFilterBinding
import app.di.showToast
import app.fileops.sendFeedback
import app.fileops.setSmartClickListener
import com.fenvidor.reader.R
import com.fenvidor.reader.data.local.AppPreferences
import com.google.android.material.chip.Chip
import com.network.FormEntryBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Feedback screen: the user ticks the issues that apply (chips) and describes the problem; Submit
 * hands both to the mail app and goes back.
 */
@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity<ChipFilterBinding>(ChipFilterBinding::inflate) {

    @Inject
    lateinit var tinyDB: AppPreferences

    /**
     * Built on first use by createBuildUrl, which starts the query empty.
     */
    private val formEntryBuilder: FormEntryBuilder by lazy { createBuildUrl() }

    override fun onViewBindingCreated(savedInstanceState: Bundle?) {
        supportActionBar?.hide()
        val chips = binding
        // Each chip handler only logs the tap; the Chip toggles its own checked state.
        chips.chip4.setSmartClickListener { onChipSlowResponseClick(this, chips, it) }
        chips.chip2.setSmartClickListener { onChipCrashesClick(this, chips, it) }
        chips.chip5.setSmartClickListener { onChipUiClick(this, chips, it) }
        chips.chipNew.setSmartClickListener { onChipOpenFileClick(this, chips, it) }
        chips.chipAll.setSmartClickListener { onChipLargeFileClick(this, chips, it) }
        chips.chip3.setSmartClickListener { onChipFeaturesClick(this, chips, it) }
        chips.chip1.setSmartClickListener { onChipConvertClick(this, chips, it) }
        chips.chipPopular.setSmartClickListener { onChipOtherClick(this, chips, it) }
        // filterRow acts as Submit and clearIcon as Back.
        chips.filterRow.setSmartClickListener { onSubmitClick(this, it) }
        chips.clearIcon.setSmartClickListener { onBackButtonClick(this, it) }
        // Posted so focus and the keyboard are requested after the field is attached to the
        // window.
        chips.searchInput.post { focusSearchBar(chips.searchInput) }
    }

    /**
     * The texts of the ticked chips, in layout order.
     */
    private fun selectedIssues(): String {
        val chips = binding
        // With chips whose texts are "A" and "C" ticked, this gives "A, C"; with none ticked, an
        // empty string.
        return listOf(
            chips.chipNew, chips.chip2, chips.chip4, chips.chipAll,
            chips.chip1, chips.chip5, chips.chip3, chips.chipPopular
        ).filter { it.isChecked }.joinToString(", ") { it.text.toString() }
    }

    /**
     * Puts the ticked issues and the description into the form entries, then hands them to the
     * mail app. onDone gets false when there was nothing to send.
     */
    fun addToForm(onDone: (Boolean) -> Unit) {
        val issues = selectedIssues()
        val description = binding.searchInput.text?.toString().orEmpty()
        // Nothing to send only when no chip is ticked and the text is empty or whitespace; ticked
        // chips alone, or text alone, still go through with the other part empty.
        if (issues.isEmpty() && description.isBlank()) {
            onDone(false)
            return
        }
        // Each submit adds to the same builder instance, created on the first call.
        formEntryBuilder.addEntry("issues", issues)
        formEntryBuilder.addEntry("feedback", description)
        Log.e("feedback", "form=>" + formEntryBuilder.query)
        sendFeedback(0, issues, description)
        // onDone runs synchronously, before addToForm returns.
        onDone(true)
    }

    companion object {
        @JvmStatic
        fun createBuildUrl(): FormEntryBuilder = FormEntryBuilder().apply { query = "" }

        private fun onChipToggled(chip: View) {
            // as? Chip makes a non-Chip view log null instead of throwing.
            Log.e("feedback", "chip=>" + (chip as? Chip)?.text + " " + (chip as? Chip)?.isChecked)
        }

        @JvmStatic
        fun onChipSlowResponseClick(activity: FeedbackActivity, binding: ChipFilterBinding, view: View) = onChipToggled(view)

        @JvmStatic
        fun onChipCrashesClick(activity: FeedbackActivity, binding: ChipFilterBinding, view: View) = onChipToggled(view)

        @JvmStatic
        fun onChipUiClick(activity: FeedbackActivity, binding: ChipFilterBinding, view: View) = onChipToggled(view)

        @JvmStatic
        fun onChipOpenFileClick(activity: FeedbackActivity, binding: ChipFilterBinding, view: View) = onChipToggled(view)

        @JvmStatic
        fun onChipLargeFileClick(activity: FeedbackActivity, binding: ChipFilterBinding, view: View) = onChipToggled(view)

        @JvmStatic
        fun onChipFeaturesClick(activity: FeedbackActivity, binding: ChipFilterBinding, view: View) = onChipToggled(view)

        @JvmStatic
        fun onChipConvertClick(activity: FeedbackActivity, binding: ChipFilterBinding, view: View) = onChipToggled(view)

        @JvmStatic
        fun onChipOtherClick(activity: FeedbackActivity, binding: ChipFilterBinding, view: View) = onChipToggled(view)

        /**
         * Sends what was entered, then leaves the screen; with nothing entered, a toast asks for it.
         */
        @JvmStatic
        fun onSubmitClick(activity: FeedbackActivity, view: View) {
            // The callback runs before addToForm returns, so the screen is left or the toast shown
            // within the click.
            activity.addToForm { sent ->
                returnUnit(sent)
                if (sent) {
                    clickBackButton(activity)
                } else {
                    showToast(activity, activity.getString(R.string.notSelected))
                }
            }
        }

        @JvmStatic
        fun onBackButtonClick(activity: FeedbackActivity, view: View) {
            clickBackButton(activity)
        }

        @JvmStatic
        fun clickBackButton(activity: FeedbackActivity) {
            // Goes through the dispatcher, so the most recently added enabled back callback
            // handles it; with none, the default back behaviour runs.
            activity.onBackPressedDispatcher.onBackPressed()
        }

        @JvmStatic
        fun returnUnit(sent: Boolean?) {
            // Logs the result; sent is nullable only in the signature, since addToForm always
            // passes true or false.
            Log.e("feedback", "sent=>$sent")
        }

        @JvmStatic
        fun focusSearchBar(editText: AppCompatEditText) {
            editText.requestFocus()
            // The cast is nullable, so a missing input service skips showing the keyboard;
            // SHOW_IMPLICIT asks for it without forcing it.
            val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
