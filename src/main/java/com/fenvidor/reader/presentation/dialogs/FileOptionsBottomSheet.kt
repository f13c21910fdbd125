/*
 * A bottom-sheet menu of actions on one file, opened from the all, recent or favourite file tab. A
 * caller stores the tab, the path and a callback in the companion object through getInstance, and
 * the sheet reads them when it builds its views. bindViews logs a shown event, hides rows that do
 * not fit the tab or a signed-out Google user, fills in the name and path, and starts
 * PathIconUpdater in the background. bindListeners wires the rows: a main handler logs a
 * tab-specific analytics event, passes a command string to the callback and dismisses the sheet,
 * while labels and secondary icons only click the main control. Analytics and preferences are
 * injected in onAttach, which the fragment lifecycle runs before the view exists.
 */
package com.fenvidor.reader.presentation.dialogs

import android.util.Log
import android.view.View
import analytics.events.AnalyticsEvent
import analytics.events.FileTab
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.BottomSheetFileOptionsBinding
import app.fileops.getNameFromPath
import app.fileops.logEventOnFirebase
import app.fileops.setSmartClickListener
import app.fragments.BaseViewBindingBottomSheetFragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.analytics.FirebaseAnalytics
import com.fenvidor.reader.R
import com.fenvidor.reader.data.local.AppPreferences
import com.fenvidor.reader.presentation.fragments.favoritesFilesFragment.FavoritesRoomFileViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.di.DialogFragmentComponentImpl
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FileOptionsBottomSheet() :
    BaseViewBindingBottomSheetFragment<BottomSheetFileOptionsBinding>(
        BottomSheetFileOptionsBinding::inflate
    ), GeneratedComponentManager<Any> {
    /**
     * These fields are shared by every instance, so the last getInstance call decides the tab,
     * path and callback that any sheet uses.
     */
    companion object {
        var operation: ((String, String) -> Unit)? = null
        var show: FileTab? = null
        var path: String? = null

        @JvmStatic
        fun getInstance(
            screen: FileTab, path: String, callback: ((String, String) -> Unit)?
        ): FileOptionsBottomSheet {
            // The sheet has no constructor arguments of its own, so getInstance must set these
            // first; show and path are only read when views are bound, so a later call changes
            // what an earlier, still unbound sheet shows.
            operation = callback
            show = screen
            this.path = path
            return FileOptionsBottomSheet()
        }

        /**
         * Hands the same three arguments to MenuDialogFactory2.create; unlike getInstance, the
         * callback here cannot be null.
         */
        @JvmStatic
        fun create(show: FileTab, path: String, operation: (String, String) -> Unit): FileOptionsBottomSheet =
            MenuDialogFactory2.create(show, path, operation)

        /**
         * Also delegates to MenuDialogFactory2.create with unchanged arguments.
         */
        @JvmStatic
        fun newInstance(show: FileTab, path: String, operation: (String, String) -> Unit): FileOptionsBottomSheet =
            MenuDialogFactory2.create(show, path, operation)
    }

    @Inject
    lateinit var tinyDB: AppPreferences

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    val viewModel: FavoritesRoomFileViewModel by viewModels()

    /**
     * Extension of the file at path, with its dot; set by PathIconUpdater.
     */
    var fileExtension: String? = null

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    /**
     * Captures the callback that was current when this sheet was constructed, normally the one
     * getInstance just stored.
     */
    private val launchedOperation = operation

    override fun onDestroy() {
        // Clears the shared callback only if no newer getInstance call replaced it; the identity
        // check keeps a second sheet's callback when the first sheet is destroyed after the second
        // was opened.
        if (operation === launchedOperation) operation = null
        super.onDestroy()
    }

    /**
     * Created on the first generatedComponent call and kept for the life of the fragment.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * The Hilt base's part: fields come from the singleton graph once the sheet is attached, and
     * its view models from Hilt's factory.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component is cast to DialogFragmentComponentImpl to reach its singleton component;
        // injection runs after super.onAttach, and reading firebaseAnalytics or tinyDB before this
        // point hits an uninitialized lateinit.
        val singletonC = (generatedComponent() as DialogFragmentComponentImpl).singletonC
        FileOptionsBottomSheet_MembersInjector.injectFirebaseAnalytics(this, singletonC.firebaseAnalyticsProvider.get() as FirebaseAnalytics)
        FileOptionsBottomSheet_MembersInjector.injectTinyDB(this, singletonC.tinyDBProvider.get() as AppPreferences)
    }

    /**
     * Wraps the default factory in Hilt's fragment factory, so that viewModels() above builds
     * FavoritesRoomFileViewModel through it.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    private fun onRenameClicked(view: View) {
        // Each tab has its own event name; a null tab logs nothing, but the command still reaches
        // the callback.
        when (show) {
            FileTab.ALL -> {
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.all_rename_clicked.toString()
                )
            }

            FileTab.RECENT -> {
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.rec_rename_clicked.toString()
                )
            }

            FileTab.FAVOURITE -> {
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.fav_rename_clicked.toString()
                )
            }

            else -> {}
        }
        // Every command in this sheet passes an empty second argument; with a null callback the
        // click only logs and dismisses.
        operation?.invoke("RENAME", "")
        dismiss()
    }

    private fun onDeleteClicked(view: View) {
        when (show) {
            FileTab.ALL -> {
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.all_trash_clicked.toString()
                )
            }

            FileTab.RECENT -> {
                // On RECENT the event logged is the remove-from-recents one, while the command
                // sent is still DELETE.
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.remove_from_recents_clicked.toString()
                )
            }

            FileTab.FAVOURITE -> {
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.fav_trash_clicked.toString()
                )
            }

            else -> {}
        }
        Log.e("DElete", "bottomsheetDel=>")
        operation?.invoke("DELETE", "")
        dismiss()
    }

    /**
     * Wired to ivRemove; sends REMOVE with no analytics event.
     */
    private fun onRemoveConfirmed(view: View) {
        operation?.invoke("REMOVE", "")
        dismiss()
    }

    /**
     * Wired to tvRemove; sends the same REMOVE command, also without an event.
     */
    private fun onRemoveClicked(view: View) {
        operation?.invoke("REMOVE", "")
        dismiss()
    }

    private fun onDetailsClicked(view: View) {
        when (show) {
            FileTab.ALL -> {
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.all_details_clicked.toString()
                )
            }

            FileTab.RECENT -> {
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.rec_details_clicked.toString()
                )
            }

            FileTab.FAVOURITE -> {
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.fav_details_clicked.toString()
                )
            }

            else -> {}
        }
        operation?.invoke("DETAILS", "")
        dismiss()
    }

    private fun onDuplicateClicked(view: View) {
        // Only ALL logs here, because the duplicate row is hidden on the RECENT and FAVOURITE
        // tabs.
        if (show == FileTab.ALL) {
            firebaseAnalytics.logEventOnFirebase(
                AnalyticsEvent.all_duplicate_clicked.toString()
            )
        }
        operation?.invoke("COPIED", "")
        dismiss()
    }

    private fun onShareClicked(view: View) {
        when (show) {
            FileTab.ALL -> {
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.all_share_clicked.toString()
                )
            }

            FileTab.RECENT -> {
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.rec_share_clicked.toString()
                )
            }

            FileTab.FAVOURITE -> {
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.fav_share_clicked.toString()
                )
            }

            else -> {}
        }
        operation?.invoke("SHARE", "")
        dismiss()
    }

    private fun onFavouriteClicked(view: View) {
        when (show) {
            FileTab.ALL -> {
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.all_fav_clicked.toString()
                )
            }

            FileTab.RECENT -> {
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.rec_fav_clicked.toString()
                )
            }

            FileTab.FAVOURITE -> {
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.fav_favorite_clicked.toString()
                )
            }

            else -> {}
        }
        // On the favourite tab this control removes instead of adding: show = FAVOURITE sends
        // REMOVE, while ALL, RECENT or a null tab send FAVROITES.
        if (show != null && show!!.equals(FileTab.FAVOURITE)) {
            operation?.invoke("REMOVE", "")
        } else {
            operation?.invoke("FAVROITES", "")
        }
        dismiss()
    }

    /**
     * Only All files converts (on CONVERT_FILE_TO_PDF); the row is hidden on the other tabs.
     */
    private fun onConvertClicked(view: View) {
        // Logs the ALL event whatever show holds.
        firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.all_convert_to_pdf_clicked.toString())
        operation?.invoke("CONVERT_FILE_TO_PDF", "")
        dismiss()
    }

    /**
     * Logs no event; the row stays visible only off RECENT and FAVOURITE and with a signed-in
     * Google account.
     */
    private fun onUploadClicked(view: View) {
        operation?.invoke("UPLOAD", "")
        dismiss()
    }

    private fun onAddShortcutClicked(view: View) {

        // RECENT has no branch because bindViews hides the shortcut row there.
        when (show) {
            FileTab.ALL -> {
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.all_add_sc_clicked.toString()
                )
            }

            FileTab.FAVOURITE -> {
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.fav_add_shortcut_clicked.toString()
                )
            }

            else -> {}
        }

        Log.e("DElete", "bottomsheetDel=>")
        operation?.invoke("ADDSHORTCUT", "")
        dismiss()
    }

    // Labels and secondary icons forward their clicks to the main control of the row
    private fun clickFavouriteIcon(binding: BottomSheetFileOptionsBinding, it: View) {
        binding.ivFav.performClick()
    }

    private fun clickShareIcon(binding: BottomSheetFileOptionsBinding, it: View) {
        binding.ivShare.performClick()
    }

    private fun clickDetailsButton(
        binding: BottomSheetFileOptionsBinding,
        it: View
    ) {
        binding.ivDetails.performClick()
    }

    private fun clickDuplicateText(
        binding: BottomSheetFileOptionsBinding,
        it: View
    ) {
        binding.tvDuplicate.performClick()
    }

    private fun clickShortcutText(binding: BottomSheetFileOptionsBinding, it: View) {
        binding.tvShortCut.performClick()
    }

    private fun clickRenameIcon(binding: BottomSheetFileOptionsBinding, it: View) {
        binding.ivRename.performClick()
    }

    private fun clickDeleteText(binding: BottomSheetFileOptionsBinding, it: View) {
        binding.tvDelete.performClick()
    }

    /**
     * Rows hidden per tab: ALL hides remove. RECENT hides delete, duplicate, upload and
     * shortcut. FAVOURITE hides remove, duplicate and upload. With a null tab, no event is logged
     * and no row is hidden here.
     */
    override fun BottomSheetFileOptionsBinding.bindViews() {
        val omit: String?
        when (show) {
            FileTab.ALL -> {
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.all_docs_bs_shown.toString()
                )
                tvRemove.visibility = View.GONE
                ivRemove.visibility = View.GONE
            }

            FileTab.RECENT -> {
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.rec_file_bs_shown.toString()
                )
                tvDelete.visibility = View.GONE
                ivDelete.visibility = View.GONE

                tvDuplicate.visibility = View.GONE
                ivDuplicate.visibility = View.GONE

                tvUpload.visibility = View.GONE
                ivUpload.visibility = View.GONE

                tvShortCut.visibility = View.GONE
                ivShortCut.visibility = View.GONE

            }
            FileTab.FAVOURITE -> {
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.fav_file_bs_shown.toString()
                )
                tvRemove.visibility = View.GONE
                ivRemove.visibility = View.GONE

                tvDuplicate.visibility = View.GONE
                ivDuplicate.visibility = View.GONE

                tvUpload.visibility = View.GONE
                ivUpload.visibility = View.GONE

            }

            else -> {}
        }


        // Runs on the IO dispatcher in the fragment's lifecycle scope, so it is cancelled when the
        // fragment is destroyed, and it runs alongside the rest of this method.
        lifecycleScope.launch(Dispatchers.IO) {
            PathIconUpdater(this@FileOptionsBottomSheet)()
        }
        omit = if (path == null) null else path?.getNameFromPath()
        Log.e("sjowww", "---" + omit)
        // A missing context and a missing last signed-in account both give null, and either one
        // hides upload on any tab.
        val account = context?.let { GoogleSignIn.getLastSignedInAccount(it) }
        if (account == null) {
            tvUpload.visibility = View.GONE
            ivUpload.visibility = View.GONE
        }

        // A null tab also hides convert, so only ALL shows it; the view is found by id, and if it
        // is absent the safe call skips it.
        if (show != FileTab.ALL) root.findViewById<View>(R.id.contConvertPdf)?.visibility = View.GONE

        // The shown name comes from getNameFromPath; a null path sets null text, which the
        // TextView shows as empty.
        tvName.text = if (path == null) null else path?.getNameFromPath()
        tvPath.text = getString(R.string.path) + " : " + path
    }

    override fun BottomSheetFileOptionsBinding.bindListeners() {
        // ivFav, ivShare, ivDetails, ivRename, tvDelete, tvShortCut and tvDuplicate run the
        // handlers; their partner views call performClick on them, so analytics and dismiss happen
        // once along a single path.
        ivFav.setSmartClickListener { onFavouriteClicked(it) }
        // The convert row has no binding field.
        root.findViewById<View>(R.id.contConvertPdf)?.setSmartClickListener { onConvertClicked(it) }
        textView.setSmartClickListener { clickFavouriteIcon(this, it) }

        ivShare.setSmartClickListener { onShareClicked(it) }
        textViewShare.setSmartClickListener { clickShareIcon(this, it) }

        ivDetails.setSmartClickListener { onDetailsClicked(it) }
        textViewDetails.setSmartClickListener { clickDetailsButton(this, it) }

        ivRename.setSmartClickListener { onRenameClicked(it) }
        textViewRename.setSmartClickListener { clickRenameIcon(this, it) }

        // Both remove views call REMOVE handlers directly rather than forwarding to each other.
        tvRemove.setSmartClickListener { onRemoveClicked(it) }
        ivRemove.setSmartClickListener { onRemoveConfirmed(it) }

        tvDelete.setSmartClickListener { onDeleteClicked(it) }
        ivDelete.setSmartClickListener { clickDeleteText(this, it) }

        tvShortCut.setSmartClickListener { onAddShortcutClicked(it) }
        ivShortCut.setSmartClickListener { clickShortcutText(this, it) }


        ivDuplicate.setSmartClickListener { clickDuplicateText(this, it) }
        tvDuplicate.setSmartClickListener { onDuplicateClicked(it) }

        // Both upload views call the same handler directly.
        ivUpload.setSmartClickListener { onUploadClicked(it) }
        tvUpload.setSmartClickListener { onUploadClicked(it) }
    }
}
