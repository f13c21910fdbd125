/*
 * Shows a message in a dialog in the bottom-sheet theme and reports confirmation through a
 * callback. The callback and the message sit in companion fields that MenuDialogFactory fills
 * before constructing the dialog; every companion function delegates to that factory. Each
 * instance captures the callback at construction and, on destroy, clears the shared slot only if
 * it is unchanged. Binding reads the stored message, swaps the OK button for a second layout on
 * delete or remove messages, and mirrors recent-files data from the activity-scoped view model
 * into that layout.
 */
package com.fenvidor.reader.presentation.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.activityViewModels
import app.fileops.setSmartClickListener
import app.fragments.BindingDialogFragment
import com.fenvidor.reader.R
import app.databinding.FileOperationsBinding
import com.fenvidor.reader.presentation.viewmodels.SharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MenuDialog : BindingDialogFragment<FileOperationsBinding>(FileOperationsInflater) {

    companion object {

        internal var operation: ((Boolean) -> Unit)? = null
        /**
         * Compared with the delete and remove strings to choose the layout, then shown as the
         * message; unlike operation, it is never cleared on destroy.
         */
        internal var msg: String  = ""

        @JvmStatic
        fun getInstance(s: String, l: (Boolean) -> Unit): MenuDialog = MenuDialogFactory.create(s,l)

        @JvmStatic
        fun create(s: String, l: (Boolean) -> Unit): MenuDialog = MenuDialogFactory.create(s, l)

        @JvmStatic
        fun newInstance(s: String, l: (Boolean) -> Unit): MenuDialog = MenuDialogFactory.create(s, l)
    }

    private val boundOperation = operation

    override fun onDestroy() {
        if (operation === boundOperation) {
            operation = null
        }
        super.onDestroy()
    }

    /**
     * Scoped to the activity, so this dialog shares the instance with other fragments of that
     * activity.
     */
    private val sharedViewModel by activityViewModels<SharedViewModel>()
    override fun FileOperationsBinding.bindListeners() {
        Log.e("menu dialog", "BottomSheetDialog:getInstance=>$msg")
        sharedViewModel.recentFilesLiveData.observe(this@MenuDialog) {
            yesNoLayout.text = it?.toString()
        }

        // Exact string equality, so a message with any added text keeps the OK button visible.
        if(msg==resources.getString(R.string.delete_file) || msg==resources.getString(R.string.remove_file)) {
            binding?.okTxt?.visibility = View.GONE
            yesNoLayout.visibility = View.VISIBLE
        }

        binding?.messageBoard?.text = msg


        binding?.okTxt?.setSmartClickListener {
            onViewClicked()
        }
    }

    private fun onViewClicked() {
            operation?.let {
                it(true)
            }
        this@MenuDialog.dismiss()
    }


    override fun getTheme(): Int {
        return R.style.BottomSheetTheme
    }

    // Transparent, untitled dialog that can only be closed through its buttons
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
