/*
 * Shows a titled yes/no confirmation whose answer goes to a callback stored in the companion by
 * getInstance. One label reports true and another reports false, and both then dismiss. The rest
 * of the class connects the fragment to a Hilt component: it creates a component manager once
 * under a lock, wraps the context on attach, marks injection done, and gives layout inflation and
 * view models the wrapped context.
 */
package com.fenvidor.reader.presentation.dialogs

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
import app.fragments.BindingDialogFragment
import com.fenvidor.reader.R
import app.databinding.CardTextBinding

class ConfirmDialog3 : BindingDialogFragment<CardTextBinding>(DeleteBindingInflater), dagger.hilt.internal.GeneratedComponentManager<Any> {

    companion object {
        /**
         * The callback is public and shared by all instances, and each getInstance call overwrites
         * it.
         */
        var operation: ((Boolean) -> Unit)? = null

        @JvmStatic
        fun getInstance(operation: (Boolean) -> Unit): ConfirmDialog3 {
            // Logs at error level on every call.
            Log.e("menu dialog", "BottomSheetDialog:getInstance=>called")
            this.operation = operation
            return ConfirmDialog3()
        }

    }


    /**
     * Reference snapshot, so onDestroy clears the shared callback only when no newer dialog has
     * replaced it.
     */
    private val boundOperation = operation

    override fun onDestroy() {
        if (operation === boundOperation) {
            operation = null
        }
        super.onDestroy()
    }

    override fun getTheme(): Int {
        return R.style.Base_Theme_Arrow_BasicDialog
    }

    /**
     * Labels come from string resources and become null when there is no context. detailText
     * reports false, and subtitleText, which shows the delete string, reports true.
     */
    override fun CardTextBinding.bindListeners() {

        footerText.text = context?.resources?.getString(R.string.no)
        titleText.text = context?.resources?.getString(R.string.app_name)
        subtitleText.text = context?.resources?.getString(R.string.delete)

        detailText.setOnClickListener {
            onCancelClick(it)
        }

        subtitleText.setOnClickListener {
            onConfirmClick(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window features are set before super builds the view, because requestFeature must
        // come before the window's content is set.
        dialog?.window?.let {
            androidx.core.view.WindowCompat.setDecorFitsSystemWindows(it, false)
        }
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return super.onCreateView(inflater, container, savedInstanceState)

    }


    /**
     * Reports false to the callback, if one is still stored, and then closes.
     */
    private fun onCancelClick(view: View) {
        operation?.invoke(false)
        dismiss()
    }

    /**
     * Reports true to the callback, if one is still stored, and then closes.
     */
    private fun onConfirmClick(view: View) {
        operation?.invoke(true)
        dismiss()
    }


    /**
     * Volatile, so that the double-checked lock in generatedComponent publishes the manager to
     * every thread.
     */
    @Volatile
    private var componentManager: dagger.hilt.android.internal.managers.FragmentComponentManager? = null
    private val componentLock = Any()
    private var contextFixDisabled = false
    private var contextWrapper: ContextWrapper? = null
    private var injected = false
    /**
     * The null check runs a second time inside componentLock, so at most one manager is created
     * even when threads race.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * With no base context, this returns null unless the Hilt flag disables that behaviour;
     * otherwise it returns the single wrapper that initContextWrapper builds.
     */
    override fun getContext(): Context? {
        return if (super.getContext() == null && !contextFixDisabled) {
            null
        } else {
            initContextWrapper()
            contextWrapper
        }
    }

    /**
     * Wraps the default factory so that view models can be created through Hilt.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }


    /**
     * The injected flag lets this block run only on the first attach; the `as` cast throws if the
     * component is not a DialogCallbackI.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        if (!injected) {
            injected = true
            val appComponent: DialogCallbackI = generatedComponent() as DialogCallbackI
            val dialog = dagger.hilt.internal.UnsafeCasts.unsafeCast<ConfirmDialog3>(this)
        }
    }

    /**
     * An existing wrapper must belong to the same activity; if it does not, checkState fails with
     * the message below.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = contextWrapper
        dagger.hilt.internal.Preconditions.checkState(
            contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        initContextWrapper()
        if (!injected) {
            injected = true
            val appComponent: DialogCallbackI = generatedComponent() as DialogCallbackI
            val dialog = dagger.hilt.internal.UnsafeCasts.unsafeCast<ConfirmDialog3>(this)
        }
    }

    /**
     * Clones the inflater onto a wrapped context so that views inflated by this fragment see the
     * component context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    /**
     * Builds the wrapper and reads the flag only once, on the first call.
     */
    private fun initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }


}
