/*
 * Shows a two-option card that reports discard or save to a caller-supplied callback and logs each
 * choice to Firebase Analytics. getInstance stores the callback in the companion before it builds
 * the sheet, and the new instance copies it into boundOnClick. That copy is later used to decide
 * whether onDestroy may clear the shared callback. Showing the views logs the pop-up event, and
 * each tap logs its event, runs the callback and dismisses the sheet.
 */
package com.fenvidor.reader.presentation.dialogs

import com.fenvidor.reader.R
import android.content.Context
import app.di.DialogFragmentComponentImpl
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.graphics.Color
import android.util.Log
import android.view.Window
import com.google.firebase.analytics.FirebaseAnalytics
import analytics.events.AnalyticsEvent
import app.databinding.TwoTextCardBinding
import app.fileops.logEventOnFirebase
import app.fragments.BindingDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SaveDiscardBottomSheet : BindingDialogFragment<TwoTextCardBinding>(SaveOrDiscardInflater) {
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * The Hilt base's part: analytics come from the singleton graph once the dialog is attached.
     */
    override fun onAttach(context: Context) {
        // The lookup runs after super.onAttach, and onAttach precedes view creation, so
        // firebaseAnalytics is set before bindListeners or bindViews read it.
        super.onAttach(context)
        val singletonC = (FragmentComponentManager(this).generatedComponent() as DialogFragmentComponentImpl).singletonC
        PrimaryMembersInjector.injectFirebaseAnalytics(this, singletonC.firebaseAnalyticsProvider.get() as FirebaseAnalytics)
    }

    companion object {
        /**
         * Only one callback is held for all instances, and each getInstance call replaces it.
         */
        private var onClick: ((isSaveSelected: Boolean) -> Unit)? = null

        @JvmStatic
        fun getInstance(
            onClick: ((isSaveSelected: Boolean) -> Unit)
        ): SaveDiscardBottomSheet {
            this.onClick = onClick
            Log.e("menu dialog", "BottomSheetDialog:getInstance=>called")
            return SaveDiscardBottomSheet()

        }
    }

    /**
     * This is read at construction, so it holds the callback from the getInstance call that built
     * this instance.
     */
    private val boundOnClick = onClick

    override fun onDestroy() {
        // Clears the shared callback only if no later getInstance replaced it. For example, after
        // getInstance(a) and then getInstance(b), destroying the first sheet leaves b in place.
        if (onClick === boundOnClick) {
            onClick = null
        }
        super.onDestroy()
    }

    override fun TwoTextCardBinding.bindListeners() {

        // The title means discard (false) and the subtitle means save (true). Each listener reads
        // the shared onClick at tap time, then dismisses.
        title.setOnClickListener {
            firebaseAnalytics.logEventOnFirebase(
                AnalyticsEvent.cf_bp_discard_clicked.toString()
            )
            onClick?.invoke(false)
            dismiss()

        }
        subtitle.setOnClickListener {
            firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.cf_bp_save_clicked.toString())
            onClick?.invoke(true)
            dismiss()
        }
    }

    override fun TwoTextCardBinding.bindViews() {
        firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.cf_bp_pop_up_shown.toString())

    }

    // Style resource id of this dialog
    override fun getTheme(): Int = R.style.DialogStyle

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View? {
        // requestFeature must run before the dialog gets its content view, so this window setup
        // comes before super.onCreateView. Without a dialog, these calls are skipped.
        dialog?.window?.statusBarColor = Color.TRANSPARENT
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }


}
