/*
 * Shows the reader's settings and file-actions menu for one document as a half-expanded bottom
 * sheet. A caller first sets the shared path and callback through the companion, then shows the
 * sheet. bindViews fills the switches and the brightness slider from AppPreferences and loads the
 * file's favourite state on a background coroutine. bindListeners saves toggles back to the
 * preferences, logs analytics events and passes each action to the callback as a key plus an
 * optional value. Because the callback lives in the companion, every instance invokes whichever
 * one was set last, and onDestroy clears it only while it is still this instance's own.
 */
package com.fenvidor.reader.presentation.dialogs

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.fenvidor.reader.R
import com.fenvidor.reader.data.local.AppPreferences
import com.fenvidor.reader.presentation.fragments.favoritesFilesFragment.FavoritesRoomFileViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SettingsPanelBinding
import app.di.showToast
import analytics.events.AnalyticsEvent
import analytics.events.FileAction
import app.fileops.checkStoragePermissionGranted
import app.fileops.getNameFromPath
import app.fileops.isAlive
import app.fileops.logEventOnFirebase
import app.fragments.BaseViewBindingBottomSheetFragment
import javax.inject.Inject
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.di.DialogFragmentComponentImpl
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * tinyDB and firebaseAnalytics are filled in onAttach, so they can be used from onAttach onward;
 * bindViews and every listener read them without checks.
 */
@AndroidEntryPoint
class ReaderMenuDialog :
    BaseViewBindingBottomSheetFragment<SettingsPanelBinding>(SettingsPanelBinding::inflate), GeneratedComponentManager<Any> {

    /**
     * Scoped to this fragment, and built by the factory returned from the
     * defaultViewModelProviderFactory override below.
     */
    val favFileViewModel by viewModels<FavoritesRoomFileViewModel>()

    /**
     * Captured when the instance is constructed, so getInstance must have set operation before
     * that. onDestroy compares by identity: if sheet A is destroyed after sheet B was created with
     * a new callback, operation no longer matches A's copy, and B's callback survives.
     */
    private val ownOperation = operation

    @Inject
    lateinit var tinyDB: AppPreferences

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    companion object {
        /**
         * Shared by all instances, and every listener reads this field at click time rather than
         * ownOperation. The first argument is an action key such as "SHARE", "DELETE" or
         * "BRIGHTNESS". The second is empty or a value such as "ON"/"OFF", "Checked"/"NotChecked"
         * or the slider value as text.
         */
        var operation: ((String, String?) -> Unit)? = null
        /**
         * Read by bindViews for the name, the caption and the favourite lookup. onDestroy does not
         * clear it, so it holds the last path given to getInstance.
         */
        var path: String? = null

        /**
         * Sets both companion fields before constructing, so the new instance's ownOperation
         * captures operationInterface.
         */
        @JvmStatic
        fun getInstance(
            pdfPath: String,
            operationInterface: ((String, String?) -> Unit)?
        ): ReaderMenuDialog {
            path = pdfPath
            operation = operationInterface
            return ReaderMenuDialog()
        }

        @JvmStatic
        fun create(path: String, onClickSelected: (String, String?) -> Unit): ReaderMenuDialog =
            FileDialogFactory.create(path, onClickSelected)
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    /**
     * Lazy, so the manager is built on the first generatedComponent call, which onAttach makes.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * The Hilt base's part: fields come from the singleton graph once the sheet is attached, and
     * its view models from Hilt's factory.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires the component to be a DialogFragmentComponentImpl. Injecting after
        // super.onAttach leaves both fields set before any view is bound.
        val singletonC = (generatedComponent() as DialogFragmentComponentImpl).singletonC
        ReaderMenuDialog_MembersInjector.injectFirebaseAnalytics(this, singletonC.firebaseAnalyticsProvider.get() as FirebaseAnalytics)
        ReaderMenuDialog_MembersInjector.injectTinyDB(this, singletonC.tinyDBProvider.get() as AppPreferences)
    }

    /**
     * Routes viewModels through Hilt's fragment factory, with the inherited factory passed in as
     * the fallback.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * With a context, this builds a BottomSheetDialog with the same theme getTheme returns,
     * already half expanded. Without one it falls back to the base dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context?.let {
            val bottomSheetDialog = BottomSheetDialog(it, R.style.BottomSheetDialogTheme)
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            return bottomSheetDialog
        }
        return super.onCreateDialog(savedInstanceState)
    }

    // Shows a toast and returns false when storage permission is missing
    fun hasStoragePermission(): Boolean {
        // Comparing with true makes a null context count as not granted. In that case the let
        // below also skips the toast, so false is returned silently.
        if (context?.checkStoragePermissionGranted() == true) {
            return true
        }
        context?.let {
            showToast(it, resources.getString(R.string.granted_permission))
        }
        return false
    }

    override fun SettingsPanelBinding.bindViews() {
        // Requires the inflated view to already sit in the sheet container, since its parent is
        // cast to View without a null check. The half-expanded state is applied again to the
        // behaviour of that container.
        val behavior = BottomSheetBehavior.from(view?.parent as View)
        behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        Log.e(
            "menudialog", "BottomSheetDialog:getInstance=>called" + tinyDB.getBoolean(
                FileAction.SCROLL.toString()
            )
        )

        // Used only by the log line near the end of this method.
        val scrollMode = tinyDB.getBoolean(FileAction.SCROLL.toString())
        binding?.apply {
            statusView.text = path?.getNameFromPath()
            captionView.text = resources.getString(R.string.path) + " : " + path
            // Preference keys map to switches by the code, not by the switch names: switchVibrate
            // shows NIGHT_MODE_READER, switchAuto shows "Scroll on volume", and switchNight shows
            // the SCROLL action key.
            switchVibrate.isChecked = tinyDB.getBoolean("NIGHT_MODE_READER")
            switchAuto.isChecked = tinyDB.getBoolean("Scroll on volume")
            switchNight.isChecked = tinyDB.getBoolean(FileAction.SCROLL.toString())

            Log.e("BottomDialogFileBinding", "------- ${tinyDB.getString("brightness")}")
            // Brightness is stored as a string. An empty value gives 127f; a stored "200" is
            // parsed by toFloat to 200f.
            val value = if (tinyDB.getString("brightness").isEmpty()) 127f else tinyDB
                .getString("brightness").toFloat()
            slider.value = value
            Log.e("swtEye", "-----BS----${tinyDB.getBoolean("EYEPROTECT")}")
            swtEye.isChecked = tinyDB.getBoolean("EYEPROTECT")
        }
        // The lookup runs on IO. A null path leaves favBookModel null, so long falls to 0.
        lifecycleScope.launch(Dispatchers.IO) {
            val favBookModel = path?.let { favFileViewModel.getFileById(it) }
            val long = favBookModel?.currenTime ?: 0L
            var displayCountInWord = 0
            try {
                displayCountInWord = favFileViewModel.displayCountInWord()
                // A currenTime of 0, or no row, selects ic_punk_icon; any positive value selects
                // ic_favorite_selected.
                val isFileFavorite =
                    if (long > 0L) R.drawable.ic_favorite_selected else R.drawable.ic_punk_icon
                // Update UI on the main thread
                withContext(Dispatchers.Main) {
                    // Views are touched only inside this Main block. With a positive count,
                    // swtWord's text turns white when it is selected and black otherwise.
                    // Otherwise iconTop is also made visible and the text is black. Both branches
                    // set the same track background.
                    if (displayCountInWord > 0) {
                        binding?.apply {
                            iconTop.setImageResource(isFileFavorite)
                            if (binding?.swtWord?.isSelected == true) {
                                binding?.swtWord?.background = ContextCompat.getDrawable(requireContext(), R.drawable.switch_track_green_tint)
                                binding?.swtWord?.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.white
                                    )
                                )
                            } else {
                                binding?.swtWord?.background = ContextCompat.getDrawable(requireContext(), R.drawable.switch_track_green_tint)
                                binding?.swtWord?.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.black
                                    )
                                )
                            }
                        }
                    } else {
                        binding?.apply {
                            iconTop.setImageResource(isFileFavorite)
                            iconTop.visibility = View.VISIBLE
                            binding?.swtWord?.background = ContextCompat.getDrawable(requireContext(), R.drawable.switch_track_green_tint)

                            binding?.swtWord?.setTextColor(
                                ContextCompat.getColor(requireContext(), R.color.black))
                        }

                    }
                }
            } catch (e: Exception) {
                // Catches anything thrown by the view model calls or the Main block, including
                // requireContext once the fragment is detached. The views then stay as inflated.
                e.printStackTrace()
            }
        }
        Log.e("scrollMode", "onchange =>$scrollMode")
        appBrightness.text = resources.getString(R.string.brightness)
        // Only a known missing permission hides the delete row. A null context compares as not
        // false, so the row stays visible.
        if (context?.checkStoragePermissionGranted() == false) {
            iconStart.visibility = View.GONE
            hintView.visibility = View.GONE
        }
    }

    /**
     * Many rows are paired, with the label's click calling performClick on its icon, so both run
     * the same analytics and callback path.
     */
    override fun SettingsPanelBinding.bindListeners() {
        // Switch to toggle reader night mode
        binding?.switchVibrate?.setOnCheckedChangeListener { _, isChecked ->
            tinyDB.putBoolean("NIGHT_MODE_READER", isChecked)
            // The preference is saved first, so the next bindViews shows the new state. The
            // callback gets an empty key with "true" or "false".
            firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.reader_dark_mode_clicked.toString())
            operation?.invoke("", isChecked.toString())
        }

        // Switch to toggle scroll on volume
        binding?.switchAuto?.setOnCheckedChangeListener { _, isChecked ->
            firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.reader_vol_scroll_clicked.toString())
            tinyDB.putBoolean("Scroll on volume", isChecked)
            // This switch writes only the preference and closes the sheet; no callback is invoked.
            dialog?.dismiss()
        }

        // Switch to toggle horizontal scroll
        binding?.switchNight?.setOnCheckedChangeListener { _, isChecked ->
            firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.horizontal_scroll_clicked.toString())
            // No preference is written here. The SCROLL state the next bindViews reads comes from
            // wherever the callback stores it.
            if (isChecked) operation?.invoke("SCROLL", "Checked")
            else operation?.invoke("SCROLL", "NotChecked")
            dialog?.dismiss()
        }

        // Returning true on ACTION_MOVE consumes drags, so these two switches change only by
        // tapping; down and up events still reach the switch.
        binding?.switchVibrate?.setOnTouchListener { _, event -> event.actionMasked == MotionEvent.ACTION_MOVE }
        binding?.switchNight?.setOnTouchListener { _, event -> event.actionMasked == MotionEvent.ACTION_MOVE }

        iconTop.setOnClickListener {
            firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.reader_favorite_clicked.toString())
            if (hasStoragePermission()) {
                // The key string must match exactly what the callback compares against.
                operation?.invoke("FAVROITES", "")
            }
        }

        summaryView.setOnClickListener {
            iconTop.performClick()
        }

        iconEnd.setOnClickListener {
            firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.reader_share_doc_clicked.toString())
            operation?.invoke("SHARE", "")
        }

        iconShare.setOnClickListener {
            iconEnd.performClick()
        }

        titleView.setOnClickListener {
            firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.reader_rename_clicked.toString())
            if (hasStoragePermission()) {
                operation?.invoke("RENAME", "")
            }
            // Dismisses whether or not permission was granted.
            dismiss()
        }

        valueView.setOnClickListener {
            titleView.performClick()
            // titleView's click has already dismissed the sheet; this second call follows it.
            dismiss()
        }

        subtitleView.setOnClickListener {
            firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.reader_details_clicked.toString())
            operation?.invoke("DETAILS", "")
        }

        iconBottom.setOnClickListener {
            subtitleView.performClick()
        }

        iconStart.setOnClickListener {
            if (context?.checkStoragePermissionGranted() == true) {
                operation?.invoke("DELETE", "")
            } else {
                context?.let {
                    showToast(it, resources.getString(R.string.granted_permission))
                }
            }
            // Logged after either branch, so a refused delete is counted too.
            firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.reader_trash_clicked.toString())
        }

        hintView.setOnClickListener {
            iconStart.performClick()
        }

        iconPlay.setOnClickListener {
            operation?.invoke("FINDPAGE", "")
            firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.reader_find_clicked.toString())
        }

        iconNext.setOnClickListener {
            operation?.invoke("FINDPAGE", "")
        }

        title.setOnClickListener {
            // Sends SCROLL with an empty value, unlike the Checked/NotChecked values sent by
            // switchNight.
            operation?.invoke("SCROLL", "")
        }

        // These replace the listeners set above
        binding?.switchVibrate?.setOnCheckedChangeListener { _, isChecked ->
            tinyDB.putBoolean("NIGHT_MODE_READER", isChecked)
            firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.reader_dark_mode_clicked.toString())
            operation?.invoke("", isChecked.toString())
        }

        binding?.switchAuto?.setOnCheckedChangeListener { _, isChecked ->
            firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.reader_vol_scroll_clicked.toString())
            tinyDB.putBoolean("Scroll on volume", isChecked)
            dialog?.dismiss()
        }

        binding?.switchNight?.setOnCheckedChangeListener { _, isChecked ->
            firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.horizontal_scroll_clicked.toString())
            if (isChecked) operation?.invoke("SCROLL", "Checked")
            else operation?.invoke("SCROLL", "NotChecked")
            dialog?.dismiss()
        }

        binding?.switchVibrate?.setOnTouchListener { _, event -> event.actionMasked == MotionEvent.ACTION_MOVE }
        binding?.switchNight?.setOnTouchListener { _, event -> event.actionMasked == MotionEvent.ACTION_MOVE }

        iconTop.setOnClickListener {
            firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.reader_favorite_clicked.toString())
            if (hasStoragePermission()) {
                operation?.invoke("FAVROITES", "")
            }
        }

        summaryView.setOnClickListener {
            iconTop.performClick()
        }

        iconEnd.setOnClickListener {
            firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.reader_share_doc_clicked.toString())
            operation?.invoke("SHARE", "")
        }

        iconShare.setOnClickListener {
            iconEnd.performClick()
        }

        titleView.setOnClickListener {
            firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.reader_rename_clicked.toString())
            if (hasStoragePermission()) {
                operation?.invoke("RENAME", "")
            }
            dismiss()
        }

        valueView.setOnClickListener {
            titleView.performClick()
            dismiss()
        }

        subtitleView.setOnClickListener {
            firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.reader_details_clicked.toString())
            operation?.invoke("DETAILS", "")
        }

        iconBottom.setOnClickListener {
            // Unlike the pairing above, iconBottom here logs and invokes DETAILS itself instead of
            // clicking subtitleView.
            firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.reader_details_clicked.toString())
            operation?.invoke("DETAILS", "")
        }

        iconStart.setOnClickListener {
            if (context?.checkStoragePermissionGranted() == true) {
                operation?.invoke("DELETE", "")
            } else {
                context?.let {
                    showToast(it, resources.getString(R.string.granted_permission))
                }
            }
            firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.reader_trash_clicked.toString())
        }

        hintView.setOnClickListener {
            iconStart.performClick()
        }

        iconPlay.setOnClickListener {
            operation?.invoke("FINDPAGE", "")
            firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.reader_find_clicked.toString())
        }

        iconNext.setOnClickListener {
            operation?.invoke("FINDPAGE", "")
        }

        title.setOnClickListener {
            operation?.invoke("SCROLL", "")
        }

        // The convert row has no binding field; the reader converts on CONVERT_FILE_TO_PDF.
        root.findViewById<View>(R.id.contConvertPdf)?.setOnClickListener {
            firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.reader_convert_to_pdf.toString())
            operation?.invoke("CONVERT_FILE_TO_PDF", "")
        }

        // addOnChangeListener appends rather than replaces, so together with the listener added
        // below, each slider change invokes BRIGHTNESS twice. This one also logs the brightness
        // event when fromUser is false.
        slider.addOnChangeListener { _, value, fromUser ->
            isAlive { activity ->
                operation?.invoke("BRIGHTNESS", value.toString())
                if (!fromUser) {
                    Log.e("Slider", "User has stopped dragging")
                    firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.brightness_clicked.toString())
                }
            }
        }

        // setOnCheckedChangeListener keeps a single listener, so the one below replaces this one
        // and logs the same eye-protect analytics event.
        swtEye.setOnCheckedChangeListener { _, isChecked ->
            tinyDB.putBoolean("EYEPROTECT", isChecked)
            firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.eye_protect_clicked.toString())
            // The callback gets EYEPROTECT with "ON" or "OFF" after the preference has been saved.
            if (isChecked) operation?.invoke("EYEPROTECT", "ON")
            else operation?.invoke("EYEPROTECT", "OFF")
        }

        slider.addOnChangeListener { _, value, _ ->
            isAlive { activity ->
                operation?.invoke("BRIGHTNESS", value.toString())
            }
        }

        swtEye.setOnCheckedChangeListener { _, isChecked ->
            tinyDB.putBoolean("EYEPROTECT", isChecked)
            firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.eye_protect_clicked.toString())
            if (isChecked) operation?.invoke("EYEPROTECT", "ON")
            else operation?.invoke("EYEPROTECT", "OFF")
        }
    }


    /**
     * Closes the dialog if it is still showing.
     */
    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        // Identity comparison: the shared callback is cleared only if no newer instance has
        // replaced it since this one was constructed.
        if (operation === ownOperation) operation = null
    }
}
