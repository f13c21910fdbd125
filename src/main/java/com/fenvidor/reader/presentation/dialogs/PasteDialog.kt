/*
 * A full-screen dialog that cannot be cancelled. It shows one text and reports paste as true or
 * cancel as false through a static callback. getInstance stores the text and the callback in the
 * companion before it creates the dialog, and bindListeners reads both once the view exists.
 * onCreateView turns off outside-touch and back cancellation, so the two buttons are how the user
 * closes the dialog. The rest wires the fragment into Hilt through a lazily built component
 * manager and one context wrapper.
 */
package com.fenvidor.reader.presentation.dialogs

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.ViewModelProvider
import androidx.core.view.WindowCompat
import com.fenvidor.reader.R
import app.databinding.PasteDialogBinding
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import dagger.hilt.internal.UnsafeCasts
import app.fileops.setSmartClickListener
import app.fragments.BindingDialogFragment

class PasteDialog :
    BindingDialogFragment<PasteDialogBinding>(PasteDialogBinding::inflate),
    GeneratedComponentManager<Any> {
    private var componentManager: FragmentComponentManager? = null
    private val componentLock: Any = Any()
    /**
     * Set on the first attach, so the component lookup runs once per instance even if both
     * onAttach overloads fire.
     */
    private var injected: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        if (!injected) {
            injected = true
            val component: DialogCallbackC =
                generatedComponent() as DialogCallbackC
            val dialog: PasteDialog = UnsafeCasts.unsafeCast<PasteDialog>(this)
            component.javaClass
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper: ContextWrapper? = contextWrapper
        // Throws IllegalStateException when a wrapper already exists but belongs to an activity
        // other than the one attaching.
        Preconditions.checkState(
            (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity),
            "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained."
        )
        initContextWrapper()
        if (!injected) {
            injected = true
            val component: DialogCallbackC =
                generatedComponent() as DialogCallbackC
            val dialog = UnsafeCasts.unsafeCast<PasteDialog>(this)
            component.javaClass
        }
    }

    /**
     * Works through binding?, not the receiver, so nothing is filled or wired while binding is
     * null.
     */
    override fun PasteDialogBinding.bindListeners() {
        binding?.apply {
            txtPassword.text = txt
            // Paste reports true and cancel reports false. Either tap then dismisses the dialog,
            // even when no callback is set.
            tvPaste.setSmartClickListener { operation?.let { it(true) }.also {
                dismiss() } }
            tvCancel.setSmartClickListener { operation?.let { it(false) }.also {
                dismiss() } }
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking keeps concurrent callers from creating two component managers.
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
        // wrapper.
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
        // Views inflated through this clone receive Hilt's wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    private var contextWrapper: ContextWrapper? = null
    private var contextFixDisabled = false
    private fun initContextWrapper() {
        // The wrapper and the fix flag are set together, once, on the first call.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_Fullscreen
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // These window and dialog settings come before super.onCreateView, while the window's
        // content is still unset.
        dialog?.window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // With outside touches and back presses unable to cancel the dialog, the paste and cancel
        // buttons are how the user closes it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
    companion object {
        /**
         * Public static fields shared by every PasteDialog; the latest getInstance call overwrites
         * both.
         */
        var operation: ((Boolean) -> Unit)? = null
        var txt: String? = null

        @JvmStatic
        fun getInstance(path: String?, operation: (Boolean) -> Unit): PasteDialog {
            // A null argument is stored as the string "null", and that string is displayed.
            txt = path.toString()
            Companion.operation = operation
            return PasteDialog()
        }

        @JvmStatic
        fun create(txt: String, operation: (Boolean) -> Unit): PasteDialog = TextDialogFactory.create(txt, operation)
    }
}
