/*
 * Shows a non-cancelable dialog listing the languages from a string array, sorted
 * case-insensitively, with the entry whose code matches the saved language marked. Picking a row
 * clears every mark and marks the pick. Unless the pick is already the saved language, it
 * refreshes the list and passes true with the new code to the callback. The close icon passes
 * false with an empty string and dismisses. The callback lives in a companion field set by
 * getInstance; each instance captures it at construction and clears it on destroy only if it is
 * still the same.
 */
package com.fenvidor.reader.presentation.dialogs

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fileops.isAlive
import app.fileops.isValidPosition
import app.fileops.languageCode
import app.di.showToast
import analytics.events.AppLanguage
import com.fenvidor.reader.R
import com.fenvidor.reader.data.local.AppPreferences
import app.databinding.DialogLanguagesNewBinding
import com.fenvidor.reader.presentation.mainscreens.newLanguageActivity.AlllanguagesFilesAdapter
import com.fenvidor.reader.presentation.mainscreens.newLanguageActivity.LanguagesModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LanguageSelectionDialog :
    InjectableFragmentBase<DialogLanguagesNewBinding>(LanguagesBindingInflater) {

    @Inject
    lateinit var tinyDB: AppPreferences
    private val languages = arrayListOf<LanguagesModel>()
    /**
     * Built on first use without locking; initLang and onLanguagePicked share this one adapter.
     */
    private val adapterDelegate by lazy(LazyThreadSafetyMode.NONE) { AlllanguagesFilesAdapter() }

    companion object {
        /**
         * The close icon's click handler, for listeners that hold the dialog.
         */
        @JvmStatic
        fun onCloseClick(dialog: LanguageSelectionDialog, view: View) {
            // Goes through the close listener, so the callback gets false and the dialog is
            // dismissed; does nothing when there is no binding.
            dialog.binding?.languagesClose?.performClick()
        }

        var operation: ((Boolean, String) -> Unit)? = null

        @JvmStatic
        fun getInstance(operation: (Boolean, String) -> Unit): LanguageSelectionDialog {
            Log.e("menu dialog", "BottomSheetDialog:getInstance=>called")
            // Shared by every instance; calling getInstance again replaces the callback that later
            // dialogs capture in boundOperation.
            this.operation = operation
            return LanguageSelectionDialog()
        }
    }

    private val boundOperation = operation

    override fun onDestroy() {
        // Compared by identity, so destroying an older dialog does not clear a callback that a
        // newer getInstance call has since stored.
        if (operation === boundOperation) {
            operation = null
        }
        super.onDestroy()
    }

    override fun DialogLanguagesNewBinding.bindViews() {
        isAlive { initLang(it) }
    }

    override fun DialogLanguagesNewBinding.bindListeners() {
        languagesClose.setOnClickListener {
            operation?.invoke(false, "")
            dialog?.dismiss()
        }
    }

    // Style resource of this dialog
    override fun getTheme(): Int = R.style.DialogStyle

    fun initLang(activity: Activity) {

        val lang =
            resources.getStringArray(R.array.lang_array).sortedWith(java.lang.String.CASE_INSENSITIVE_ORDER)

        Log.e(
            "setOnClickListener",
            "----" + tinyDB.getString(AppLanguage.SELECTEDLANGUAGE.code)
        )

        adapterDelegate.setOnContainerClickListener { position ->
            onLanguageClicked(position)
        }

        // Defaults an empty saved value to the English code, so one row can match below.
        if (tinyDB.getString(AppLanguage.SELECTEDLANGUAGE.code).isEmpty()) {
            tinyDB.putString(AppLanguage.SELECTEDLANGUAGE.code, AppLanguage.ENGLISH.code)
        }
        Log.e("setOnClickListener", tinyDB.getString(AppLanguage.SELECTEDLANGUAGE.code).toString())
        // Each name is mapped to its code and compared with the saved code; for example, with the
        // English code saved, only rows whose code equals it get status true.
        lang.forEach { language ->

            if (tinyDB.getString(AppLanguage.SELECTEDLANGUAGE.code) == context?.let { language.languageCode(it) }) {
                Log.e("setOnClickListener", "-equasls")

                languages.add(LanguagesModel(language, true))

            } else languages.add(LanguagesModel(language, false))

        }
        adapterDelegate.setLanguageListData(languages)
        val containerRecyclerView = binding?.recyclerViewContainerLanguages
        containerRecyclerView?.apply {
            layoutManager = LinearLayoutManager(this@LanguageSelectionDialog.context, RecyclerView.VERTICAL, false)
            adapter = adapterDelegate
        }
    }

    /**
     * A tap on the language list at position.
     */
    fun onLanguageClicked(position: Int) {
            // Clears every mark first; an out-of-range position leaves all rows unmarked.
            for ((index, model) in languages.withIndex()) {
                languages[index].status = false
            }
            languages.isValidPosition(position) { model ->
                onLanguagePicked(model)
            }
    }

    /**
     * Marks model and reports its language code, unless it is the saved language.
     */
    fun onLanguagePicked(model: LanguagesModel) {
                // Picking the saved language again shows a toast and keeps the row marked, without
                // notifying the adapter or calling the callback.
                if (context?.let { model.name.languageCode(it) }.toString() == tinyDB.getString(AppLanguage.SELECTEDLANGUAGE.code)) {
                    // Message shown when the already selected language is picked again
                    showToast(context, resources.getString(R.string.languagealreadyselected))
                    model.status = true
                    return
                }
                model.status = true
                adapterDelegate.notifyDataSetChanged()
                // This method does not dismiss the dialog itself.
                operation?.invoke(true, context?.let { model.name.languageCode(it) }.toString())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Drops the title and lets content draw behind the system bars; with cancelable set to
        // false, back presses and outside taps leave the dialog open.
        dialog?.window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
