/*
 * Shows a confirmation dialog on a card layout and reports the user's answer through a callback
 * held in the companion object. getInstance stores the callback and returns a new dialog, and each
 * instance copies that callback when it is constructed. The two clickable texts pass false or true
 * to the callback and then dismiss. onDestroy clears the shared slot only if it still holds this
 * instance's callback.
 */
package com.fenvidor.reader.presentation.dialogs

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.viewbinding.ViewBinding
import app.fragments.BindingDialogFragment
import com.fenvidor.reader.R
import app.databinding.CardTextBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmBottomSheetDialog : BindingDialogFragment<CardTextBinding>(DeleteDialogInflater2) {

    companion object {
        var operation: ((Boolean) -> Unit)? = null
        /**
         * The callback lives in one static slot, so a later call replaces what every showing
         * dialog will invoke.
         */
        fun getInstance(operation: (Boolean) -> Unit): ConfirmBottomSheetDialog {
            Log.e(
                "menu dialog",
                "BottomSheetDialog:getInstance=>called"
            )

            this.operation = operation
            return ConfirmBottomSheetDialog()
        }
    }

    override fun CardTextBinding.bindListeners() {
        val binding: ViewBinding = this
        binding as CardTextBinding
        val title = resources.getString(R.string.are_you_sure)
        binding.titleText.text = title
      // detailText reports false and subtitleText reports true; both close the dialog after the
      // callback returns.
      binding.detailText.setOnClickListener { view ->
        operation?.invoke(false)
        dismiss()
    }
        binding.subtitleText.setOnClickListener { view ->
        operation?.invoke(true)
        dismiss()
    }
    }

    /**
     * This copy of the slot is taken at construction, and getInstance fills the slot just before
     * that.
     */
    private val boundOperation = operation

    override fun onDestroy() {
        // The identity check stops an older dialog from erasing a newer dialog's callback when the
        // older one is destroyed.
        if (operation === boundOperation) {
            operation = null
        }
        super.onDestroy()
    }

    // Dialog theme style resource id
    override fun getTheme(): Int = R.style.DialogStyle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // These window changes run before the base class inflates the content, because
        // requestFeature is accepted only before the window's content is set.
        dialog?.window?.setStatusBarColor(Color.TRANSPARENT)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
