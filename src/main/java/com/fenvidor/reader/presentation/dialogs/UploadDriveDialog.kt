/*
 * A dialog built on the pasting layout that cannot be cancelled by outside touch or back press.
 * getInstance stores a yes or no callback in a private static field and returns a new instance.
 * Everything else connects the fragment to Hilt. onAttach creates one context wrapper and looks up
 * the component once. getContext and onGetLayoutInflater return that wrapped context, and the view
 * model factory comes from Hilt.
 */
package com.fenvidor.reader.presentation.dialogs

import com.fenvidor.reader.R
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.ViewModelProvider
import androidx.core.view.WindowCompat
import app.databinding.DialogPastingBinding
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import dagger.hilt.internal.UnsafeCasts
import app.fragments.BindingDialogFragment

/**
 * Inflates through PasteBindingInflater, so this dialog uses the same DialogPastingBinding layout
 * as the pasting dialog.
 */
class UploadDriveDialog :
    BindingDialogFragment<DialogPastingBinding>(PasteBindingInflater),
    GeneratedComponentManager<Any> {
    private var componentManager: FragmentComponentManager? = null
    private val componentLock: Any = Any()
    /**
     * Ensures the component lookup below happens at most once, whichever onAttach overload runs
     * first.
     */
    private var injected: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Creates the wrapper first, because the lookup below goes through generatedComponent.
        initContextWrapper()
        if (!injected) {
            injected = true
            val component: DialogCallbackD =
                generatedComponent() as DialogCallbackD
            val dialog: UploadDriveDialog = UnsafeCasts.unsafeCast<UploadDriveDialog>(this)
            component.javaClass
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper: ContextWrapper? = contextWrapper
        // Passes on the first attach. Throws IllegalStateException if the existing wrapper's
        // activity differs from the one now attaching.
        Preconditions.checkState(
            (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity),
            "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained."
        )
        initContextWrapper()
        if (!injected) {
            injected = true
            val component: DialogCallbackD =
                generatedComponent() as DialogCallbackD
            val dialog: UploadDriveDialog = UnsafeCasts.unsafeCast<UploadDriveDialog>(this)
            component.javaClass
        }
    }

    override fun DialogPastingBinding.bindListeners() {

    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the manager is created once under componentLock and then read
        // without locking.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // Returns null while detached unless the context fix is disabled; otherwise it returns the
        // wrapper built at attach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null
        }
        initContextWrapper()
        return contextWrapper
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater: LayoutInflater = super.onGetLayoutInflater(bundle)
        // Inflating through this clone gives views Hilt's wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    private var contextWrapper: ContextWrapper? = null
    private var contextFixDisabled = false
    private fun initContextWrapper() {
        // Runs once. Later attaches reuse this wrapper, which the activity check in
        // onAttach(Activity) depends on.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getTheme(): Int {
        return R.style.DialogStyle2
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Called before super.onCreateView, so requestFeature runs before any content is set on
        // the window.
        dialog?.window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Touches outside the dialog and the back button do not close it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
    companion object {
        /**
         * Static and private, shared by every instance; each getInstance call replaces it.
         */
        private var operation: ((Boolean) -> Unit)? = null

        @JvmStatic
        fun getInstance(operation: (Boolean) -> Unit): UploadDriveDialog {
            // Logs at error level on every call.
            Log.e("menu dialog", "BottomSheetDialog:getInstance=>called")
            Companion.operation = operation
            return UploadDriveDialog()
        }
    }
}
