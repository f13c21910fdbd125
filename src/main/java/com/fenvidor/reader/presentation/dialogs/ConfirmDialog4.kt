/*
 * A full-screen dialog that fills three text views from string resources and reports a yes or no
 * answer through a callback held in the companion object. getInstance stores that callback, and a
 * path, in static fields and then returns a new instance, so callers must go through it before
 * showing the dialog; onDestroy clears the callback again. The remaining members connect the
 * fragment to Hilt. onAttach builds one context wrapper. generatedComponent creates the component
 * manager lazily. getContext, onGetLayoutInflater and the view model factory hand out the wrapped
 * context or Hilt's factory in place of the plain ones.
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
import androidx.core.view.WindowCompat
import com.fenvidor.reader.R
import app.databinding.CardTextBinding
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import dagger.hilt.internal.UnsafeCasts
import app.fragments.BindingDialogFragment

class ConfirmDialog4 : BindingDialogFragment<CardTextBinding>(CardTextBinding::inflate),
    GeneratedComponentManager<Any> {
    /**
     * Created on first use by generatedComponent under componentLock, and then kept for the life
     * of the fragment.
     */
    private var componentManager: FragmentComponentManager? = null
    private val componentLock: Any = Any()
    /**
     * Set on the first attach, so the component lookup below runs once per instance even when both
     * onAttach overloads are called for one attach.
     */
    private var injected: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The wrapper has to exist before generatedComponent is asked for the component, so this
        // call comes before the lookup.
        initContextWrapper()
        if (!injected) {
            injected = true
            val component: DialogCallbackA = generatedComponent() as DialogCallbackA
            val dialog: ConfirmDialog4 = UnsafeCasts.unsafeCast<ConfirmDialog4>(this)
            component.javaClass
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper: ContextWrapper? = contextWrapper
        // On the first attach the wrapper is null and the check passes. On a later attach it
        // throws IllegalStateException if the wrapper belongs to a different activity than the one
        // now attaching.
        Preconditions.checkState(
            (wrapper == null || FragmentComponentManager.findActivity(
                wrapper
            ) == activity),
            "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained."
        )
        initContextWrapper()
        if (!injected) {
            injected = true
            val component: DialogCallbackA = generatedComponent() as DialogCallbackA
            val dialog: ConfirmDialog4 = UnsafeCasts.unsafeCast<ConfirmDialog4>(this)
            component.javaClass
        }
    }

    /**
     * The title text comes from select_zip_file with every "files" replaced by "file", so a
     * resource reading "Pick zip files" would show "Pick zip file".
     */
    override fun CardTextBinding.bindListeners() {
        val string = resources.getString(R.string.select_files_not_directories)
        subtitleText.text = string
        val f = resources.getString(R.string.select_files_not_directories)
        footerText.text = f
        val fileCount = resources.getString(R.string.select_zip_file)
        titleText.text = fileCount.replace("files", "file")
        // Tapping detailText reports false and tapping subtitleText reports true. The also block
        // runs even when operation is null, so each tap dismisses the dialog.
        detailText.setOnClickListener { operation?.let { it(false) }.also {  getDialog()?.dismiss() } }
        subtitleText.setOnClickListener { operation?.let { it(true) }.also {  dismiss() } }
    }


    /**
     * Double-checked locking: the unlocked null test skips the lock once the manager exists, and
     * the second test inside the lock stops two threads from creating two managers.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) { if (componentManager == null) componentManager = FragmentComponentManager(this) }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // Returns null while the fragment is detached, unless the context fix is disabled. In that
        // case the wrapper built at an earlier attach is returned instead.
        if (super.getContext() == null && !contextFixDisabled) return null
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
        // Views inflated through this cloned inflater get Hilt's wrapped context, not the plain
        // activity context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    private var contextWrapper: ContextWrapper? = null
    private var contextFixDisabled = false
    private fun initContextWrapper() {
        if (contextWrapper == null) {
            // Built only once per instance. Later attaches reuse it, which is why
            // onAttach(Activity) checks that the wrapper still belongs to the attaching activity.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFixDisabled =
                FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_Fullscreen
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Both window calls run before super.onCreateView, because requestFeature only takes
        // effect if it runs before the window's content is set.
        dialog?.window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        // operation is shared by every instance, so destroying any ConfirmDialog4 also clears a
        // callback that a later getInstance call stored.
        operation = null
        super.onDestroy()
    }
    companion object {
        /**
         * Static, so the most recent getInstance call decides which callback every instance
         * invokes.
         */
        private var operation: ((Boolean) -> Unit)? = null
        private var path: String? = null

        @JvmStatic
        fun getInstance(path: String, operation: (Boolean) -> Unit): ConfirmDialog4 {
            // Logs at error level on every call.
            Log.e("menu dialog", "BottomSheetDialog:getInstance=>called")
            this.path = path
            this.operation = operation
            return ConfirmDialog4()
        }
    }
}
