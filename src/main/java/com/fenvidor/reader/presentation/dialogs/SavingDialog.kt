/*
 * Shows a dialog that cannot be cancelled, whose title is the message that SavingDialogFactory
 * stored in the companion. It connects itself to Hilt by hand. Its context and layout inflater are
 * wrapped through FragmentComponentManager, and its generated component is built lazily on first
 * request. On the first attach it fetches that component and sets injected. ViewModel creation is
 * routed through Hilt's fragment factory.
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
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import app.fragments.BindingDialogFragment
import app.databinding.AnimationCardBinding
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import dagger.hilt.internal.UnsafeCasts

class SavingDialog : BindingDialogFragment<AnimationCardBinding>(SavingBindingInflater),
    GeneratedComponentManager<Any> {
    /** The wrapped context holding the component. */
     var contextWrapper: ContextWrapper? = null

    /** Whether the fragment getContext() fix is disabled. */
     var contextFixDisabled = false

    /**
     * Volatile, so the unlocked null check in generatedComponent sees a manager that another
     * thread has published.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null



    private val componentLock = Any()


     /**
      * Set on the first attach through either overload, so the component fetch runs once per
      * instance.
      */
     var injected = false

    /**
     * With an activity host, AndroidX's super.onAttach(Context) calls the Activity overload below.
     * The injected flag then keeps the component fetch to one run.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        if (!injected) {
            injected = true
            val fragmentContextWrapperComponentManager =
                this.generatedComponent() as DialogCallbackF
            val scopedFragment = UnsafeCasts.unsafeCast<SavingDialog>(this)
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrappedContext: ContextWrapper? = contextWrapper
        // The context wrapper is cached, so a second attach from a different activity fails this
        // check instead of reusing a wrapper built for the old one.
        Preconditions.checkState(
            wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        if (!injected) {
            injected = true
            val fragmentContextWrapperComponentManager =
                this.generatedComponent() as DialogCallbackF
            val scopedFragment = UnsafeCasts.unsafeCast<SavingDialog>(this)
        }
    }

    companion object {


        /**
         * lateinit: reading it before SavingDialogFactory.create has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var operation: (Boolean) -> Unit
        var msg: String? = ""

        @JvmStatic
        fun getInstance(msg: String,   operation2: (Boolean) -> Unit): SavingDialog {
            // getInstance and create both delegate to the factory, which sets the companion values
            // before constructing the dialog.
            return SavingDialogFactory.create(msg,operation2)
        }

        @JvmStatic
        fun create(msg: String, operation2: (Boolean) -> Unit): SavingDialog = SavingDialogFactory.create(msg, operation2)


    }

    override fun getTheme(): Int {
        return R.style.DialogStyle2
    }

    override fun AnimationCardBinding.bindListeners() {

        Log.e("menu dialog", "BottomSheetDialog:getInstance=>$msg")

        // Reads the companion message at binding time, so the most recent factory call decides the
        // title; a null message shows empty text.
        binding?.title?.text = msg

    }


    /**
     * Double-checked locking: the lock is taken only while no manager exists, so at most one
     * FragmentComponentManager is created.
     */
    override fun generatedComponent(): Any {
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
        // When detached it returns null, unless the fix is disabled. In that case it returns the
        // wrapper cached from an earlier attach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null
        }
        ensureContextWrapper()
        return contextWrapper
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    private fun ensureContextWrapper() {
        // The wrapper and the fix flag are computed together once, on the first call that finds no
        // wrapper.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(
                super.getContext(),  /* fragment= */this
            )
            contextFixDisabled =
                FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Same window setup as the rename dialog. Edge to edge with no title, and not cancellable
        // by outside touch or back.
        dialog?.window?.let {
            WindowCompat.setDecorFitsSystemWindows(it, false)
        }
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false);
        dialog?.setCancelable(false)

        return super.onCreateView(inflater, container, savedInstanceState)
    }



    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater with a Hilt context wrapper, so views inflated for this dialog see
        // the fragment's component.
        return layoutInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(
                layoutInflater,  /* fragment= */this
            )
        )
    }

}
