/*
 * Bottom-sheet reader options panel: it shows switches, a brightness slider and action rows, saves
 * toggles in AppPreferences and reports most choices through a shared (command, value) callback.
 * The path and callback live in the companion, so they must be set, as getInstance does, before an
 * instance is built, because each instance captures the callback when it is constructed. bindViews
 * fills the controls from stored preferences, then bindListeners reads more preferences and
 * attaches the listeners. The Hilt code at the bottom builds the component lazily, wraps the
 * context and injects preferences on attach, which happens before views are bound.
 */
package com.fenvidor.reader.presentation.dialogs

import analytics.events.FileAction
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.databinding.SettingsListBinding
import app.di.DialogFragmentComponentImpl
import app.fileops.getNameFromPath
import app.fileops.isAlive
import app.fragments.BaseViewBindingBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.fenvidor.reader.R
import com.fenvidor.reader.data.local.AppPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import com.fenvidor.reader.presentation.fragments.favoritesFilesFragment.FavoritesRoomFileViewModel
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import dagger.hilt.internal.UnsafeCasts
import javax.inject.Inject

class ReaderOptionsDialog : BaseViewBindingBottomSheetFragment<SettingsListBinding>(SettingsListBinding::inflate),
    GeneratedComponentManager<Any?> {
    @Inject
    lateinit var tinyDB: AppPreferences
    private val componentLock = Any()
    @Volatile
    private var component : FragmentComponentManager? = null
    private var injected = false
    private var contextWrapper : ContextWrapper? = null
    private var contextFixDisabled = false
    /**
     * Opens the sheet fully expanded: a peek height of 0 with state 3, which is
     * BottomSheetBehavior.STATE_EXPANDED, leaves no collapsed stop. It then sets the initial
     * switch states before any listener is attached.
     */
    override fun SettingsListBinding.bindViews() {
        // configure the parent bottom sheet
        val view = view
        val sheetBehaviour =
            BottomSheetBehavior.from(view?.parent as View)
        sheetBehaviour.setPeekHeight(0)
        sheetBehaviour.setState(3)

        // Shows the file name taken from the companion path, and shows nothing when no path was
        // set.
        hintView.text = path?.let { it.getNameFromPath() }
        binding?.switchVibrate?.isChecked = tinyDB.getBoolean("NIGHT_MODE_READER")
        binding?.switchAuto?.isChecked = tinyDB.getBoolean("Scroll on volume")
        binding?.switchNight?.isChecked = tinyDB.getBoolean(FileAction.SCROLL.toString())
        val summary = resources.getString(R.string.reader_option_terms)
        summaryView.text = summary
    }

    /**
     * Every checked state is assigned before its listener is attached, so restoring saved values
     * does not send callbacks or dismiss the sheet.
     */
    override fun SettingsListBinding.bindListeners() {

        binding?.switchVibrate?.setOnCheckedChangeListener { _, isChecked ->
            tinyDB.putBoolean("NIGHT_MODE_READER", isChecked)
            if (isChecked) {
                operation?.invoke("", "true")
            } else {
                operation?.invoke("", "false")
            }
        }
        // If nothing is stored, the slider starts at 50. A stored "75" gives 75.0f. A stored
        // string that is not a number makes toFloat throw.
        val brightness = if (tinyDB.getString("brightness").isEmpty()) {
            50f.toString()
        } else {
            tinyDB.getString("brightness").toFloat().toString()
        }
        slider.value = brightness.toFloat()
        val eyeChecked = tinyDB.getBoolean("EYEPROTECT")
        switchSound.isChecked = eyeChecked
        switchNight.isChecked = tinyDB.getBoolean(FileAction.SCROLL.toString())
        // Only saves the preference and closes the sheet, without calling the callback.
        binding?.switchAuto?.setOnCheckedChangeListener { _, isChecked ->
            tinyDB.putBoolean("Scroll on volume", isChecked)
            dialog?.dismiss()
        }
        binding?.switchNight?.setOnCheckedChangeListener { _, _ ->
            operation?.invoke("SCROLL", "")
            dialog?.dismiss()
        }
        // Only the release performs the click, and the touch is consumed so the switch toggles
        // once per tap.
        binding?.switchVibrate?.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) view.performClick()
            true
        }
        binding?.switchNight?.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) view.performClick()
            true
        }
        // Each action row sends its command with an empty value and then dismisses. Some commands,
        // such as FINDPAGE, RENAME and DETAILS, are reachable from two views.
        rightList.setOnClickListener {
            operation?.invoke("DOWNLOAD", "")
            dismiss()
        }
        iconThree.setOnClickListener {
            operation?.invoke("SCROLL", "")
            dismiss()
        }
        valueView.setOnClickListener {
            operation?.invoke("RENAME", "")
            dismiss()
        }
        iconOne.setOnClickListener {
            operation?.invoke("DETAILS", "")
            dismiss()
        }
        titleView.setOnClickListener {
            operation?.invoke("SHARE", "")
            dismiss()
        }
        leftList.setOnClickListener {
            operation?.invoke("FINDPAGE", "")
            dismiss()
        }
        iconTwo.setOnClickListener {
            operation?.invoke("FINDPAGE", "")
            dismiss()
        }
        subtitleView.setOnClickListener {
            operation?.invoke("RENAME", "")
            dismiss()
        }
        iconFour.setOnClickListener {
            operation?.invoke("DETAILS", "")
            dismiss()
        }
        // Sends the value while dragging, as text. For example, 42.0f is sent as "42.0". This
        // happens only inside the isAlive block.
        slider.addOnChangeListener { _, value, _ ->
            isAlive { _ ->
                operation?.invoke("BRIGHTNESS", value.toString())
            }
        }

        // The value is sent as "ON" or "OFF", unlike switchVibrate, which sends "true" or "false".
        switchSound.setOnCheckedChangeListener { _, isChecked ->
            tinyDB.putBoolean("EYEPROTECT", isChecked)
            if (isChecked) {
                operation?.invoke("EYEPROTECT", "ON")
            } else {
                operation?.invoke("EYEPROTECT", "OFF")
            }
            dismiss()
        }

    }

    /**
     * These values are shared by every instance, so a newly created dialog replaces the path and
     * callback of any earlier one.
     */
    companion object {
        var path: String? = null
        var operation: ((String, String) -> Unit)? = null

        @JvmStatic
        fun getInstance(path: String, onclick: (String, String) -> Unit): ReaderOptionsDialog {
            this.path = path
            operation = onclick
            return ReaderOptionsDialog()
        }

        @JvmStatic
        fun create(path: String, l: (String, String) -> Unit): ReaderOptionsDialog = PathDialogFactory.create(path, l)
    }

    /**
     * Resolved through the Hilt-wrapped defaultViewModelProviderFactory below.
     */
    private val favoritesRoomFileViewModel: FavoritesRoomFileViewModel by viewModels()

    /**
     * Keeps a snapshot of the shared callback taken when this instance was constructed.
     */
    private val boundOperation = operation

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared callback only if it is still this instance's callback, so a newer
        // dialog's callback survives this one being destroyed.
        if (operation === boundOperation) {
            operation = null
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        inject()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A re-attach must be to the same activity that the existing wrapper was built from.
        Preconditions.checkState(
            contextWrapper == null ||
                    FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        inject()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme2
    /**
     * Uses double-checked locking on the volatile field, so the component manager is created only
     * once, even across threads.
     */
    override fun generatedComponent(): Any {
        if (component == null) {
            synchronized(componentLock) {
                if (component == null) {
                    component = FragmentComponentManager(this)
                }
            }
        }
        return component!!.generatedComponent()
    }

    /**
     * The injected flag makes repeated onAttach calls harmless. The component is cast to
     * DialogFragmentComponentImpl to reach the singleton providers for analytics and preferences,
     * and a different component type would throw ClassCastException.
     */
    fun inject() {
        if (!injected) {
            injected = true
            val readerOptionsComponent = generatedComponent() as DialogCallbackE
            val _this: ReaderOptionsDialog = UnsafeCasts.unsafeCast<ReaderOptionsDialog>(this)
            val singletonC = (readerOptionsComponent as DialogFragmentComponentImpl).singletonC
            TinyDbFirebaseMembersInjector.injectFirebaseAnalytics(
                _this,
                singletonC.firebaseAnalyticsProvider.get() as FirebaseAnalytics
            )
            TinyDbFirebaseMembersInjector.injectTinyDB(
                _this,
                singletonC.tinyDBProvider.get() as AppPreferences
            )
        }
    }

    /**
     * Returns null while the fragment is detached, unless the context fix is disabled; otherwise
     * returns the Hilt wrapper.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !contextFixDisabled) {
            return null
        }
        ensureContextWrapper()
        return contextWrapper
    }

    /**
     * Inflates views with the wrapped context so that views created for this dialog resolve Hilt
     * bindings.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return baseLayoutInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(baseLayoutInflater, this)
        )
    }

    /**
     * The wrapper and the fix flag are computed together, the first time this runs.
     */
    fun ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }
}
