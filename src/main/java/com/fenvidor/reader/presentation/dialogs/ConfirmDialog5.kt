/*
 * Shows a card dialog with no title bar and reports the user's choice through the companion's
 * `operation` callback. A tap on `subtitleText` passes true, a tap elsewhere on the root passes
 * false, and both then dismiss. `ConfirmDialogFactory` sets the callback before construction, and
 * each instance captures it.
 */
package com.fenvidor.reader.presentation.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.fragments.BindingDialogFragment
import com.fenvidor.reader.R
import app.databinding.CardTextBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmDialog5 :
    BindingDialogFragment<CardTextBinding>(DeleteDialogBindingInflater) {
    companion object {
        var from: String? = null
        var operation: ((Boolean) -> Unit)? = null

        @JvmStatic
        fun getInstance(whichActivity: String, operationCallback: (Boolean) -> Unit): ConfirmDialog5 =
            ConfirmDialogFactory.newInstance(whichActivity, operationCallback)
    }

    /**
     * Captured when the instance is constructed, so it holds whatever callback the factory stored
     * just before.
     */
    private val boundOperation = operation

    override fun onDestroy() {
        // Clears the shared callback only if it is still this dialog's own, so destroying an older
        // dialog does not wipe a newer dialog's callback.
        if (operation === boundOperation) {
            operation = null
        }
        super.onDestroy()
    }

    override fun getTheme(): Int = R.style.Base_Theme_Dialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Transparent window background, so only the card layout shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        // Must run before the base class adds content to the window.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun CardTextBinding.bindListeners() {
        footerText.text = resources.getString(R.string.cancel)
        detailText.text = resources.getString(R.string.wait)
        subtitleText.text = resources.getString(R.string.cancel_downloading)

        rootView.setOnClickListener {
            operation?.invoke(false)
            dialog?.dismiss()
        }
        subtitleText.setOnClickListener {
            operation?.invoke(true)
            dismiss()
        }
    }
}
