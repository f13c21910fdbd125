/*
 * Bottom sheet that lets the user pick a view mode, a sort field and a sort order, then either
 * saves or discards the picks. bindViews loads the three stored settings into fields and checks
 * the matching radio buttons. The shared checkListener overwrites one field and logs an analytics
 * event for each selection. Apply writes all three fields to preferences and then reports true to
 * the companion callback, while cancel reports false and writes nothing. onAttach must run first,
 * since every later step uses the injected preferences and analytics objects.
 */
package com.fenvidor.reader.presentation.dialogs

import android.util.Log
import android.widget.RadioGroup
import androidx.viewbinding.ViewBinding
import app.fragments.BaseViewBindingBottomSheetFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.fenvidor.reader.R
import com.fenvidor.reader.data.local.AppPreferences
import app.databinding.RadioGroupBinding
import dagger.hilt.android.AndroidEntryPoint
import analytics.events.AnalyticsEvent
import analytics.events.SortField
import analytics.events.SortOrder
import analytics.events.SortSetting
import analytics.events.ViewMode
import javax.inject.Inject
import android.content.Context
import app.di.DialogFragmentComponentImpl
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.fileops.logEventOnFirebase

@AndroidEntryPoint
class FilterBottomSheetDialog : BaseViewBindingBottomSheetFragment<RadioGroupBinding>(FilterBindingInflater),
    GeneratedComponentManager<Any> {

     companion object {
        var operation: ((Boolean) -> Unit)? = null
        /**
         * This uses the same static-callback scheme as the confirmation dialog, so the newest call
         * replaces the callback for every instance.
         */
        fun getInstance(operation: (Boolean) -> Unit): FilterBottomSheetDialog {
            Log.e(
                "menu dialog",
                "BaseBottomSheetDialogFragment:getInstance=>called"
            )

            this.operation = operation
            return FilterBottomSheetDialog()
        }
    }

    /**
     * This copy of the slot is taken when the instance is constructed.
     */
    private val boundOperation = operation

    override fun onDestroy() {
        // This only clears the slot if no newer sheet has replaced the callback since this one was
        // built.
        if (operation === boundOperation) {
            operation = null
        }
        super.onDestroy()
    }

    /**
     * onAttach fills this in, and reading it before then throws because the property is lateinit.
     */
    @Inject
    lateinit var tinyDB: AppPreferences

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * These are working copies of the three settings and reach preferences only on apply. They are
     * nullable because SharedPreferences.getString can return null.
     */
    private var viewType: String? = ""
    private var sortBy: String? = ""
    private var orderBy: String? = ""

    // One listener serves the view type, sort and order radio groups
    val checkListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        when (checkedId) {
            // checkedId is compared against seven ids, and any other id changes nothing. Each
            // group's ids write a different field, which lets one listener serve all three groups.
            R.id.rbAscending -> {
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.ascending_clicked.toString()
                )
                orderBy = SortOrder.ASCENDING.toString()
            }

            R.id.rbDescending -> {
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.descending_clicked.toString()
                )
                orderBy = SortOrder.DESCENDING.toString()
            }

            R.id.rbByDate -> {
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.by_date_clicked.toString()
                )
                sortBy = SortField.BYDATE.toString()
            }

            R.id.rbByName -> {
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.by_name_clicked.toString()
                )
                sortBy = SortField.BYNAME.toString()
            }

            R.id.rbBySize -> {
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.by_size_clicked.toString()
                )
                sortBy = SortField.BYSIZE.toString()
            }

            R.id.rbListView -> {
                viewType = ViewMode.LISTVIEW.toString()
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.list_view_clicked.toString()
                )

            }

            R.id.rbGridView -> {
                viewType = ViewMode.GRIDVIEW.toString()
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.grid_view_clicked.toString()
                )
            }
        }
    }

    // Dialog theme style resource id
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * The Hilt base's part: fields come from the singleton graph once the sheet is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both dependencies come from the singleton component and are set after super.onAttach, so
        // they exist before the sheet's views are bound.
        val singletonC = (generatedComponent() as DialogFragmentComponentImpl).singletonC
        FilterBottomSheetDialog_MembersInjector.injectFirebaseAnalytics(this, singletonC.firebaseAnalyticsProvider.get() as FirebaseAnalytics)
        FilterBottomSheetDialog_MembersInjector.injectTinyDB(this, singletonC.tinyDBProvider.get() as AppPreferences)
    }

    override fun RadioGroupBinding.bindViews() {
        val binding: ViewBinding = this
        binding as RadioGroupBinding
        firebaseAnalytics.logEventOnFirebase(
            AnalyticsEvent.all_docs_filter_bs_shown.toString()
        )
        // The literals apply only when a key is absent. For example, with nothing stored, sortBy
        // becomes "BYDATE" and orderBy becomes "DESCENDING".
        viewType = tinyDB.prefs.getString(SortSetting.VIEWTYPE.toString(), "LISTVIEW")
        sortBy = tinyDB.prefs.getString(SortSetting.SORTBY.toString(), "BYDATE")
        orderBy = tinyDB.prefs.getString(SortSetting.ORDERBY.toString(), "DESCENDING")
        // radioSeven is checked up front so the view group keeps a selection even when viewType
        // matches neither mode.
        binding.radioSeven.isChecked = true
        if (viewType == ViewMode.LISTVIEW.toString()) {
            binding.radioSeven.isChecked = true
        } else if (viewType == ViewMode.GRIDVIEW.toString()) {
            binding.radioSix.isChecked = true
        }
        // An unrecognised or null sort value checks radioThree, the same button as BYNAME.
        if (sortBy == SortField.BYDATE.toString()) {
            binding.radioTwo.isChecked = true
        } else if (sortBy == SortField.BYSIZE.toString()) {
            binding.radioFour.isChecked = true
        } else if (sortBy == SortField.BYNAME.toString()) {
            binding.radioThree.isChecked = true
        } else {
            binding.radioThree.isChecked = true
        }
        // Likewise, any order other than the two known values falls back to radioOne, the
        // ASCENDING button.
        if (orderBy == SortOrder.DESCENDING.toString()) {
            binding.radioFive.isChecked = true
        } else if (orderBy == SortOrder.ASCENDING.toString()) {
            binding.radioOne.isChecked = true
        } else {
            binding.radioOne.isChecked = true
        }
    }

    override fun RadioGroupBinding.bindListeners() {
        val binding: ViewBinding = this
        binding as RadioGroupBinding
        // All three groups share checkListener, which tells them apart only by the checked id.
        binding.groupThree.setOnCheckedChangeListener(checkListener)
        binding.groupTwo.setOnCheckedChangeListener(checkListener)
        binding.groupOne.setOnCheckedChangeListener(checkListener)

        binding.titleView.setOnClickListener { view ->
            firebaseAnalytics.logEventOnFirebase(
                AnalyticsEvent.filter_bs_apply_clicked.toString()
            )
            // All three keys are written even if untouched, since the fields start from the stored
            // values. The writes happen before the callback is invoked.
            tinyDB.putString(SortSetting.VIEWTYPE.toString(), viewType)
            tinyDB.putString(SortSetting.SORTBY.toString(), sortBy)
            tinyDB.putString(SortSetting.ORDERBY.toString(), orderBy)
            operation?.invoke(true)
            dismiss()
        }

        binding.subtitleView.setOnClickListener { view ->
            firebaseAnalytics.logEventOnFirebase(
                AnalyticsEvent.filter_bs_cancel_clicked.toString()
            )
            // Cancel leaves preferences as they were, and the selections held in the fields are
            // dropped with the sheet.
            operation?.invoke(false)
            dismiss()
        }
    }

}
