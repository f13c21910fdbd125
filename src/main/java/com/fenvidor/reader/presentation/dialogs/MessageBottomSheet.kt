/*
 * Shows a dialog with a transparent background that cannot be cancelled and displays one message
 * taken from the companion's msg field. Callers go through MessageSheetFactory, which sets msg and
 * the shared callback before constructing the sheet. onDestroy clears the callback only if no
 * later sheet has replaced it.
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
import com.fenvidor.reader.R
import app.databinding.AnimationCardBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MessageBottomSheet :
    BindingDialogFragment<AnimationCardBinding>(  SavingDialogInflater) {


    override fun AnimationCardBinding.bindViews() {


    }

    override fun AnimationCardBinding.bindListeners() {

        binding?.apply {

            // msg defaults to an empty string, so a sheet built without the factory shows an empty
            // title.
            this.title?.text = msg
        }
    }

    private val boundOperation = operation

    override fun onDestroy() {
        if (operation === boundOperation) {
            operation = null
        }
        super.onDestroy()
    }

    override fun getTheme(): Int = R.style.SavingDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // These calls run before super.onCreateView inflates the binding, because requestFeature
        // must come before content is added to the window. Neither the back button nor an outside
        // tap closes the dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        internal var operation: ((Boolean) -> Unit)? = null

        internal var msg: String = ""

        /**
         * getInstance, create and show all build the sheet through MessageSheetFactory; show does
         * not display the sheet itself.
         */
        @JvmStatic
        fun getInstance(
            title: String,
            operation1: (Boolean) -> Unit
        ): MessageBottomSheet {
            return MessageSheetFactory.create(title, operation1)
        }

        @JvmStatic
        fun create(title: String, operation1: (Boolean) -> Unit): MessageBottomSheet = MessageSheetFactory.create(title, operation1)

        @JvmStatic
        fun show(title: String, operation1: (Boolean) -> Unit): MessageBottomSheet = MessageSheetFactory.create(title, operation1)
    }
}
