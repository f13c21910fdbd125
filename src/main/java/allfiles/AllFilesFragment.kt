/*
 * Shows the device's document files as a list and keeps that list in step with everything that can
 * change it: searching, sorting, renaming, deleting, duplicating, converting, uploading,
 * downloading, restoring from trash and creating documents. The master list allFiles is edited
 * first, filteredFiles is re-copied from it, the adapter is updated row by row or replaced with
 * setList, and updateEmptyState then chooses between the list and the empty section. Input comes
 * from LiveData observers registered in onViewReady, addObservers and onNewFileObserved, from the
 * per-row options sheet, from the reader's activity result and from tinyDB keys checked in
 * onResume. Longer work is handed to job and coroutine classes that receive the fragment itself.
 * Selection state reaches the fragment through itemTodelete, with suppressRefresh as a flag that
 * the next call to it consumes.
 */
package allfiles

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.di.showToast
import app.databinding.ListScreenBinding
import analytics.events.AnalyticsEvent
import analytics.events.FileTab
import analytics.events.SortSetting
import app.fileops.checkIfShortCutExists
import app.fileops.checkStoragePermissionGranted
import app.fileops.cmpareNames
import app.fileops.createFileShortcut
import app.fileops.delay
import app.fileops.deleteFileShortcut
import app.fileops.extractFileExtension
import app.fileops.formatFileSize
import app.fileops.isAlive
import app.fileops.isFileExist
import app.fileops.isShowNoFileView
import app.fileops.logEventOnFirebase
import app.fileops.makePathDownloadFile
import app.fileops.makeTrashFilePath
import app.fileops.moveFileToTrash
import app.fileops.onClickThrottled
import app.fileops.removeFileExtensionFromName
import app.fileops.renameFile
import app.fileops.setSmartClickListener
import app.fileops.shareFile
import app.fileops.shareMultipleFiles
import app.fileops.toFormattedDate
import app.fileops.tryOpenPathIntent
import app.fileops.withFileNameReplaced
import adtools.isInternetConnected
import app.ads.AppRepository
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.analytics.FirebaseAnalytics
import com.network.RemoteRepository
import com.fenvidor.reader.R
import com.fenvidor.reader.core.BaseApplication
import com.fenvidor.reader.data.local.AppPreferences
import com.fenvidor.reader.data.local.entity.DownloadProgressModel
import com.fenvidor.reader.data.local.entity.RecentWordFile
import com.fenvidor.reader.data.local.entity.TrashedFileModel
import com.fenvidor.reader.data.local.entity.UpdateModel
import com.fenvidor.reader.data.mapper.toRecWordFile
import com.fenvidor.reader.data.repository.DownloadFilesRepositoryImpl
import com.fenvidor.reader.data.repository.MyRepositoryImpl
import com.fenvidor.reader.domain.repositery.ReaderStateHolder
import com.fenvidor.reader.presentation.dialogs.FileActionDialog
import com.fenvidor.reader.presentation.dialogs.ConfirmBottomSheetDialog
import com.fenvidor.reader.presentation.dialogs.ConfirmDialog
import com.fenvidor.reader.presentation.dialogs.FileMenuDialogFactory
import com.fenvidor.reader.presentation.dialogs.FileOptionsBottomSheet
import com.fenvidor.reader.presentation.dialogs.FilterBottomSheetDialog
import com.fenvidor.reader.presentation.dialogs.MessageSheetFactory
import com.fenvidor.reader.presentation.dialogs.NameDialogFactory
import com.fenvidor.reader.presentation.dialogs.RenameDialog
import com.fenvidor.reader.presentation.fragments.allFilesFragment.AllFilesViewModel
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel
import com.fenvidor.reader.presentation.mainscreens.createActivity.CreateWordDocWSYJ
import com.fenvidor.reader.presentation.mainscreens.readerActivity.ReaderActivity
import com.fenvidor.reader.presentation.viewmodels.DownloadFilesViewModel
import com.fenvidor.reader.presentation.viewmodels.SharedViewModel
import com.fenvidor.reader.presentation.viewmodels.SharedViewModelAllFiles
import com.fenvidor.reader.presentation.viewmodels.UploadFilesViewModel
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements the two listener interfaces whose callbacks, itemTodelete and showFilesMenu, carry
 * the current selection and the request to show checkboxes. The fragment itself is passed twice
 * into its adapter's constructor, together with onItemClick and selectedSize as callbacks.
 */
class AllFilesFragment : InjectableFragment<ListScreenBinding>(BindingInflater),
    ItemDeleteListener,
    FilesMenuListener {

    /**
     * Set to true by updateEmptyState once it has chosen list or empty view, and by showFilesMenu.
     * onCreateClicked opens the create screen only when this is true and shows a wait toast
     * otherwise.
     */
    internal var isListReady = false
    /**
     * Read from preferences under SortSetting.VIEWTYPE in loadViewType, just before
     * ApplyLayoutTask runs.
     */
    internal var viewType = ""
    /**
     * Activity-scoped, so the same instance is shared with other fragments of the hosting
     * activity; sharedViewModelAllFiles.loadFiles is how a full reload is requested.
     */
    internal val allFilesViewModel: AllFilesViewModel by activityViewModels()
    internal val sharedViewModelAllFiles: SharedViewModelAllFiles by activityViewModels()
    /**
     * Fragment-scoped. The repositories behind their fileUsecase are cast to concrete classes to
     * read the upload state and observe download progress.
     */
    internal val uploadViewModel: UploadFilesViewModel by viewModels()
    internal val downloadViewModel: DownloadFilesViewModel by viewModels()
    /**
     * The row most recently built for a created document (onResumeChecked) or a copied file
     * (onFileCopied); it has an empty path until one of those runs.
     */
    internal var lastAddedModel = RecentModel(path = "")

    /**
     * Saved from the layout manager in onPause and restored in onResumeChecked, so the scroll
     * position is kept across leaving the screen.
     */
    internal var recyclerState: Parcelable? = null
    /**
     * Adapter position of the row last clicked, or -1 for none. onRemoveModel and the
     * reader-deletion branch of onResumeChecked remove the adapter row at this position; only that
     * branch resets it to -1.
     */
    internal var selectedIndex = -1
    /**
     * Elapsed-realtime milliseconds of the last accepted click. With clickDelay 1000, a click at
     * 5600 after one accepted at 5000 is dropped (600 < 1000), while one at 6100 goes through.
     */
    internal var lastClickTime = 0L
    internal val clickDelay = 1000

    /**
     * Decremented on each single deletion and set to allFiles.size after a row is added at the
     * top.
     */
    internal var fileCount = 0
    /**
     * Records why the list last changed: "created", "perm", "resume" or "change".
     */
    internal var refreshReason = "created"

    /**
     * One-shot flag set before batch delete, back press and the "duplicate" operation. While it is
     * true, itemTodelete does not recompute the all-selected state; itemTodelete then clears it.
     */
    internal var suppressRefresh = false

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the adapter is built on the first access from
     * whichever thread makes it, and that instance is then reused.
     */
    val adapter: FileListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FileListAdapter(
            this,
            this,
            ::onItemClick,
            ::selectedSize
        )
    }

    /**
     * Holds the last non-empty query that onSearchQueryChanged filtered by.
     */
    internal var searchQuery = ""
    /**
     * The checked rows, replaced as a whole by each itemTodelete call. The "duplicate" operation
     * iterates it, and its size is compared with allFiles to decide the all-selected state.
     */
    internal var selectedItems: List<RecentModel> = ArrayList()
    /**
     * Path of the selected item that the "duplicate" loop is currently turning into a content URI.
     */
    internal var currentPath = ""
    /**
     * Master list of rows. Every insert and removal is applied here and then mirrored into
     * filteredFiles and the adapter separately. toggleMarquee and onSearchQueryChanged cast it to
     * ArrayList, which relies on it holding the ArrayList it starts with.
     */
    internal var allFiles: MutableList<RecentModel> = ArrayList()
    /**
     * A copy of allFiles, taken again after every change so the two never share one list object.
     */
    internal var filteredFiles: MutableList<RecentModel> = ArrayList()
    internal var unusedCount = 0

    // Counter appended to the name of a duplicated file
    internal var duplicateCount = 0
    /**
     * Its cachedData is cleared just before the create screen is opened.
     */
    lateinit var repositery: AppRepository
    /**
     * Receiver of the logEventOnFirebase calls for menu, file and create-button clicks.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Holds the candidate target that checkPath last built; the copy and the media-scan callback
     * read it.
     */
    lateinit var newPathFile: File
    /**
     * Its completion LiveData drives onDownloadCompleted, which posts false back into it, and its
     * sheet state is closed by onInternetStateChanged.
     */
    lateinit var s_repo: ReaderStateHolder
    /**
     * Refreshed from tinyDB "marqueeeffect" on resume and from the marquee view model, then passed
     * to adapter.setList.
     */
    var marqueeEnabled: Boolean = false
    lateinit var remoteRepository: RemoteRepository


    /**
     * getInstance builds a new fragment with no arguments each time.
     */
    companion object {
        @JvmStatic
        fun getInstance(): AllFilesFragment {
            return AllFilesFragment()
        }
    }

    /**
     * Adapter callback: stores the number of checked rows in selected.selectedCount.
     */
    internal fun selectedSize(size: Int) {
        selected.selectedCount.value = size
    }

    /**
     * Reads the sort key and order from preferences on the calling thread, then runs
     * ApplySortingAction with both. The fr argument is used only in the log line. A non-empty list
     * clears BaseApplication.ISLISTEMPTY, but this method never sets it back to true.
     */
    fun applyFilters(fr: String) {
        Log.e("applyFilters", "=>applyFilters:called ${allFiles.size}:: from--->$fr")
        if (allFiles.isNotEmpty()) BaseApplication.ISLISTEMPTY = false

        val sort =
            AppPreferences.getInstance(context).getString(SortSetting.SORTBY.toString())
        val order =
            AppPreferences.getInstance(context).getString(SortSetting.ORDERBY.toString())

        // A new CoroutineScope on ioDispatcher is created for each call, so the sort is not tied
        // to the fragment's lifecycle.
        CoroutineScope(ioDispatcher).launch {
            ApplySortingAction(sort, this@AllFilesFragment, order)()
        }
    }

    /**
     * Receives the full current selection. The filter icon is hidden while anything is checked and
     * shown again when nothing is.
     */
    override fun itemTodelete(recentWordFile: List<RecentModel>) {
        selectedItems = recentWordFile

        if (recentWordFile.isNotEmpty()) {
            binding?.filterIcon?.visibility = View.GONE
        } else {
            binding?.filterIcon?.visibility = View.VISIBLE
        }

        // The all-selected flag is recomputed only when suppressRefresh and the tinyDB "tocheck"
        // flag are both false. It is true only for a non-empty selection as large as allFiles: 3
        // of 3 gives true, 2 of 3 false, 0 of 0 false.
        if (!suppressRefresh) {
            if (!tinyDB.getBoolean("tocheck")) {
                selectedItems = recentWordFile
                if (selectedItems.isNotEmpty() && selectedItems.size == allFiles.size) {
                    showViewmOdel.isAllSelected.value = true
                } else {
                    showViewmOdel.isAllSelected.value = false
                }
            }
        }
        // "tocheck" is set by onResumeChecked after a document is created and is cleared on every
        // call here, so it skips exactly one recomputation.
        tinyDB.putBoolean("tocheck", false)
        if (suppressRefresh) {
            suppressRefresh = false
        }
        Log.e("createcheck", "=>${selectedItems.size}")
    }

    /**
     * Without a context or storage permission it hides the spinner, the empty section and the
     * create button and returns without touching isListReady. Otherwise the create button is shown
     * and the subtitle gets the count, such as "(7)" for count 7. The drawable is used only
     * outside night mode; in night mode a fixed night icon is shown.
     */
    fun updateEmptyState(count: Int, drawable: Int, message: String, fr: String) {
        val currentContext = context
        if (currentContext == null || !currentContext.checkStoragePermissionGranted()) {
            binding?.progressBar?.visibility = View.GONE
            binding?.section?.visibility = View.GONE
            binding?.createButton?.visibility = View.GONE
            return
        }
        binding?.createButton?.visibility = View.VISIBLE
        Log.e("logtoknow", "=>showNoFileView:$fr")
        var ISNIGHTMODE = tinyDB.getBoolean("NIGHT_MODE")
        binding?.subtitle?.text = resources.getString(R.string.recently_opened) + " ($count)"
        // The caller "SHOWVIEW" forces the no-file view whatever the count is. Every other caller
        // shows the list unless isShowNoFileView(count) says otherwise.
        if (!isShowNoFileView(count) && fr != "SHOWVIEW") {
            sharedViewModel.isNoFileView.value = false
            isListReady = true
            Log.e("contNoView", "=>showNoFileView")

            binding?.section?.visibility = View.GONE
            binding?.recyclerView?.visibility = View.VISIBLE
        } else {
            sharedViewModel.isNoFileView.value = true
            isListReady = true
            Log.e("contNoView", "=>visible")
            binding?.section?.visibility = View.VISIBLE
            binding?.progressBar?.visibility = View.GONE
            if (ISNIGHTMODE) {
                binding?.noFileIcon?.setImageResource(R.drawable.file_not_found_night)
            } else {
                binding?.noFileIcon?.setImageResource(drawable)
            }
            binding?.title?.text = message
        }
    }

    /**
     * The show argument is not read. ShowCheckboxesJob runs on Dispatchers.IO inside
     * lifecycleScope, so it is cancelled with the fragment's lifecycle. The create button stays
     * visible only while nothing is checked.
     */
    override fun showFilesMenu(show: Boolean) {
        Log.e("showFilesMenu", "=>true")
        lifecycleScope.launch(Dispatchers.IO) {
            ShowCheckboxesJob(this@AllFilesFragment)()
        }
        showViewmOdel.setVisible(true)
        isListReady = true

        if (selectedItems.isEmpty())
            binding?.createButton?.visibility = View.VISIBLE
        else
            binding?.createButton?.visibility = View.GONE
    }

    /**
     * Pull-to-refresh handler. ISLISTEMPTY is set to true so onDownloadProgress keeps accepting
     * finished downloads while the list is empty. selectedItems and filteredFiles become new empty
     * copies rather than references to allFiles, so rows loaded later into allFiles do not appear
     * in them.
     */
    internal fun refreshList() {
        BaseApplication.ISLISTEMPTY = true
        showViewmOdel.setVisible(false)
        allFiles.clear()
        selectedItems = allFiles.toMutableList()
        filteredFiles = allFiles.toMutableList()
        sharedViewModelAllFiles.loadFiles("ALL")
    }

    /**
     * The preference is read first because ApplyLayoutTask, launched in lifecycleScope, runs after
     * this method returns and the view type must already be set.
     */
    internal fun loadViewType() {
        viewType =
            AppPreferences.getInstance(context).getString(SortSetting.VIEWTYPE.toString())

        lifecycleScope.launch {
            ApplyLayoutTask(this@AllFilesFragment).run()
        }
    }

    /**
     * The tag is only logged. launchWhenStarted suspends the dismissal until the lifecycle is at
     * least STARTED, so it does not run while the fragment is stopped.
     */
    fun dismissProgress(tag: String?) {
        Log.e("dismiss", tag.toString())
        lifecycleScope.launchWhenStarted {
            DismissDialogsCoroutine(this@AllFilesFragment).run()
        }
    }

    /**
     * Runs DeleteOnMainJob with the same STARTED gating as dismissProgress.
     */
    internal fun updateAdapterAfterDelettion() {
        lifecycleScope.launchWhenStarted {
            DeleteOnMainJob(this@AllFilesFragment)()
        }
    }

    /**
     * Switches to mainDispatcher for the row update. The index defaults to selectedIndex as it is
     * when the call is made.
     */
    internal suspend fun updateItemAfterRename(oldName: String, newPath: String, index: Int = selectedIndex) {
        withContext(mainDispatcher) {
            UpdateSingleItemJob(this@AllFilesFragment, newPath, oldName, index)()
        }
    }

    /**
     * Only runs while isAlive allows. A confirmed answer calls onItemClick with fromPopup false,
     * so the click throttle, the CONVERTING check and the existence check apply before the reader
     * opens.
     */
    internal fun showCompletedDialog(model: RecentModel, msg: String) {
        Log.e("FollowProgress", "All files===== showCompletedDialog")
        isAlive {
            FileActionDialog.createDialog(msg, "", true) { confirmed ->
                if (confirmed) {
                    onItemClick(model, false, selectedIndex)
                }
            }.show(childFragmentManager, null)
        }
    }

    /**
     * onResumeDelayed runs only through isAlive, which passes the activity in.
     */
    override fun onResume() {
        super.onResume()
        isAlive { act ->
            onResumeDelayed(act)
        }
    }

    /**
     * Saving here pairs with the restore in onResumeChecked.
     */
    override fun onPause() {
        super.onPause()
        recyclerState = binding?.recyclerView?.layoutManager?.onSaveInstanceState()
    }

    /**
     * The view observers and listeners are set up first, then the filter icon's throttled click,
     * then the list observers in addObservers.
     */
    override fun onViewBindingCreated(savedInstanceState: Bundle?) {
        isAlive { act ->
            onViewReady(act)
        }

        binding?.filterIcon?.onClickThrottled {
            showFilterDialog()
        }

        isAlive { act ->
            addObservers(act)
        }
    }

    /**
     * With fromPopup true the row's options sheet opens; with false the file opens in the reader.
     * Both paths first pass the throttle and the CONVERTING check.
     */
    internal fun onItemClick(model: RecentModel, fromPopup: Boolean, position: Int) {
        Log.e("click", "onItemClick =>" + allFiles.size + " :: index" + position)

        if (SystemClock.elapsedRealtime() - lastClickTime < clickDelay) {
            return
        }

        // While a dialog tagged CONVERTING is showing, clicks are dropped, and lastClickTime is
        // not updated, so the throttle does not restart.
        val fragment = childFragmentManager.findFragmentByTag("CONVERTING")
        if (fragment != null) {
            return
        }

        lastClickTime = SystemClock.elapsedRealtime()
        Log.e("click", "cliked/not =>")
        selectedIndex = position

        if (fromPopup) {
            Log.e("menu dialog", "initializeAdapter=>" + "called")
            firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.all_docs_menu_clicked.toString())
            // The sheet reports the chosen action as a string, which the when below dispatches;
            // any other string does nothing.
            FileOptionsBottomSheet.getInstance(
                FileTab.ALL, model.path
            ) { op, _ ->
                when (op) {

                    "SHARE" -> {
                        // The create button is made visible after either outcome of the share
                        // attempt.
                        if (isFileExist(model.path)) {
                            context?.shareFile(model.path)
                        } else {
                            val str = resources.getString(R.string.file_does_not_exist)
                            showToast(this.context, str)
                        }
                        binding?.createButton?.visibility = View.VISIBLE
                    }

                    "FAVROITES" -> {
                        // Only an existing file is added to favourites, after conversion with
                        // toRecWordFile.
                        if (File(model.path).exists()) {
                            addToFavorites(model.toRecWordFile())
                        } else {
                            val str = resources.getString(R.string.file_doesnot_exist)
                            showToast(this.context, str)
                        }
                    }

                    "DETAILS" -> {
                        showDetails(model.toRecWordFile())
                    }

                    "RENAME" -> {
                        // The dialog gets the name without its extension, and the full name
                        // fileName is kept so onRenameConfirmed can compare against it.
                        val fileName = File(model.path).name.toString()
                        val oldFileName = removeFileExtensionFromName(fileName)
                        RenameDialog.getInstance(
                            oldFileName, model.path
                        ) { newFileName, isSave ->
                            onRenameConfirmed(
                                fileName, model, oldFileName, newFileName, isSave
                            )
                        }.show(childFragmentManager, "")

                    }

                    "DELETE" -> {
                        // The confirmation result goes to onDeleteDialogResult, which deletes only
                        // when it is true.
                        FileMenuDialogFactory.create(model.path) { confirmed ->
                            onDeleteDialogResult(model, confirmed)
                        }.show(childFragmentManager, "")
                    }

                    "ADDSHORTCUT" -> {
                        val currentContext = context
                        // The shortcut uses the path of the clicked model, so it stays correct
                        // while a search filters the adapter.
                        if (currentContext != null && !currentContext.checkIfShortCutExists(
                                model.path.toString()
                            )
                        ) {
                            Log.e("ADDSHORTCUT", "=>" + model.path)
                            context?.createFileShortcut(
                                model.path,
                                model.path.toString()
                            )
                        } else {
                            showToast(this.context, 
                                resources.getString(R.string.shortcut_already_available)
                            )
                        }
                    }

                    "COPIED" -> {
                        // The sheet tagged DUPLICATING stays open until onFileCopied dismisses it
                        // after the new row is inserted.
                        MessageSheetFactory.create(
                            "Duplicating File"
                        ) { }.show(childFragmentManager, "DUPLICATING")

                        Log.e("dateChk", "before------ " + (model.lastmodified))
                        // ExtractExtensionCoroutine runs on ioDispatcher in a scope not tied to
                        // the lifecycle, so the log line after it runs before the copy is done.
                        CoroutineScope(ioDispatcher).launch {
                            ExtractExtensionCoroutine(this@AllFilesFragment, model).run()
                        }
                        Log.e("dateChk", "after------ " + File(model.path).lastModified())
                    }

                    "CONVERT_FILE_TO_PDF" -> {
                        // Conversion requires internet. If a PDF named after the file without its
                        // extension already exists at the download path, the user confirms first
                        // and onFileActionSelected converts only on yes; otherwise
                        // ConvertWordCoroutine starts at once.
                        val currentContext = context
                        if (currentContext != null && currentContext.isInternetConnected()) {
                            val fileName = removeFileExtensionFromName(model.name.toString())
                            if (makePathDownloadFile("$fileName.pdf").exists()) {
                                ConfirmDialog.getInstance {
                                    onFileActionSelected(model, it)
                                }.show(childFragmentManager, "")
                            } else {
                                lifecycleScope.launch {
                                    ConvertWordCoroutine(this@AllFilesFragment, model).run()
                                }
                            }
                        } else {
                            val str = resources.getString(R.string.please_turn_on_internet)
                            showToast(this.context, str)
                        }
                    }

                    "UPLOAD" -> {
                        // Upload needs internet and a Google account from
                        // GoogleSignIn.getLastSignedInAccount, which returns null when nobody is
                        // signed in. When online with no account, nothing happens.
                        val account = context?.let { GoogleSignIn.getLastSignedInAccount(it) }
                        val currentContext = context
                        if (currentContext != null && currentContext.isInternetConnected()) {
                            if (account != null) {
                                val uploadSource =
                                    uploadViewModel.fileUsecase.repository as MyRepositoryImpl
                                // A second upload is refused while isUploading is true. Otherwise
                                // uploadDone is reset to false before UploadCompleteCoroutine runs
                                // on ioDispatcher.
                                if (uploadSource.isUploading == false) {
                                    uploadSource.uploadDone.postValue(false)
                                    lifecycleScope.launch(ioDispatcher) {
                                        UploadCompleteCoroutine(this@AllFilesFragment, model).run()
                                    }
                                } else {
                                    val str =
                                        resources.getString(R.string.process_running_sign_out)
                                    showToast(this.context, str)
                                }
                            }
                        } else {
                            val str = resources.getString(R.string.please_turn_on_internet)
                            showToast(this.context, str)
                        }
                    }
                }
            }.show(childFragmentManager, null)

        } else {
            // The reader is started through startForResult with filePath, inapp "yes" and from
            // "app_file_lists", so a rename made in the reader returns to the result callback.
            firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.all_docs_file_clicked.toString())
            model.let {
                if (File(it.path).exists()) {
                    Log.e("click", "=>" + allFiles.size)
                    startForResult.launch(
                        Intent(
                            activity, ReaderActivity::class.java
                        ).putExtra(
                            "filePath", it.path
                        ).putExtra("inapp", "yes").putExtra("from", "app_file_lists")
                    )
                } else {
                    val str = resources.getString(R.string.file_doesnot_exist)
                    showToast(this.context, str)
                }
            }
        }
    }


    /**
     * Registered as a property initializer, so the launcher exists before the fragment is started,
     * as registerForActivityResult requires. Only RESULT_OK with isRenamed true is handled; a
     * missing newpath gives a null file to UpdateRenamedPathJob.
     */
    internal val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                if (data.getBooleanExtra("isRenamed", false)) {
                    val newPath = data.getStringExtra("newpath")
                    val file = newPath?.let { File(it) }
                    lifecycleScope.launch {
                        UpdateRenamedPathJob(this@AllFilesFragment, file)()
                    }
                }
            }
        }
    }

    /**
     * The activity argument is not used. applyFilter true re-sorts, each internetConnected value
     * goes to onFileAddedSignal, and s_repo.completion goes to onDownloadCompleted. All three are
     * bound to viewLifecycleOwner.
     */
    internal fun onNewFileObserved(it: Activity) {
        sharedViewModel.applyFilter.observe(viewLifecycleOwner) { apply ->
            if (apply) {
                applyFilters("addObserver")
            }
        }
        sharedViewModel.internetConnected.observe(viewLifecycleOwner) { connected ->
            onFileAddedSignal(connected)
        }

        s_repo.completion.observe(viewLifecycleOwner) { completed ->
            onDownloadCompleted(completed)
        }
    }

    /**
     * filesFound drives list versus empty state, favoritesLiveData carries the path of a copied
     * file and is cast to String, and removedFile carries a row to remove on the main thread.
     */
    internal fun addObservers(it: Activity) {
        sharedViewModel.filesFound.observe(viewLifecycleOwner) { found ->
            onListStateObserved(found)
        }
        sharedViewModel.favoritesLiveData.observe(viewLifecycleOwner) { path ->
            onFileCopied(path as String)
        }
        sharedViewModel.removedFile.observe(viewLifecycleOwner) { model ->
            onRecentModelRemovalRequested(model)
        }
    }

    /**
     * The argument is not read. It closes the sheet state in s_repo and dismisses dialogs through
     * dismissProgress.
     */
    internal fun onInternetStateChanged(isConnected: Boolean) {
        s_repo.updateSheetState(false)
        Log.e("showUploadingBS", "ALLFILES:internetobserver---" + s_repo.sheetState)
        dismissProgress("intenrt")
    }

    /**
     * Acts only when internetConnected emits false; that path ends in onInternetStateChanged
     * through onConnectionRestored.
     */
    internal fun onFileAddedSignal(it: Boolean) {
        Log.e("observecalling", it.toString())
        if (!it) {
            isAlive { act ->
                onConnectionRestored(act)
            }
        }
    }

    internal fun onConnectionRestored(it: Activity) {
        onInternetStateChanged(true)
    }

    /**
     * Every observer here is bound to viewLifecycleOwner, so it stops when the view is destroyed
     * and is registered again when the view is recreated.
     */
    internal fun onViewReady(it: Activity) {

        sharedViewModel.searchText.observe(viewLifecycleOwner) { query ->
            onSearchResult(query)
        }

        deleteViewModel.text.observe(viewLifecycleOwner) { operation ->
            onOperationSelected(operation)
        }

        newViewModel.informData.observe(viewLifecycleOwner) { model ->
            onUpdateName(model as UpdateModel)
        }
        // The soft keyboard is hidden for the fragment's window as the view becomes ready.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)

        sharedViewModel.reload.observe(viewLifecycleOwner) { reload ->
            onReloadObserved(reload)
        }

        trashModel.getTrashedFile().observe(viewLifecycleOwner) { list ->
            onFilesRestored(list)
        }

        maqueeViewModel.marqueeState.observe(viewLifecycleOwner) { enabled ->
            toggleMarquee(enabled)
        }

        deleteViewModel.fileToDelete.observe(viewLifecycleOwner) { file ->
            deleteSingle(file)
        }

        // Pull-to-refresh clears and reloads the whole list through refreshList.
        binding?.refreshLayout?.setOnRefreshListener {
            refreshList()
        }

        binding?.createButton?.setSmartClickListener { view ->
            onCreateClicked(view)
        }
        // The view type is loaded before the file-list collection starts, so ApplyLayoutTask is
        // queued before FileListCollectionCoroutine.
        loadViewType()

        // Collection runs in the view lifecycle's scope and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            FileListCollectionCoroutine(this@AllFilesFragment).collectFileList()
        }

        binding?.createButton?.visibility = View.VISIBLE

        // Download progress is observed on the concrete DownloadFilesRepositoryImpl behind
        // downloadViewModel; each update goes to onDownloadProgress.
        isAlive { act -> onNewFileObserved(act) }

        (downloadViewModel.fileUsecase.repository as DownloadFilesRepositoryImpl).downloadProgress
            .observe(viewLifecycleOwner) { progress ->
                onDownloadProgress(progress)
            }
    }

    /**
     * The callback is assigned to FilterBottomSheetDialog.operation on the class, not on the new
     * instance, so the last assignment is the one that runs. The sheet is shown on the activity's
     * fragment manager, not on childFragmentManager.
     */
    internal fun showFilterDialog() {
        Log.e("menu dialog", "BaseBottomSheetDialogFragment:getInstance=>called")
        FilterBottomSheetDialog.operation = { applied ->
            onFilterSelected(applied)
        }
        val dialog: DialogFragment = FilterBottomSheetDialog()
        activity?.supportFragmentManager?.let {
            dialog.show(it, "")
        }
    }

    /**
     * Schedules the OPENING dialog to be dismissed 2000 ms later. A reload happens only when
     * tinyDB "perm" is true or "drive_activity" is non-empty; for example, perm false with
     * drive_activity "x" still reloads. The three keys are then cleared so the reload happens once
     * per signal.
     */
    internal fun onResumeDelayed(it: Activity) {
        if (isAdded) {
            delay(2000L) {
                onDelayedRefresh()
            }

            Log.e("resumedstate", "=>" + tinyDB.getBoolean("perm"))
            if (tinyDB.getBoolean("perm") || (tinyDB.getString("drive_activity").length > 0)) {
                Log.e("resumedstate", "=>if")
                sharedViewModelAllFiles.loadFiles()
                // With an empty list the view type is applied again and the refresh reason becomes
                // "perm".
                if (allFiles.isEmpty()) {
                    loadViewType()
                    refreshReason = "perm"
                }
                tinyDB.putBoolean("perm", false)
                tinyDB.putString("notif_perm_event", "")
                tinyDB.putString("drive_activity", "")
            }

            Log.e("onResume", "called--------" + allFiles.isEmpty())

            isAlive { act ->
                onResumeChecked(act)
            }
        }
    }


    /**
     * Runs from the 2000 ms delay and reaches onDismissOpening only through isAlive.
     */
    internal fun onDelayedRefresh() {
        isAlive { act ->
            onDismissOpening(act)
        }
    }

    /**
     * The isAdded check comes first because childFragmentManager throws when the fragment is not
     * attached.
     */
    internal fun onDismissOpening(it: Activity) {
        if (this.isAdded) {
            val fragmentReferenceViews =
                childFragmentManager.findFragmentByTag("OPENING") as DialogFragment?
            fragmentReferenceViews?.dismiss()
        }
    }

    /**
     * Going offline dismisses any CONVERTING dialog. The marquee setting and scroll state are
     * restored, then one of three branches runs: a document was created, a file was deleted in the
     * reader, or nothing happened.
     */
    internal fun onResumeChecked(it: Activity) {
        val currentContext = this.context
        if (currentContext != null && !currentContext.isInternetConnected()) {
            (childFragmentManager.findFragmentByTag("CONVERTING") as DialogFragment?)?.dismiss()
        }

        marqueeEnabled = tinyDB.getBoolean("marqueeeffect")

        val previousActivity =
            tinyDB.getString("PREVACTIVITY")

        val currentActivity = previousActivity.trim()
        Log.e("Reload", "previous--" + currentActivity)
        binding?.recyclerView?.layoutManager?.onRestoreInstanceState(recyclerState)

        // "tocheck" is set so the next itemTodelete keeps the current all-selected state. A saved
        // path other than "none" becomes a new row at the top, and both keys are reset to "none"
        // afterwards, so the row is added only once.
        if ((currentActivity == "createdoc")) {
            Log.e("tempList", "=>beforeeeeeeeeeeee ${allFiles.size}")
            tinyDB.putBoolean("tocheck", true)
            if (tinyDB.getString("pathFileSaved") != "none") {
                val file = File(tinyDB.getString("pathFileSaved"))
                val extension = ".${file.extension}"
                val fileName = file.name
                val fileLength = file.length().toString()
                // The timestamp is the current time in whole seconds, not the file's modification
                // time: 90_500 ms becomes "90".
                val lastModified =
                    (System.currentTimeMillis() / 1000).toString()
                val filePath = file.absolutePath
                val formattedDate = (System.currentTimeMillis() / 1000).toFormattedDate()
                val fileSize = formatFileSize(file.length())

                lastAddedModel = RecentModel(
                    fileName,
                    extension,
                    fileLength,
                    lastModified,
                    filePath,
                    null,
                    false,
                    false,
                    fileSize,
                    formattedDate
                )

                Log.e("downloadViewModel", "resume")
                lastAddedModel.isSelected = false
                lastAddedModel.isCheckVisible = false
                // The row goes to index 0 of allFiles, is added to the adapter separately, and
                // applyFilters then re-sorts both.
                allFiles.add(0, lastAddedModel)
                Log.e("tempList", "=>after " + allFiles.size)
                filteredFiles = allFiles.toMutableList()


                this.adapter.addSingleItem(lastAddedModel)


                binding?.progressBar?.visibility = View.GONE
                fileCount = allFiles.size
                applyFilters("resume:create")

                sharedViewModel.isNoFileView.value = false
            }

            tinyDB.putString("pathFileSaved", "none")
            tinyDB.putString("PREVACTIVITY", "none")
        } else if (tinyDB.getString("isDeleted") == "reader") {
            if (selectedIndex == -1) {
                selectedIndex =
                    allFiles.indexOfFirst { it.path == tinyDB.getString("deletedPath") }
            }

            if (selectedIndex != -1) {
                // The adapter row is removed by position and allFiles loses the same object by
                // identity, so the two lists may be ordered differently.
                val removedModel = this.adapter.items.removeAt(selectedIndex)
                this.adapter.notifyItemRemoved(selectedIndex)
                this.allFiles.remove(removedModel)
            }
            Log.e("logtoknow", "called -- not craete doc" + allFiles.size)
            updateEmptyState(
                allFiles.size,
                R.drawable.no_file_recents,
                resources.getString(R.string.file_doesnot_exist),
                "onResume"
            )
            // isDeleted is written to AppPreferences as "noreader" and then cleared in tinyDB, and
            // selectedIndex goes back to -1 so a later click starts fresh.
            AppPreferences.getInstance(activity)
                .putString("isDeleted", "noreader")
            selectedIndex = -1

            tinyDB.putString("deletedPath", "")
            tinyDB.putString("isDeleted", "")
        } else {
            // No list change here; only the refresh reason is recorded.
            Log.e("Reload", "called -- paused")
            refreshReason = "resume"
        }
    }

    /**
     * Acts only on an empty list: true loads every file, false hides the spinner. A non-empty list
     * ignores the event.
     */
    internal fun onReloadObserved(it: Boolean) {
        if (allFiles.isEmpty()) {
            if (it) {
                Log.e("MAinACtivity", "=>allcalled")
                sharedViewModelAllFiles.loadFiles("ALL")
            } else {
                binding?.progressBar?.visibility = View.GONE
            }
        }
    }

    /**
     * The adapter is given all of allFiles again, with the new marquee setting.
     */
    internal fun toggleMarquee(it: Boolean) {
        marqueeEnabled = it
        Log.e("toggleMaqueeAll", "=> $marqueeEnabled")
        this@AllFilesFragment.adapter.setList(allFiles as ArrayList<RecentModel>, it, "toggle")
    }

    /**
     * Only an applied filter matters. It leaves checkbox mode and sets applyFilter on the
     * activity-scoped SharedViewModel that the local delegate returns; onNewFileObserved observes
     * that value and calls applyFilters.
     */
    internal fun onFilterSelected(applied: Boolean) {
        if (applied) {
            showViewmOdel.setVisible(false)
            val sharedViewModel: SharedViewModel by activityViewModels()
            sharedViewModel.applyFilter.value = true
        }
    }

    /**
     * Restored rows are appended to allFiles, the refresh spinner stops, and applyFilters re-sorts
     * so they take their sorted places.
     */
    internal fun onFilesRestored(list: ArrayList<RecentModel>) {
        Log.e("isRenamed", "getRestoredFile=>" + list.size + "---" + allFiles.size)
        allFiles.addAll(list)
        filteredFiles = allFiles.toMutableList()
        binding?.recyclerView?.visibility = View.VISIBLE
        binding?.refreshLayout?.visibility = View.VISIBLE
        binding?.refreshLayout?.isRefreshing = false
        applyFilters("restore")
        showViewmOdel.isDeleting.value = true
        sharedViewModel.isNoFileView.value = false
        Log.e("isRenamed", "getRestoredFile=>" + allFiles.size)
    }

    /**
     * Posting to the main looper runs the removal as a later main-thread message instead of inside
     * the current observer call.
     */
    internal fun onRecentModelRemovalRequested(it: RecentModel) {
        Handler(Looper.getMainLooper()).post {
            onRemoveModel(it)
        }
    }

    /**
     * Query changes are handled only through isAlive.
     */
    internal fun onSearchResult(it: String?) {
        isAlive { _ ->
            onSearchQueryChanged(it)
        }
    }

    /**
     * The row leaves allFiles by identity but leaves the adapter at selectedIndex, the position
     * last clicked. The "delete" sheet is dismissed, the selection cleared, and ISLISTEMPTY set
     * when the list becomes empty.
     */
    internal fun onRemoveModel(it: RecentModel) {
        allFiles.remove(it)
        filteredFiles = allFiles.toMutableList()
        val fragmentReference =
            childFragmentManager.findFragmentByTag("delete") as DialogFragment?
        fragmentReference?.dismiss()
        fileCount--
        if (selectedIndex != -1) {
            adapter.items.removeAt(selectedIndex)
            adapter.notifyItemRemoved(selectedIndex)
        }
        filteredFiles = allFiles.toMutableList()
        Log.e("FilterEnums", "after DELETE=>" + allFiles.size)
        showToast(this.context, resources.getString(R.string.file_deleted))
        if (filteredFiles.isNotEmpty()) filteredFiles = allFiles.toMutableList()
        showViewmOdel.clearSelection()
        updateEmptyState(
            allFiles.size,
            R.drawable.no_file_recents,
            resources.getString(R.string.nofileFound),
            "FilterEnums"
        )
        Log.e("isRenamed", "afrer DELETE=>" + allFiles.size)
        if (allFiles.isEmpty()) BaseApplication.ISLISTEMPTY = true
    }

    /**
     * Works only when the dialog was saved. The success toast is shown for every save, including
     * one where the name is unchanged.
     */
    internal fun onRenameConfirmed(
        fn: String,
        model: RecentModel,
        oldFileName: String,
        newFileName: String,
        isSave: Boolean
    ) {
        if (isSave) {
            // substringBefore(".doc") turns "notes.docx" into "notes", while "notes.txt" has no
            // ".doc" and stays whole.
            val isEqual = newFileName.cmpareNames(fn.substringBefore(".doc"), newFileName)
            if (!isEqual) {
                this.context?.renameFile(model.toRecWordFile(), newFileName)
                model.name = newFileName
                // Only the file name segment of the path is changed; directory segments stay
                // as they are.
                val filePath2 = model.path.withFileNameReplaced(oldFileName, newFileName)
                // The row update in RenameRecentItemJob runs on ioDispatcher after the file has
                // been renamed and model.name changed.
                CoroutineScope(ioDispatcher).launch {
                    RenameRecentItemJob(this@AllFilesFragment, model, filePath2, newFileName)()
                }
            }
            showToast(this.context, resources.getString(R.string.rename_file_success))
        }
    }

    /**
     * Nothing happens unless confirmed. The "delete" progress sheet shown here is the one
     * onRemoveModel later dismisses, and its callback unchecks every row.
     */
    internal fun onDeleteDialogResult(model: RecentModel, confirmed: Boolean) {
        if (confirmed) {
            Log.e("FilterEnums", "before DELETE=>" + allFiles.size)
            // The shared deletion message is reused with every "files" changed to "file".
            MessageSheetFactory.create(
                resources.getString(
                    R.string.msg_file_deletion_confirmation
                ).replace("files", "file")
            ) {
                this.adapter.checkAllItems(false, true, "klm")
            }.show(
                childFragmentManager, "delete"
            )
            lifecycleScope.launch {
                UpdateAdapterCoroutine(this@AllFilesFragment, model).run(this)
            }
        }
    }

    /**
     * Conversion over an existing PDF goes ahead only after a yes.
     */
    internal fun onFileActionSelected(model: RecentModel, yes: Boolean) {
        if (yes) {
            onRemoveModelAfterConvert(model)
        }
    }

    internal fun onRemoveModelAfterConvert(model: RecentModel) {
        lifecycleScope.launch {
            ConvertWordCoroutine(this@AllFilesFragment, model).run()
        }
    }

    /**
     * Accepted only when the list has rows or ISLISTEMPTY is set, and only a progress of exactly
     * 100 adds a row. It is appended at the end of allFiles, unlike created and copied files,
     * which go to the top.
     */
    internal fun onDownloadProgress(it: DownloadProgressModel) {
        val TAG = "downloadViewModel"
        Log.e(
            TAG,
            "ssss top " + allFiles.size + " -- " + this@AllFilesFragment.adapter.items.size + "---------" + BaseApplication.ISLISTEMPTY
        )
        if ((allFiles.size > 0) || (BaseApplication.ISLISTEMPTY)) {
            val size = formatFileSize(File(it.path).length())
            val lastModified = (File(it.path).lastModified() / 1000).toFormattedDate()

            if (it.progress == 100) {
                // The size field comes from the progress model, the size label from the file's
                // length, and the file's modification time in seconds is used for both date
                // fields.
                val model = RecentModel(
                    it.name,
                    extractFileExtension(it.path),
                    it.size,
                    lastModified,
                    it.path,
                    null,
                    false,
                    false,
                    size,
                    lastModified
                )

                allFiles.add(model)
                Log.e(TAG, "ssss down " + allFiles.size)
                filteredFiles = allFiles.toMutableList()
                this.adapter.addSingleItem(model)
                updateEmptyState(
                    allFiles.size,
                    R.drawable.no_file_recents,
                    resources.getString(R.string.file_doesnot_exist),
                    "drivefile"
                )
            }
        }
    }

    /**
     * The observed value reaches onEmptyListChanged only through isAlive.
     */
    internal fun onListStateObserved(isLoaded: Boolean) {
        isAlive {
            onEmptyListChanged(isLoaded)
        }
    }

    /**
     * With false, the spinner is shown and the container hidden, then "SHOWVIEW" forces the empty
     * branch of updateEmptyState, which hides the spinner again once storage permission is
     * granted.
     */
    internal fun onEmptyListChanged(it: Boolean) {
        if (!it) {
            binding?.let { views ->
                views.progressBar.visibility = View.VISIBLE
                views.container.visibility = View.GONE
                updateEmptyState(
                    0,
                    R.drawable.no_file_recents,
                    resources.getString(R.string.nofileFound),
                    "SHOWVIEW"
                )
            }
        } else {
            binding?.container?.visibility = View.VISIBLE
        }
    }

    /**
     * With a confirmation, the progress sheet is shown, suppressRefresh keeps the next selection
     * callback from changing the all-selected state, and BatchDeleteCoroutine gets a new
     * BooleanRef, which starts false. Without one, only isDeleting is reset.
     */
    internal fun onDeleteOperationRequested(op: String, p: Boolean) {
        if (p) {
            MessageSheetFactory.create(
                resources.getString(
                    R.string.msg_file_deletion_confirmation
                ).replace("files", "file")
            ) {
                this.adapter.checkAllItems(false, true, "klm")
            }.show(
                childFragmentManager, "delete"
            )
            suppressRefresh = true
            showViewmOdel.isDeleting.value = true
            lifecycleScope.launch {
                BatchDeleteCoroutine(this@AllFilesFragment, op, kotlin.jvm.internal.Ref.BooleanRef()).run(this)

            }
        } else {
            showViewmOdel.isDeleting.value = false
        }
    }

    /**
     * Does nothing until allFiles has rows, so a query typed before loading is ignored. An empty
     * query restores the full list and selection mode; a non-empty one shows the matching subset.
     */
    internal fun onSearchQueryChanged(query: String?) {
        Log.e("searchFile", "getRestoredFile=>" + allFiles.size)
        if (allFiles.size == 0) return
        val q = query!!
        if (q.isEmpty()) {
            // Checkbox mode follows the first row's isCheckVisible when the query is cleared.
            showViewmOdel.setVisible(allFiles[0].isCheckVisible)
            binding?.filterIcon?.visibility = View.VISIBLE

            if (selectedItems.isEmpty()) binding?.createButton?.visibility = View.VISIBLE
            if (selectedItems.size == allFiles.size) {
                showViewmOdel.isAllSelected.value = true
            } else {
                showViewmOdel.isAllSelected.value = false
            }
            binding?.refreshLayout?.isEnabled = true

            // The full list goes back to the adapter with the marquee setting read from tinyDB,
            // not the marqueeEnabled field.
            this@AllFilesFragment.adapter.setList(
                allFiles as ArrayList<RecentModel>,
                tinyDB.getBoolean("marqueeeffect"),
                "emptyfilter"
            )
            updateEmptyState(
                allFiles.size,
                R.drawable.no_file_recents,
                resources.getString(R.string.file_doesnot_exist),
                "filterList"
            )
        } else {
            showViewmOdel.setVisible(false)
            Log.e("lifecycleScope", "-----------" + allFiles.size)
            val sourceList = allFiles
            searchQuery = q
            // Matching is on the file name from the path, not the model's name field. Lower-casing
            // both sides means "rep" finds "Report.docx".
            val filteredList = sourceList.filter { file ->
                File(file.path).name.contains(q) || File(file.path).name.lowercase(
                    Locale.ROOT
                )
                    .contains(q.lowercase(Locale.ROOT)) || File(file.path).name.lowercase(
                    Locale.ROOT
                )
                    .contains(q.uppercase(Locale.ROOT))
            }.toMutableList()

            if (q.trim().isEmpty()) {
                binding?.filterIcon?.visibility = View.VISIBLE
            } else {
                binding?.filterIcon?.visibility = View.GONE
            }

            // When any matching row is checked, every matching row shows its checkbox, so
            // selection mode stays visible inside the filtered view.
            val selectedModels = filteredList.filter { it.isSelected }
            if (selectedModels.isNotEmpty()) {
                filteredList.forEach {
                    it.isSelected = it.isSelected
                    it.isCheckVisible = true
                }
            }

            Log.e(
                "FilterEnums",
                "filterList=>" + allFiles.size + "----" + sourceList.size + ("=== ") + filteredList.size
            )
            // The cast holds because toMutableList builds an ArrayList.
            val resultList = filteredList as ArrayList<RecentModel>
            this@AllFilesFragment.adapter.setList(resultList, marqueeEnabled, "filterList")
            updateEmptyState(
                resultList.size, R.drawable.no_file_recents,
                resources.getString(R.string.file_doesnot_exist), "filterList"
            )
            // Pull-to-refresh stays off while a query is active and is enabled again when the
            // query is cleared.
            binding?.refreshLayout?.isEnabled = false
            binding?.filterIcon?.visibility = View.GONE
        }
    }

    /**
     * Only a true value is handled. The file path comes from tinyDB "lastdownloadedfile".
     */
    internal fun onDownloadCompleted(it: Boolean) {
        if (it) {
            dismissProgress("isDownloadCompleted")
            val file = File(tinyDB.getString("lastdownloadedfile"))

            // The scan callback updates the converted counter, for example stored 4 becomes 5, and
            // posts it with postValue, which may be called from any thread.
            MediaScannerConnection.scanFile(
                context, arrayOf(file.absolutePath), null
            ) { _, _ ->
                try {
                    println("RenameLogs: renamed : $file")
                    BaseApplication.ISLISTEMPTY = false
                    val countFile = tinyDB.getInt("COUNT_CONVERTED") + 1
                    tinyDB.putInt(countFile, "COUNT_CONVERTED")
                    Log.e("hideShowPdfIcon", "all:setCountFile" + tinyDB.getInt("COUNT_CONVERTED"))
                    sharedViewModel.convertedCount.postValue(countFile)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The dialog tagged OPENCONVERTEDFILE offers opening or sharing the converted file.
            NameDialogFactory.create(file.absolutePath) { action ->
                onFileActionChosen(file, action)
            }.show(childFragmentManager, "OPENCONVERTEDFILE")

            // Resetting completion to false keeps an observer that attaches later from handling
            // the same completion again.
            s_repo.completion.postValue(false)
        }
    }

    /**
     * "OPEN" passes the path and a fixed package name to tryOpenPathIntent, only when the host is
     * an AppCompatActivity; "SHARE" shares the path; any other value is ignored.
     */
    internal fun onFileActionChosen(file: File, item: String) {
        if (item == "OPEN") {
            val current = activity as? AppCompatActivity
            if (current != null) {
                current.tryOpenPathIntent(
                    file.absolutePath, "pdfreader.pdfviewer.officetool.pdfscanner"
                )
            }
        } else if (item == "SHARE") {
            this.context?.shareFile(file.absolutePath)
        }
    }

    /**
     * The path of a copied file becomes a new row at the top of allFiles. Its timestamp is the
     * current time in seconds, not the file's.
     */
    internal fun onFileCopied(pathReturned: String) {
        Log.e("COPIED", "========>$pathReturned")
        val file = File(pathReturned)
        val extension = ".${file.extension}"
        val fileName = file.name
        val fileLength = file.length().toString()
        val lastModified =
            (System.currentTimeMillis() / 1000).toString()
        val filePath = file.absolutePath
        val fileSize = formatFileSize(file.length())
        val formattedDate = (System.currentTimeMillis() / 1000).toFormattedDate()

        lastAddedModel = RecentModel(
            fileName,
            extension,
            fileLength,
            lastModified,
            filePath,
            null,
            false,
            false,
            fileSize,
            formattedDate
        )
        lastAddedModel.isSelected = false
        lastAddedModel.isCheckVisible = false
        allFiles.add(0, lastAddedModel)
        filteredFiles = allFiles.toMutableList()
        fileCount = allFiles.size

        // Adapter changes, scrolling and dialog dismissal run on the UI thread. Scrolling to
        // position 0 brings the new row into view, and duplicateCount goes back to 0 for the next
        // copy.
        this.activity?.runOnUiThread {
            Log.e("downloadViewModel", "BS")
            this.adapter.addSingleItem(lastAddedModel)
            updateEmptyState(
                allFiles.size,
                R.drawable.no_file_recents,
                resources.getString(R.string.file_doesnot_exist),
                "duplicate::: ${allFiles.size}"
            )
            binding?.recyclerView?.smoothScrollToPosition(0)
            duplicateCount = 0

            isAlive {
                if (isAdded) {
                    val fragmentReference =
                        childFragmentManager.findFragmentByTag("DUPLICATING") as DialogFragment?
                    fragmentReference?.dismiss()
                }
            }
        }

    }

    /**
     * The trash model is built before the move, so its size and date are read while the file is
     * still at its original path. The shared-file-name coroutine runs on Main before the move.
     */
    internal fun deleteSingle(recentFile: RecentWordFile) {
        fileCount--
        val file = File(recentFile.path)
        val trashedFile: File? = this.context?.makeTrashFilePath(file.name)
        Log.e(
            "makeTrashFilePath",
            "--------${trashedFile?.absolutePath}-----${recentFile.path}"
        )
        lifecycleScope.launch(Dispatchers.Main) {
            SetSharedFileNameCoroutine(this@AllFilesFragment, file).run()
        }

        val trashedFileModel = TrashedFileModel(
            file.name,
            extractFileExtension((trashedFile?.absolutePath).toString()),
            recentFile.path,
            trashedFile?.absolutePath.toString(),
            file.length().toString(),
            (file.lastModified() / 1000).toFormattedDate()
        )
        this.context?.moveFileToTrash(File(recentFile.path)) { deleteFile ->
            // The trash row is written only once the file has been moved.
            if (deleteFile) trashModel.insertFileToDb(trashedFileModel)
            onDeleteSingleResult(deleteFile, recentFile)
        }
    }

    /**
     * Only a successful move removes the file's shortcut and its entries in recents and
     * favourites, by path. A failed move changes nothing here.
     */
    internal fun onDeleteSingleResult(deleteFile: Boolean, recentFile: RecentWordFile) {
        if (deleteFile) {
            Log.e("deletionprocess", "=>trashed")
            this.context?.deleteFileShortcut(recentFile.path)
            val pathUri = recentFile.path

            Log.e("deletionprocess", "=>deleted")
            removeFromRecents(pathUri)
            removeFromFav(pathUri)
        }
    }

    /**
     * Finds the row by path. An unknown path and any operation other than "isrename" or "isdelete"
     * change nothing.
     */
    fun onUpdateName(model: UpdateModel) {
        refreshReason = "change"

        for (i in allFiles) {
            Log.e("checkList", "-----" + i.name + "---" + i.path)
        }
        val possibleIndex =
            allFiles.indexOfFirst { it.path == model.recentWordFile?.path } // Find index
        Log.e(
            "detectChangeInName",
            "All=>" + possibleIndex + "::name---" + model.recentWordFile?.name
        )
        if ((possibleIndex) != -1 && (possibleIndex) < allFiles.size) {
            if (model.operation == "isrename") {
                Log.e(
                    "RenameTest",
                    "getRestoreddetectChangeInNameFile=>" + possibleIndex + "----" + allFiles[possibleIndex].name +
                        "---" + model.recentWordFile?.name + "---" + model.recentWordFile?.type
                )
                // Renaming runs in RenameItemCoroutine on ioDispatcher with the index found above.
                CoroutineScope(ioDispatcher).launch {
                    RenameItemCoroutine(this@AllFilesFragment, possibleIndex, model).run()
                }
            } else if (model.operation == "isdelete") {
                // Deletion lowers fileCount and removes the file's shortcut before the row is
                // taken out of both lists.
                fileCount--
                model.recentWordFile?.path?.let {
                    this.context?.deleteFileShortcut(it)
                }

                // The adapter's row is found by the model, as a search filter shows another
                // order than allFiles.
                val row = this.adapter.items.indexOf(allFiles.removeAt(possibleIndex))
                if (row != -1) {
                    this.adapter.items.removeAt(row)
                    this.adapter.notifyItemRemoved(row)
                }

                updateEmptyState(
                    allFiles.size,
                    R.drawable.no_file_recents,
                    resources.getString(R.string.file_doesnot_exist),
                    "detectChangeInName"
                )
                showViewmOdel.clearSelection()
            }
        }
    }

    /**
     * The Documents/MyApp directory is created if missing before anything else happens.
     */
    internal fun onCreateClicked(it: View) {
        firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.hs_createfile_btn_clicked.toString())
        val dir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "MyApp"
        )
        if (!dir.exists()) {
            dir.mkdirs()
        }

        // Until the list is ready the create screen does not open. Otherwise every row is
        // unchecked, selection mode left and cachedData cleared before the activity starts.
        if (isListReady) {
            this.adapter.checkAllItems(false, true, "abc")
            showViewmOdel.setVisible(false)
            repositery.cachedData = null
            startActivity(Intent(this.activity, CreateWordDocWSYJ::class.java).putExtra("fromfrag", "langapplied"))
        } else {
            showToast(this.context, resources.getString(R.string.wait_creating_doc))
        }
    }

    // Appends "(n)" to the target name until it is free, then copies the source there
    fun checkPath(sourcePath: String, targetPath: String, extension: String) {
        // Each collision raises duplicateCount and recurses with the new name, which also builds
        // on the previous candidate. With extension ".docx": "a.docx" taken gives "a(1).docx"; if
        // that is taken too, "a(1)" plus "(2)" gives "a(1)(2).docx".
        if (File(targetPath).exists()) {
            duplicateCount++
            val name = File(targetPath).name
            // replace removes every occurrence of the extension text from the name, not just the
            // one at the end.
            val baseName = name.replace(extension, "")
            newPathFile = File(
                targetPath.replaceAfterLast("/", baseName + "(" + duplicateCount + ")" + extension)
            )
            Log.e("chkPath", "=>:;new  path---->" + newPathFile)
            checkPath(sourcePath, newPathFile.path, extension)
        } else {
            Log.e(
                "chkPath",
                "=>:; else path---->" + targetPath + "-----------" + File(targetPath).exists()
            )
            // The copy happens only once a free target has been found and the source still exists.
            if (File(sourcePath).exists()) {
                // copyTo without overwrite throws if the target already exists, which the
                // recursion above avoids.
                File(sourcePath).copyTo(newPathFile)
                MediaScannerConnection.scanFile(
                    context, arrayOf(newPathFile.absolutePath), null
                ) { _, uri ->
                    Log.e(
                        "MediaScannerConnection",
                        "path : " + newPathFile.absolutePath + "  uri : " + uri
                    )
                    // DuplicatePathUpdater runs on mainDispatcher only when the scanner returned a
                    // URI.
                    if (uri != null) {
                        lifecycleScope.launch(mainDispatcher) {
                            DuplicatePathUpdater(this@AllFilesFragment)()
                        }
                    }
                }
            }
        }
    }

    /**
     * The strings come from deleteViewModel.text. "cancel" and "selectall" only change checkboxes;
     * "backpress" also sets suppressRefresh and shows the create button.
     */
    internal fun onOperationSelected(operation: String) {
        Log.e("viewLifecycleOwner", "observeDeleteModel=>" + operation)
        when (operation) {
            "cancel" -> {
                this.adapter.checkAllItems(false, false, "cde")
            }

            "backpress" -> {
                Log.e("flow", "=>here str")
                suppressRefresh = true
                this.adapter.checkAllItems(false, true, "efg")
                binding?.createButton?.visibility = View.VISIBLE
            }

            "selectall" -> {
                this.adapter.checkAllItems(true, false, "hij")
            }

            "delete" -> {
                Log.e("viewLifecycleOwner", "observeDeleteModel=>" + operation)
                Log.e("menu dialog", "BottomSheetDialog:getInstance=>called")
                // The confirmation callback is stored on ConfirmBottomSheetDialog's class before a
                // new sheet is shown, and onDeleteOperationRequested receives the answer.
                ConfirmBottomSheetDialog.operation = { confirmed ->
                    onDeleteOperationRequested(operation, confirmed)
                }
                ConfirmBottomSheetDialog().show(childFragmentManager, null)
            }
            "duplicate"->{
                // "duplicate" shares instead of copying. Each selected path becomes a content URI
                // from the FileProvider authority given here, and all of them go to one share.
                val fileUris = ArrayList<Uri>()
                suppressRefresh = true
                for (i in selectedItems) {
                    currentPath = i.path
                    val extension = File(currentPath).extension
                    duplicateCount = 0
                    this.context?.let {
                        val uri = FileProvider.getUriForFile(
                            it,
                            "com.fenvidor.reader.office.docx.document.docs.viewer.provider",
                            File(currentPath)
                        )
                        fileUris.add(uri)
                    }
                }
                Log.e("listToDuplicate",
                    "=>" + "also")

                this.context?.shareMultipleFiles(fileUris)

                // The list of paths is only counted in the log line below.
                val namesList = selectedItems.map {
                    it.path
                }

                Log.e("namesList",
                    "=>" + namesList.size)

                // The selection and checkboxes are cleared after the share starts, and the create
                // button shows again.
                showViewmOdel.clearSelection()
                this.adapter.checkAllItems(false, true, "nop")
                binding?.createButton?.visibility = View.VISIBLE
            }
        }
    }

}
