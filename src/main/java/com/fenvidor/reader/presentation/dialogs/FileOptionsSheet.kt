/*
 * Shows a fully expanded bottom sheet of file actions (rename, share, delete, open, download) for
 * one named file. The caller sets a shared callback and file name through getInstance before the
 * sheet is built. When the device has internet, each row calls that callback with its action tag;
 * otherwise it shows a network toast. The sheet dismisses either way. The callback and name live
 * in the companion, so only one set exists at a time, and onDestroy clears the callback only if no
 * newer sheet replaced it.
 */
package com.fenvidor.reader.presentation.dialogs

import android.util.Log
import android.view.View
import app.di.showToast
import app.fileops.onClickThrottled
import app.fragments.BaseViewBindingBottomSheetFragment
import app.network.NetworkUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.fenvidor.reader.R
import app.databinding.CardGridBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FileOptionsSheet :
    BaseViewBindingBottomSheetFragment<CardGridBinding>(DriveFileBindingInflater){
    override fun CardGridBinding.bindViews() {
        // The binding root's parent is the container that BottomSheetBehavior is attached to. Peek
        // height 0 together with STATE_EXPANDED makes the sheet open at full height instead of
        // stopping at a partial peek.
        val bottomSheetDialog = view?.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheetDialog)
        behavior.peekHeight = 0
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    /**
     * Captured at construction, so getInstance must assign operation before it calls the
     * constructor.
     */
    private val boundOperation = operation

    override fun onDestroy() {
        // Identity check: if another sheet was created after this one, operation now holds that
        // sheet's callback and is left set.
        if (operation === boundOperation) {
            operation = null
        }
        super.onDestroy()
    }


    fun onRenameClicked() {

        // A null context gives null, which is not equal to true, so control goes to the else
        // branch. There the string lookup also yields null, so no toast appears.
        if (context?.let {
                NetworkUtils.isInternetConnected(it)
            } == true) {
            // Every action from this sheet passes an empty second argument.
            operation?.invoke("RENAME", "")

        } else {
            context?.resources?.getString(R.string.network_issue)
                ?.let {

                    showToast(context, it)

                }

        }
        dismiss()

    }

    private fun onShareClicked(view: View) {

        if (context?.let {
                NetworkUtils.isInternetConnected(it)
            } == true) {
            operation?.invoke("SHARE", "")

        } else {
            context?.resources?.getString(R.string.network_issue)
                ?.let {

                    showToast(context, it)

                }

        }
        dismiss()
    }

    fun onDeleteClicked() {

        if (context?.let {
                NetworkUtils.isInternetConnected(it)
            } == true) {
            operation?.invoke("DELETE", "")
        } else {
            context?.resources?.getString(R.string.network_issue)
                ?.let {

                    showToast(context, it)

                }

        }
        dismiss()
    }

    fun onOpenClicked() {

        if (context?.let {
                NetworkUtils.isInternetConnected(it)
            } == true) {
            operation?.invoke("OPEN", "")
        } else {
            context?.resources?.getString(R.string.network_issue)
                ?.let {

                    showToast(context, it)

                }

        }
        dismiss()
    }

    fun onDownloadClicked() {

        if (context?.let {
                NetworkUtils.isInternetConnected(it)
            } == true) {
            operation?.invoke("DOWNLOAD", "")
        } else {

            context?.resources?.getString(R.string.network_issue)
                ?.let {

                    showToast(context, it)

                }

        }
        dismiss()
    }

    override fun CardGridBinding.bindListeners() {

        apply {

            // name comes from the companion, so the title shows the file name from the most recent
            // getInstance call.
            titleText.setText(name)
            contRename.onClickThrottled{


                onRenameClicked()

            }

            bottomLayout.setOnClickListener {


                onShareClicked(it)

            }

            contDelete.onClickThrottled{

                onDeleteClicked()


            }

            btnOpen.onClickThrottled{



                onOpenClicked()


            }

            btnDownload.onClickThrottled{

                onDownloadClicked()


            }
        }

    }

    companion object {
        /**
         * The share row's click handler, for listeners that hold the sheet.
         */
        @JvmStatic
        fun onShareClicked(sheet: FileOptionsSheet, view: View) {
            sheet.onShareClicked(view)
        }

        var operation: ((String, String) -> Unit)? = null

        @JvmField
        var name: String? = null

        @JvmStatic
        fun getInstance(
            fileName: String,

            operation1: (String, String) -> Unit
        ): FileOptionsSheet {
            Log.e("menu dialog", "BottomSheetDialog:getInstance=>called")
            operation = operation1

            name = fileName
            return FileOptionsSheet()
        }

        @JvmStatic
        fun create(name: String, operation: (String, String) -> Unit): FileOptionsSheet = MenuDialogFactory4.create(name, operation)
    }
}
