/*
 * Shows a two-button confirmation dialog whose result goes to a callback held in the companion
 * object. getInstance stores the callback before creating the fragment; cancel passes false and
 * confirm passes true. Back presses and outside touches cannot close it, and it dismisses itself
 * whenever it pauses.
 */
package com.fenvidor.reader.presentation.dialogs

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.WindowCompat
import com.fenvidor.reader.R
import app.databinding.LogoutDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import app.fragments.BindingDialogFragment

@AndroidEntryPoint
class MenuBottomSheetDialog : BindingDialogFragment<LogoutDialogBinding>(
    LogoutDialogBinding::inflate
) {

    companion object {
        /**
         * Shared by every instance, so each getInstance call replaces the callback that any open
         * dialog will invoke.
         */
        var operation: ((Boolean) -> Unit)? = null

        @JvmStatic
        fun getInstance(operation: (Boolean) -> Unit): MenuBottomSheetDialog {
            Log.e("menu dialog", "BottomSheetDialog:getInstance=>called")
            this.operation = operation
            return MenuBottomSheetDialog()
        }
    }

    private val boundOperation = operation

    override fun onDestroy() {
        // Clears the shared callback only if no later getInstance call has replaced it, so a newer
        // dialog keeps its own callback.
        if (operation === boundOperation) {
            operation = null
        }
        super.onDestroy()
    }

    override fun LogoutDialogBinding.bindListeners() {
        cancelButton.setOnClickListener {
            operation?.invoke(false)
            dialog?.dismiss()
        }
        confirmButton.setOnClickListener {
            operation?.invoke(true)
            dismiss()
        }
    }

    override fun getTheme(): Int {
        return R.style.CustomDialogTranperantTheme
    }

    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // With both flags off, only the buttons or a pause close the dialog.
        if (dialog != null) {
            dialog!!.setCanceledOnTouchOutside(false)
        }
        if (dialog != null) {
            dialog!!.setCancelable(false)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
