/*
 * Shows a bottom-sheet menu for one file, with the file's path and name, plus delete, details and
 * rename actions. State is shared through companion fields, and every factory call goes through
 * ShowMenuDialogFactory. Each action logs an analytics event, passes an action string to the
 * static callback and closes the sheet. Analytics are injected in onAttach, which runs before the
 * binding callbacks that use them. Each instance captures the callback at construction, so
 * onDestroy clears the static callback only if no newer sheet has replaced it.
 */
package com.fenvidor.reader.presentation.dialogs

import com.fenvidor.reader.R
import android.content.Context
import android.util.Log
import app.di.DialogFragmentComponentImpl
import dagger.hilt.android.internal.managers.FragmentComponentManager
import analytics.events.AnalyticsEvent
import analytics.events.FileTab
import app.fileops.getNameFromPath
import app.fileops.logEventOnFirebase
import app.fileops.setSmartClickListener
import app.fragments.BaseViewBindingBottomSheetFragment
import com.google.firebase.analytics.FirebaseAnalytics
import app.databinding.BottomDialogPdfFileMenuBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FileOptionsDialog : BaseViewBindingBottomSheetFragment<BottomDialogPdfFileMenuBinding>(PdfFileMenuBindingInflater) {
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * The Hilt base's part: analytics come from the singleton graph once the sheet is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the generated component is any other type.
        val singletonC = (FragmentComponentManager(this).generatedComponent() as DialogFragmentComponentImpl).singletonC
        DialogMembersInjector2.injectFirebaseAnalytics(this, singletonC.firebaseAnalyticsProvider.get() as FirebaseAnalytics)
    }

    companion object {
        /**
         * This one static slot is shared by every sheet, so only the most recently stored callback
         * is reachable.
         */
        var operation: ((String, String) -> Unit)? = null
        var path: String? = null
        var show: FileTab? = null

        @JvmStatic
        fun getInstance(fileTab: FileTab, filePath: String, callback: (String, String) -> Unit): FileOptionsDialog {
            return ShowMenuDialogFactory.newInstance(fileTab, filePath, callback)
        }

        @JvmStatic
        fun newInstance(fileTab: FileTab, filePath: String, callback: (String, String) -> Unit): FileOptionsDialog =
            ShowMenuDialogFactory.newInstance(fileTab, filePath, callback)
    }

    /**
     * Captured when the instance is built, so the companion must be filled before construction for
     * this to hold the matching callback.
     */
    private val boundOperation = operation

    override fun onDestroy() {
        // Example: sheet A is built with callback f, then sheet B stores g. When A is destroyed,
        // operation is g, not f, so B keeps its callback.
        if (operation === boundOperation) {
            operation = null
        }
        super.onDestroy()
    }

    override fun BottomDialogPdfFileMenuBinding.bindListeners() {
        tvDelete.setSmartClickListener {
            firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.pdf_file_delete_clicked.toString())
            // The second argument is always an empty string in this menu.
            operation?.invoke("DELETE", "")
            dismiss()
        }

        // The icon forwards to its text row, so the analytics event and the callback stay in one
        // handler.
        ivDel.setSmartClickListener {
            tvDelete.performClick()
        }

        tvDetails.setSmartClickListener {
            firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.pdf_file_details_clicked.toString())
            operation?.invoke("DETAILS", "")
            dismiss()
        }
        ivDetails.setSmartClickListener {
            tvDetails.performClick()
        }
        tvRename.setSmartClickListener {
            firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.pdf_file_rename_clicked.toString())
            operation?.invoke("RENAME", "")
            dismiss()
        }
        ivRename.setSmartClickListener {
            tvRename.performClick()
        }
    }

    override fun BottomDialogPdfFileMenuBinding.bindViews() {
        Log.e("sjowww", "---${path?.getNameFromPath()}")

        pathText.text = path
        // Both labels come from the static path, and a null path leaves the name unset.
        nameText.text = path?.getNameFromPath()
        firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.pdf_file_bs_shown.toString())
    }

    // Style resource id of the sheet theme
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

}
