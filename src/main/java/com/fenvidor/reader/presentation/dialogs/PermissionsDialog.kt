/*
 * Shows a modal dialog that asks the user to allow or deny storage access. The dialog reports the
 * choice through a static callback, true for allow and false for deny, and then dismisses itself.
 * PermissionsDialogFactory stores the callback in the companion before it builds an instance, and
 * each instance captures it at construction. When the dialog resumes and storage permission is
 * already granted, for example after a trip to system settings, it closes without calling the
 * callback. It cannot be cancelled by touching outside it or by going back, so the two icons are
 * the main way to close it.
 */
package com.fenvidor.reader.presentation.dialogs

import com.fenvidor.reader.R
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import analytics.events.AnalyticsEvent
import app.fileops.checkStoragePermissionGranted
import app.fileops.logEventOnFirebase
import app.fragments.BindingDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import app.databinding.DialogPermissionsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.content.Context
import app.di.DialogFragmentComponentImpl
import dagger.hilt.android.internal.managers.FragmentComponentManager

@AndroidEntryPoint
class PermissionsDialog : BindingDialogFragment<DialogPermissionsBinding>(PermissionsBindingInflater) {

    companion object {
        var from: String? = null
        var operation: ((Boolean) -> Unit)? = null

        @JvmStatic
        fun getInstance(from: String, operation: (Boolean) -> Unit): PermissionsDialog {
            return PermissionsDialogFactory.createPermissionsDialog(from, operation)
        }

        @JvmStatic
        fun createPermissionsDialog(from: String, operation: (Boolean) -> Unit): PermissionsDialog =
            PermissionsDialogFactory.createPermissionsDialog(from, operation)
    }

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * The Hilt base's part: analytics come from the singleton graph once the dialog is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val singletonC = (FragmentComponentManager(this).generatedComponent() as DialogFragmentComponentImpl).singletonC
        // Analytics must be injected here, before bindListeners logs its first event.
        OptionsDialogMembersInjector.injectFirebaseAnalytics(this, singletonC.firebaseAnalyticsProvider.get() as FirebaseAnalytics)
    }

    override fun DialogPermissionsBinding.bindListeners() {
        // The shown event is logged each time the listeners are bound, not on each resume.
        firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.ss_permission_popup_shown.toString())
        denyIcon.setOnClickListener {
            firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.perm_popup_deny_clicked.toString())
            operation?.invoke(false)
            dismiss()
        }
        allowIcon.setOnClickListener {
            firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.perm_popup_allow_clicked.toString())
            operation?.invoke(true)
            dismiss()
        }
    }

    override fun onViewBindingCreated(savedInstanceState: Bundle?) {
        super.onViewBindingCreated(savedInstanceState)
    }

    /**
     * Holds the callback that was current at construction, so this dialog can tell whether a later
     * dialog has replaced it.
     */
    private val boundOperation = operation

    override fun onDestroy() {
        // The static callback is cleared only if it is still this dialog's own, so a newer
        // dialog's callback survives.
        if (operation === boundOperation) {
            operation = null
        }
        super.onDestroy()
    }

    // Style resource id of the dialog theme
    override fun getTheme(): Int = R.style.DialogStyle

    override fun onResume() {
        super.onResume()
        // This path dismisses without calling operation, so the caller gets no true or false
        // result here.
        if (context?.checkStoragePermissionGranted() == true) dismiss()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window is set up before super inflates the view, because requestFeature has to be
        // called before the dialog's content is set.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
