/*
 * Shows a bottom sheet that edits three stored settings: view mode, sort field and sort order.
 * bindViews reads the stored strings into fields and checks the matching radio buttons. One shared
 * listener updates the fields as the user picks options. Confirm writes all three fields back and
 * reports true to the companion callback; cancel reports false and writes nothing. inject, called
 * from both onAttach overloads, assigns tinyDB from the Hilt component once, before the view is
 * built.
 */
package com.fenvidor.reader.presentation.dialogs

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import app.fragments.BaseViewBindingBottomSheetFragment
import com.fenvidor.reader.R
import com.fenvidor.reader.data.local.AppPreferences
import app.databinding.RadioGroupBinding
import analytics.events.SortField
import analytics.events.SortOrder
import analytics.events.SortSetting
import analytics.events.ViewMode
import app.di.DialogFragmentComponentImpl

class FilterDialog: BaseViewBindingBottomSheetFragment<RadioGroupBinding>(RadioGroupBinding::inflate), dagger.hilt.internal.GeneratedComponentManager<Any> {

    companion object {
        /**
         * The callback is shared by all instances and replaced on each getInstance call.
         */
        var operation: ((Boolean) -> Unit)? = null

        @JvmStatic
        fun getInstance(operation: (Boolean) -> Unit): FilterDialog {
            // Logs at error level on every call.
            Log.e("menu dialog", "BaseBottomSheetDialogFragment:getInstance=>called")
            this.operation = operation
            return FilterDialog()
        }

    }


    /**
     * Reference snapshot, so onDestroy leaves a newer dialog's callback in place.
     */
    private val boundOperation = operation

    override fun onDestroy() {
        if (operation === boundOperation) {
            operation = null
        }
        super.onDestroy()
    }

    override fun getTheme(): Int {
        return R.style.Base_Theme_Arrow_BottomSheet
    }

    /**
     * Missing keys fall back to LISTVIEW, BYDATE and DESCENDING. A stored sortBy of "BYSIZE"
     * checks radioFour. An unrecognised value such as "X" checks radioThree, as BYNAME does, but
     * sortBy keeps "X", and confirm writes it back unless the user picks another option.
     */
    override fun RadioGroupBinding.bindViews() {

        viewType = tinyDB.prefs.getString(SortSetting.VIEWTYPEDRIVE.toString(), "LISTVIEW")
        sortBy = tinyDB.prefs.getString(SortSetting.SORTBYDRIVE.toString(), "BYDATE")
        orderBy = tinyDB.prefs.getString(SortSetting.ORDERBYDRIVE.toString(), "DESCENDING")

        // Checked first, so a viewType that matches neither mode still leaves a button checked.
        radioSeven.isChecked = true
        if (viewType == ViewMode.LISTVIEW.toString()) {
            radioSeven.isChecked = true
        } else if (viewType == ViewMode.GRIDVIEW.toString()) {
            radioSix.isChecked = true
        }

        if (sortBy == SortField.BYDATE.toString()) {
            radioTwo.isChecked = true
        }
        else if (sortBy == SortField.BYSIZE.toString()) {
            radioFour.isChecked = true
        }
        else if (sortBy == SortField.BYNAME.toString()) {
            radioThree.isChecked = true
        } else {
            radioThree.isChecked = true
        }

        if (orderBy == SortOrder.DESCENDING.toString()) {
            radioFive.isChecked = true
        } else if (orderBy == SortOrder.ASCENDING.toString()) {
            radioOne.isChecked = true
        } else {
            radioOne.isChecked = true
        }

    }

    /**
     * Assigned by inject during onAttach, which comes before bindViews in the fragment lifecycle.
     */
    lateinit var tinyDB: AppPreferences
    /**
     * Holds the pending choices, which bindViews seeds, checkListener updates and onConfirmClick
     * saves.
     */
    var viewType: String? = ""
    var sortBy: String? = ""
    var orderBy: String? = ""

    /**
     * All three groups share one listener, which tells them apart only by the checked button id.
     */
    override fun RadioGroupBinding.bindListeners() {

        groupThree.setOnCheckedChangeListener(checkListener)
        groupTwo.setOnCheckedChangeListener(checkListener)
        groupOne.setOnCheckedChangeListener(checkListener)


        titleView.setOnClickListener {
            onConfirmClick(it)
        }

        subtitleView.setOnClickListener {
            onCancelClick(it)
        }
    }


    /**
     * The branch is chosen by id alone, so the group argument is ignored; any other id, including
     * -1 when a group is cleared, leaves the fields unchanged.
     */
    val checkListener: RadioGroup.OnCheckedChangeListener =
        RadioGroup.OnCheckedChangeListener { radioGroup: RadioGroup?, checkedId: Int ->
            when (checkedId) {
                R.id.rbListView -> {
                    val fViewType = ViewMode.LISTVIEW.toString()
                    viewType = fViewType
                }

                R.id.rbGridView-> {
                    val fViewType = ViewMode.GRIDVIEW.toString()
                    viewType = fViewType
                }

                R.id.rbByDate-> {
                    val fSortBy = SortField.BYDATE.toString()
                    sortBy = fSortBy
                }

                R.id.rbBySize-> {
                    val fSortBy = SortField.BYSIZE.toString()
                    sortBy = fSortBy
                }
                R.id.rbByName-> {
                    val fSortBy = SortField.BYNAME.toString()
                    sortBy = fSortBy
                }

                R.id.rbDescending-> {
                    val  fOrderBy = SortOrder.DESCENDING.toString()
                    orderBy = fOrderBy
                }
                R.id.rbAscending-> {
                    val  fOrderBy = SortOrder.ASCENDING.toString()
                    orderBy = fOrderBy
                }
                else -> {

                }
            }

        }

    /**
     * Reports false and discards the pending choices.
     */
    private fun onCancelClick(view: View) {
        operation?.invoke(false)
        dismiss()
    }

    /**
     * Saves all three values, whether or not they changed, before notifying the callback.
     */
    private fun onConfirmClick(view: View) {
        tinyDB.putString(SortSetting.VIEWTYPEDRIVE.toString(), viewType)
        tinyDB.putString(SortSetting.SORTBYDRIVE.toString(), sortBy)
        tinyDB.putString(SortSetting.ORDERBYDRIVE.toString(), orderBy)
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
     * The second null check inside componentLock ensures that only one manager is created.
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
     * Returns null when there is no base context and the flag does not disable this; otherwise it
     * returns the cached wrapper.
     */
    override fun getContext(): Context? {
        return if (super.getContext() == null && !contextFixDisabled) {
            null
        } else {
            initContextWrapper()
            contextWrapper
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }


    /**
     * The wrapper is set up before inject so that the component is available.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        inject()
    }

    /**
     * Fails through checkState if an existing wrapper belongs to a different activity.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = contextWrapper
        dagger.hilt.internal.Preconditions.checkState(
            contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        initContextWrapper()
        inject()
    }

    /**
     * Inflates views with a context that carries the fragment component.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    /**
     * Created and flag read only on the first call.
     */
    private fun initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * The injected flag makes this run only once, even though both onAttach overloads call it; it
     * takes tinyDBProvider from the component's singletonC and passes its value to injectTinyDB.
     */
    fun inject() {
        if (!injected) {
            injected = true
            val appComponent: DialogCallbackG = generatedComponent() as DialogCallbackG
            FilterDialog_MembersInjector.injectTinyDB(
                dagger.hilt.internal.UnsafeCasts.unsafeCast(this),
                (appComponent as DialogFragmentComponentImpl).singletonC.tinyDBProvider.get() as AppPreferences
            )
        }
    }

}
