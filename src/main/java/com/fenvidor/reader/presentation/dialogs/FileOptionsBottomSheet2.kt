/*
 * A bottom sheet that shows a file path and offers open and share actions, reporting "OPEN" or
 * "SHARE" as a string through a static callback. getInstance stores the path and the callback in
 * the companion before creating the sheet. When the sheet attaches, inject pulls the preferences
 * object out of the Hilt component. bindListeners then reads the NIGHT_MODE flag from it to pick
 * the icon. bindViews expands the sheet fully with no peek height, and onDestroy clears the
 * callback.
 */
package com.fenvidor.reader.presentation.dialogs

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.fenvidor.reader.R
import com.fenvidor.reader.data.local.AppPreferences
import app.databinding.LabeledIconBinding
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import dagger.hilt.internal.UnsafeCasts
import app.di.DialogFragmentComponentImpl
import app.fileops.onClickThrottled
import app.fileops.setSmartClickListener
import app.fragments.BaseViewBindingBottomSheetFragment
import javax.inject.Inject

class FileOptionsBottomSheet2 :
    BaseViewBindingBottomSheetFragment<LabeledIconBinding>(ConvertCompleteInflater),
    GeneratedComponentManager<Any> {
    private var contextWrapper: ContextWrapper? = null
    private var contextFixDisabled = false
    private var componentManager: FragmentComponentManager? = null
    private val componentLock: Any = Any()
    private fun initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // Returns null while detached unless the context fix is disabled; otherwise it returns the
        // wrapper created at attach.
        return if (super.getContext() == null && !contextFixDisabled) {
            null
        } else {
            initContextWrapper()
            contextWrapper
        }
    }
    private var injected: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        // inject runs only after the wrapper exists, because it asks generatedComponent for the
        // component.
        inject()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper: ContextWrapper? = contextWrapper
        // Passes on the first attach, when the wrapper is null. Throws IllegalStateException if a
        // later attach comes from a different activity.
        Preconditions.checkState(
            (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity),
            "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained."
        )
        initContextWrapper()
        inject()
    }

    override fun onDestroy() {
        super.onDestroy()
        // operation lives in the companion, so clearing it here also drops a callback stored by a
        // newer getInstance call.
        operation = null
    }

    override fun LabeledIconBinding.bindViews() {
        // The sheet's container is the parent of the fragment's view. The peek height is set to 0
        // and the state to 3, which is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens
        // fully expanded.
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(view?.parent as View)
        behavior.setPeekHeight(0)
        behavior.setState(3)
    }

    override fun LabeledIconBinding.bindListeners() {
        tvLocation.text = pathfile
        // When the stored NIGHT_MODE flag is true the icon becomes the dark drawable; otherwise
        // the layout's own icon stays.
        if (tinyDB.getBoolean("NIGHT_MODE")) {
            binding?.iconImage?.setImageResource(R.drawable.ic_merge_dark)
        }
        // Tapping btnOpen reports "OPEN" and dismisses the sheet, even when no callback is set.
        // Tapping the location text performs a click on btnOpen, so both paths share this one
        // handler.
        btnOpen.onClickThrottled { operation?.let { it("OPEN") }.also {
            dismiss() } }
        tvLocation.setSmartClickListener { btnOpen.performClick() }
        // Reports "SHARE" and then dismisses the sheet, whether or not a callback is set.
        rightLayout.setOnClickListener { operation?.let { it("SHARE") }.also {
            dismiss() } }
    }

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

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater: LayoutInflater = super.onGetLayoutInflater(bundle)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_TransparentDialog
    }

    /**
     * The injected flag makes repeat attaches skip this block. The component is cast to
     * DialogFragmentComponentImpl to reach its singleton provider; if it is not that type, the
     * cast throws ClassCastException.
     */
    fun inject() {
        if (!injected) {
            injected = true
            val component: DialogCallbackB = generatedComponent() as DialogCallbackB
            FileOptionsBottomSheet2_MembersInjector.injectTinyDB(
                UnsafeCasts.unsafeCast<FileOptionsBottomSheet2>(
                    this
                ),
                (component as DialogFragmentComponentImpl).singletonC.tinyDBProvider.get() as AppPreferences
            )
        }
    }

    /**
     * Assigned by inject during onAttach. Reading it before the first attach throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var tinyDB: AppPreferences


    companion object {
        /**
         * The share row's click handler, for listeners that hold the sheet.
         */
        @JvmStatic
        fun onShareClicked(sheet: FileOptionsBottomSheet2, view: View) {
            // The view argument is ignored. The call clicks the share row, so the "SHARE" handler
            // runs, and it does nothing while binding is null.
            sheet.binding?.rightLayout?.performClick()
        }

        /**
         * Public and static, shared by every instance; each getInstance call overwrites it.
         */
        var operation: ((String) -> Unit)? = null
        var pathfile: String? = null

        @JvmStatic
        fun getInstance(path: String?, operation: (String) -> Unit): FileOptionsBottomSheet2 {
            // A null path becomes the four-letter string "null" here, and that string is shown in
            // tvLocation.
            pathfile = path.toString()
            Companion.operation = operation
            return FileOptionsBottomSheet2()
        }

        @JvmStatic
        fun create(name: String, operation: (String) -> Unit): FileOptionsBottomSheet2 = NameDialogFactory.create(name, operation)
    }
}
