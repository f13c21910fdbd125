/*
 * Shows a yes/no dialog in the bottom-sheet theme, with labels from string resources, and reports
 * the choice through a callback kept in the companion object. Both companion functions delegate to
 * MenuSheetFactory. Each instance captures the callback present when it is constructed, and
 * onDestroy clears the shared slot only if it still holds that same callback. Yes reports true,
 * but only when a context exists and the connectivity check passes. No reports false, and both
 * buttons dismiss the dialog.
 */
package com.fenvidor.reader.presentation.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.fragments.BindingDialogFragment
import app.network.NetworkUtils
import com.fenvidor.reader.R
import app.databinding.ConfirmDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmDialog : BindingDialogFragment<ConfirmDialogBinding>(FileDownloadDialogInflater) {

    companion object {

        internal var operation: ((Boolean) -> Unit)? = null

        @JvmStatic
        fun getInstance(l: (Boolean) -> Unit): ConfirmDialog = MenuSheetFactory.create(l)

        @JvmStatic
        fun create(l: (Boolean) -> Unit): ConfirmDialog = MenuSheetFactory.create(l)
    }

    /**
     * Captured at construction, so onDestroy can tell whether a newer dialog has since replaced
     * the shared callback and leave that one intact.
     */
    private val boundOperation = operation

    override fun onDestroy() {
        if (operation === boundOperation) {
            operation = null
        }
        super.onDestroy()
    }

    override fun ConfirmDialogBinding.bindListeners() {
        // Title
        val text = resources.getString(R.string.remove_advertisement)
        titleTxt.text = text
        val text1 = resources.getString(R.string.no)
        noTxt.text = text1
        val text2 = resources.getString(R.string.Package_Name)
        packageTxt.text = text2
        val text3 = resources.getString(R.string.yes)
        yesTxt.text = text3

        yesTxt.setOnClickListener{
            onConfirmClicked()
        }

        noTxt.setOnClickListener{
            onCancelClicked()
        }
    }

    private fun onCancelClicked() {
        operation?.let {
            it(false)
        }
        dialog?.dismiss()
    }

    private fun onConfirmClicked() {
        // With no context or no connection the callback is not invoked at all, so the caller gets
        // neither true nor false.
        context?.let {
            if (NetworkUtils.isInternetConnected(it)) {
                operation?.let {
                    it(true)
                }
            }
        }
        dismiss()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetTheme
    }

    // Transparent, untitled dialog that can only be closed through its buttons
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Window features must be requested before the window gets its content, which is why this
        // runs in onCreateView.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
