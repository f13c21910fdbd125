/*
 * Shows a recent file's name, extension, size, modified date and path in a dialog that cannot be
 * cancelled. Every companion factory goes through MenuDialogFactory3, which stores the file in the
 * static obj before it builds the dialog, and bindViews reads that field. Tapping amountText
 * dismisses the dialog, and onCloseIconClicked forwards to that same tap.
 */
package com.fenvidor.reader.presentation.dialogs

import com.fenvidor.reader.R
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.fileops.formatFileSize
import app.fileops.toFormattedDate
import app.fragments.BindingDialogFragment
import com.fenvidor.reader.data.local.entity.RecentWordFile
import app.databinding.CardDetailBinding
import java.io.File

class RecentFileMenuDialog : BindingDialogFragment<CardDetailBinding>(DetailsBindingInflater) {

    companion object {
        /**
         * The OK view's click handler, for listeners that hold the dialog.
         */
        @JvmStatic
        fun onCloseIconClicked(dialog: RecentFileMenuDialog, view: View) {
            // The binding is null before the view exists or after it is destroyed, so the call
            // does nothing then.
            dialog.binding?.amountText?.performClick()
        }

        var obj: RecentWordFile? = null

        @JvmStatic
        fun getInstance(file: RecentWordFile): RecentFileMenuDialog {
            return MenuDialogFactory3.createMenuDialog(file)
        }

        @JvmStatic
        fun createMenuDialog(file: RecentWordFile): RecentFileMenuDialog = MenuDialogFactory3.createMenuDialog(file)

        @JvmStatic
        fun show(file: RecentWordFile): RecentFileMenuDialog = MenuDialogFactory3.createMenuDialog(file)
    }

    override fun CardDetailBinding.bindListeners() {
        amountText.setOnClickListener {
            dialog?.dismiss()
        }
    }


    override fun CardDetailBinding.bindViews() {
        subtitleText.text = obj?.name
        // Example: the path "/docs/a.docx" gives ".docx". A null path gives File(""), which has no
        // extension, so only "." is shown.
        statusText.text = "." + File(obj?.path.orEmpty()).extension

        // If size fails to convert, for example "12a", titleText is skipped as well. dateText is
        // still set after the catch.
        try {
            timeText.text = obj?.size?.let { formatFileSize(it.toLong()) }
            titleText.text = obj?.lastmodified?.toLong()?.toFormattedDate()
        } catch (e: NumberFormatException) {
            Log.e("NumberFormatException", e.message.toString())
        }

        dateText.text = obj?.path
    }

    // Style resource id of the dialog theme
    override fun getTheme(): Int = R.style.DialogStyle

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Tapping outside or pressing back does not close this dialog, so amountText is the way
        // out.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

}
