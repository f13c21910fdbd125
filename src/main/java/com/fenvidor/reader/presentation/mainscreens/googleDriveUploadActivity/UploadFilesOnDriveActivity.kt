/*
 * Shows the device's local files in a list or two-column grid, lets the user search, sort and
 * multi-select them, and sends the selection to an upload bottom sheet when the upload button is
 * pressed and a network connection exists. Files flow from the injected storage repository in
 * getAllFileList into docList and a tempSortedList copy, then through applyFilters, which sorts by
 * the stored drive sort settings on the IO dispatcher and hands the result to the adapter on the
 * main thread. The adapter reports selection back through itemTodelete, selectedSize and
 * showFilesMenu, which keep listToUpload, the select-all box, the count text and the upload button
 * in step. popBack first closes search, then clears a selection, and only then finishes the
 * activity. onViewBindingCreated loads the list, wires every listener and reopens the upload sheet
 * when the repository reports an upload running.
 */
package com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.showToast
import app.fileops.hideSoftKboard
import app.fileops.isActivityAlive
import app.fileops.isShowNoFileView
import app.fileops.onClickThrottled
import app.fileops.setSmartClickListener
import analytics.events.SortField
import analytics.events.SortOrder
import analytics.events.SortSetting
import analytics.events.TransferState
import analytics.events.ViewMode
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.analytics.FirebaseAnalytics
import com.fenvidor.reader.R
import com.fenvidor.reader.core.BaseApplication
import com.fenvidor.reader.data.local.AppPreferences
import app.databinding.EditFormBinding
import com.fenvidor.reader.domain.repositery.ReaderStateHolder
import com.fenvidor.reader.domain.repositery.RepositoryForInternalStorage
import com.fenvidor.reader.presentation.dialogs.FilterDialog
import com.fenvidor.reader.presentation.dialogs.FileActionDialog
import com.fenvidor.reader.presentation.dialogs.UploadProgressBottomSheet
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel
import com.fenvidor.reader.presentation.viewmodels.UploadFilesViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChanged
import net.ixrino.ConnectivityMonitor
import net.ixrino.ConnectivityStatus
import net.ixrino.networkStateFlow
import app.network.NetworkUtils
import com.fenvidor.reader.data.repository.MyRepositoryImpl
import java.io.File
import java.util.UUID

/**
 * Implements the two adapter callback interfaces; the base class receives the EditFormBinding
 * inflater and exposes binding, which every method here uses.
 */
@AndroidEntryPoint
class UploadFilesOnDriveActivity :
    Hilt_UploadFilesOnDriveActivity<EditFormBinding>(EditFormBinding::inflate),DeleteFilesUpload,ShowFilesMenuUpload {

    private lateinit var decorView: View
    /**
     * Holds the size of the latest repository emission, taken before missing files are dropped in
     * getAllFileList.
     */
    var counter: Int = 0
    /**
     * Counts repository emissions.
     */
    var listEmissionCount: Int = 0

    /**
     * Shared state holder; its loading LiveData closes the upload sheet, and the upload button
     * resets it to false before each attempt.
     */
    @Inject
    lateinit var s_repo: ReaderStateHolder

    /**
     * Insets controller built over decorView in onViewBindingCreated.
     */
    private lateinit var wic: WindowInsetsControllerCompat

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var repositery: RepositoryForInternalStorage

    /**
     * Preference store used for the night-mode flag and the drawer badge flag; sort and view
     * settings are instead read through AppPreferences.getInstance.
     */
    @Inject
    lateinit var tinyDB: AppPreferences
    /**
     * Number of files handed to the last upload sheet, set in showUploadingBS; showCompletedDialog
     * picks the singular message when it is 1 and the plural one otherwise.
     */
    var s: Int = 0
    /**
     * Adapter position of the last clicked item, written by onItemClick; -1 means no click yet.
     */
    private var clickedPos: Int = -1
    /**
     * Current selection as reported by the adapter through itemTodelete; its size drives the count
     * text, the select-all state and which toolbar group shows.
     */
    private var listToUpload: ArrayList<RecentModel> = arrayListOf()
    /**
     * List currently shown, replaced by each repository emission and again by applyFilters with
     * the sorted result; search filters from it without replacing it.
     */
    var docList: MutableList<RecentModel> = arrayListOf()
    /**
     * Copy of the existing files from the latest emission; applyFilters sorts this copy for the
     * name, size and date settings.
     */
    var tempSortedList: MutableList<RecentModel> = arrayListOf()
    /**
     * Stored layout mode string; applyFilters treats an empty value as list view.
     */
    var viewType: String = ""
    /**
     * Starts as "create" so the first network status after collection begins is not toasted;
     * checkInternet switches it to "resume" at that point.
     */
    var state: String = "create"
    /**
     * Built on first use in checkInternet, with the activity as its context.
     */
    private val connectivityObserver by lazy {
        ConnectivityMonitor(this)
    }
    private val uploadFilesViewModel: UploadFilesViewModel by viewModels()

    /**
     * Tints the upload button with the active color and turns clicks back on; selectedSize calls
     * it whenever at least one file is selected.
     */
    private fun ableUploadButton() {
        ViewCompat.setBackgroundTintList(
            binding.btnUpload,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this@UploadFilesOnDriveActivity,
                    R.color.uploadColorActive
                )
            )
        )
        binding.btnUpload.isClickable = true
        binding.btnUpload.isEnabled = true
    }

    /**
     * Initialised without locking; every access in this class runs on the main thread. The
     * activity is passed as the first two arguments, and the lambdas forward item clicks to
     * onItemClick and selection counts to selectedSize.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) {
        UploadFilesAdapter(this, this, onItemClicked = { photo, isChecked, clicked ->
            onItemClick(photo, isChecked, clicked)
        }, isSelect = {
            selectedSize(it)
        })
    }

    /**
     * Reads the drive sort field and order, sorts on the IO dispatcher, then on the main thread
     * stores the result in docList, picks a list or two-column grid from the drive view-type
     * setting, hands the list to the adapter and clears the select-all box. Name sorts compare
     * lowercased names, so "b.pdf" and "A.pdf" give A then b; size sorts compare the size field as
     * a Long; date sorts read each file's last-modified time from disk. The from argument only
     * feeds the log.
     */
    @SuppressLint("SetTextI18n")
    fun applyFilters(from: String) {
        val byPassFilter = AppPreferences.getInstance(this).getString(SortSetting.SORTBYDRIVE.toString())
        val byPassOrderWise = AppPreferences.getInstance(this).getString(SortSetting.ORDERBYDRIVE.toString())
        Log.e("docListSize", "=>applyFilter: " + from + " : " + docList.size)
        // Snapshot taken on the calling thread before the coroutine starts, so the fallback branch
        // sorts a copy rather than docList itself.
        val currentList = docList.toMutableList()
        lifecycleScope.launch(Dispatchers.IO) {
            val sorted: MutableList<RecentModel>
            if (byPassFilter == SortField.BYNAME.toString()) {
                sorted = if (byPassOrderWise == SortOrder.DESCENDING.toString()) {
                    Log.e("applyFilters", "BYNAME=>DESCENDING")
                    tempSortedList.sortedByDescending {
                        File(it.path).name.lowercase()
                    }.toMutableList()
                } else {
                    Log.e("applyFilters", "BYNAME=>ASCENDING")
                    tempSortedList.sortedBy {
                        File(it.path).name.lowercase()
                    }.toMutableList()
                }

            } else if (byPassFilter == SortField.BYSIZE.toString()) {
                sorted = if (byPassOrderWise == SortOrder.DESCENDING.toString()) {
                    // A null size gives a null key, and descending order places those entries
                    // last.
                    tempSortedList.sortedByDescending { it.size?.toLong() }.toMutableList()

                } else {
                    // Ascending order places entries with a null size first.
                    tempSortedList.sortedBy { it.size?.toLong() }.toMutableList()
                }
            } else if (byPassFilter == SortField.BYDATE.toString()) {
                sorted = if (byPassOrderWise == SortOrder.DESCENDING.toString()) {
                    tempSortedList.sortedByDescending {
                        File(it.path).lastModified()
                    }.toMutableList()
                } else {
                    tempSortedList.sortedBy {
                        File(it.path).lastModified()
                    }.toMutableList()
                }
            } else {
                // Any other or unset sort field falls back to newest first by modification time,
                // using the docList snapshot instead of tempSortedList.
                sorted = currentList.sortedByDescending {
                    File(it.path).lastModified()
                }.toMutableList()
            }

            Log.e("onViewBindingCreated", "=>$viewType")
            // Read on the IO thread but only used after the switch to the main thread below.
            viewType = AppPreferences.getInstance(this@UploadFilesOnDriveActivity)
                .getString(SortSetting.VIEWTYPEDRIVE.toString())

            // Views and the adapter are touched only inside this main-thread block.
            withContext(Dispatchers.Main) {
                docList = sorted

                // An empty view-type value counts as list view.
                if (viewType == ViewMode.LISTVIEW.toString() || viewType.isEmpty()) {
                    Log.e("onViewBindingCreated", "=>LISTVIEW")

                    binding.rvAllFiles.layoutManager =
                        LinearLayoutManager(this@UploadFilesOnDriveActivity)
                    binding.rvAllFiles.adapter = adapter
                    adapter.toggleItemViewType(true)
                    adapter.notifyDataSetChanged()
                } else {
                    // A value that is neither list, grid nor empty falls to the linear layout in
                    // the else branch.
                    if (viewType == ViewMode.GRIDVIEW.toString()) {
                        Log.e("onViewBindingCreated", "=>GRIDVIEW")
                        binding.rvAllFiles.layoutManager =
                            GridLayoutManager(this@UploadFilesOnDriveActivity, 2)
                        binding.rvAllFiles.adapter = adapter
                        adapter.toggleItemViewType(false)
                        adapter.notifyDataSetChanged()
                    } else {
                        Log.e("onViewBindingCreated", "=>else")
                        binding.rvAllFiles.layoutManager =
                            LinearLayoutManager(this@UploadFilesOnDriveActivity)
                        binding.rvAllFiles.adapter = adapter
                        adapter.toggleItemViewType(true)
                        adapter.notifyDataSetChanged()
                    }
                }
                Log.e("docListSize", "=>after sorting : " + docList.size)
                // toMutableList above yields an ArrayList, which this cast depends on.
                adapter.setList(docList as ArrayList<RecentModel>, false, "listview")
                // If the box was checked, the still-attached listener runs its unchecked branch
                // and unselects every item.
                binding.chkAllfiles.isChecked = false
                // Switches between the empty-state panel and the list depending on the sorted
                // count.
                showNoFileView(
                    docList.size,
                    R.drawable.no_multi_file_img,
                    resources.getString(R.string.nothingToUpload),
                    "applyfilters::: " + docList.size
                )
            }

        }

    }


    /**
     * Collects connectivity changes for the activity's lifetime and toasts each new status;
     * distinctUntilChanged stops a repeated identical status from toasting twice. The first
     * emission only moves state from "create" to "resume", so opening the screen does not toast
     * the current status.
     */
    private fun checkInternet() {
        lifecycleScope.launch {
            connectivityObserver.networkStateFlow().distinctUntilChanged().collect { status ->
                if (state != "create") {
                    when (status) {
                        ConnectivityStatus.Available -> {
                            val msg = resources.getString(R.string.network_available)
                            showToast(this@UploadFilesOnDriveActivity, msg)
                        }

                        ConnectivityStatus.Unavailable -> {
                            val msg = resources.getString(R.string.network_unavailable)
                            showToast(this@UploadFilesOnDriveActivity, msg)
                        }

                        ConnectivityStatus.Losing -> {
                            val msg = resources.getString(R.string.network_losing)
                            showToast(this@UploadFilesOnDriveActivity, msg)
                        }

                        ConnectivityStatus.Lost -> {
                            val msg = resources.getString(R.string.network_lost)
                            showToast(this@UploadFilesOnDriveActivity, msg)
                        }
                    }

                } else {
                    state = "resume"
                }
            }
        }
    }

    /**
     * Greys out the upload button and blocks clicks; called at setup and whenever selectedSize
     * reports zero.
     */
    private fun disableUploadButton() {
        ViewCompat.setBackgroundTintList(
            binding.btnUpload,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this@UploadFilesOnDriveActivity,
                    R.color.uploadColorDeactive
                )
            )
        )
        binding.btnUpload.isClickable = false
        binding.btnUpload.isEnabled = false
    }

    /**
     * Keeps items whose file name contains str, either case-sensitively or after lowercasing both
     * sides, so "rep" matches "Report.pdf", and an empty query matches every item. The result goes
     * only to the adapter, leaving docList unchanged. An empty result hides the selection controls
     * and shows the empty panel with a night-mode aware icon.
     */
    fun filterList(str: String, list: List<RecentModel>) {

        val filteredList = mutableListOf<RecentModel>()
        for (item in list) {
            if (File(item.path).name.contains(str) || File(item.path).name.lowercase()
                    .contains(str.lowercase()) ||
                File(item.path).name.lowercase()
                    .contains(str.uppercase())
            ) {
                filteredList.add(item)
            }
        }
        // When any match is already selected, every match gets its check box shown so the
        // selection stays visible.
        val filterBasedList = filteredList.filter { it.isSelected }
        if (filterBasedList.isNotEmpty()) {
            for (i in filteredList) {
                i.isSelected = i.isSelected
                i.isCheckVisible = true
            }}

        // filteredList comes from mutableListOf, which yields an ArrayList, so this cast holds.
        adapter.setList(filteredList as ArrayList<RecentModel>, false,"filterList")
        if (filteredList.size == 0) {
            binding.btnUpload.visibility = View.GONE
            binding.thirdGroup.visibility = View.GONE
            binding.countText.visibility = View.GONE
            binding.subtitleText.visibility = View.GONE
            binding.chkAllfiles.visibility = View.GONE
            binding.formLayout.visibility = View.VISIBLE

            if (tinyDB.getBoolean("NIGHT_MODE")) {
                binding.iconImage.setImageResource(R.drawable.black_world_icon) //jo dark mode me hai
            } else {
                binding.iconImage.setImageResource(R.drawable.no_multi_file_img)
            }
        } else {
            binding.formLayout.visibility = View.GONE
            // With files selected, the selection toolbar and count stay visible; otherwise the
            // select-all controls return.
            if (listToUpload.size > 0) {
                binding.thirdGroup.visibility = View.VISIBLE
                binding.countText.visibility = View.VISIBLE
            } else {
                binding.thirdGroup.visibility = View.GONE
                binding.countText.visibility = View.VISIBLE
                binding.subtitleText.visibility = View.VISIBLE
                binding.chkAllfiles.visibility = View.VISIBLE
            }
        }
        Log.e("aaaa", "aaa")
    }

    /**
     * Collects the repository's file list for as long as the lifecycle scope lives, so every
     * emission rebuilds the screen. Entries whose path no longer exists are dropped, the rest
     * become docList and the tempSortedList copy, the spinner is hidden and applyFilters applies
     * the saved sort. The layout set here follows the general view-type setting; applyFilters then
     * sets it again from the drive-specific one.
     */
    private fun getAllFileList() {
        Log.e("progressBar", "getAllFileList top")

        viewType = AppPreferences.getInstance(this@UploadFilesOnDriveActivity)
            .getString(SortSetting.VIEWTYPE.toString())

        lifecycleScope.launch {
            repositery.getFiles("UPLOADACTIVITY").collect { list ->


                counter = list.size
                listEmissionCount++

                val updatedRecentList = mutableListOf<RecentModel>()
                for (i in list) {
                    val file = File(i.path)
                    // Existence is checked per entry on the main thread, once per emission.
                    if (file.exists()) {
                        updatedRecentList.add(i)
                    }
                }
                docList =
                    updatedRecentList.sortedBy { list.size }.reversed().toMutableList()
                tempSortedList = docList.toMutableList()
                Log.e("getAllFileList", "checkStoragePermissionGranted=>" + tempSortedList.size)
                val listView = binding.rvAllFiles
                if (docList.isNotEmpty()) {
                    binding.loadingProgress.visibility = View.GONE
                } else {
                    binding.loadingProgress.visibility = View.GONE
                    // An empty emission shows the empty-state panel at once, before applyFilters
                    // runs.
                    binding.formLayout.visibility = View.VISIBLE
                }

                if (viewType == ViewMode.GRIDVIEW.toString()) {
                    Log.e("resume", "viewType=>GRIDVIEW")
                    listView.layoutManager = GridLayoutManager(this@UploadFilesOnDriveActivity, 2)
                    listView.adapter = adapter
                } else {
                    listView.layoutManager = LinearLayoutManager(this@UploadFilesOnDriveActivity)
                    listView.adapter = adapter
                }
                Log.e("getAllFileList", "getFile=applyFilters=>" + BaseApplication.ISLISTEMPTY)
                applyFilters("getAllFileList")
            }
        }
    }

    /**
     * Registers a lifecycle-bound callback so system back goes through popBack, which can close
     * search or clear a selection before leaving.
     */
    private fun handleBackPress() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                popBack()
            }
        })
    }

    /**
     * The search icon swaps the title group for the search group, the clear icon empties the
     * field, and every text change refilters docList through filterList. Typing hides select-all,
     * subtitle and sort; an empty field brings select-all and subtitle back only when there are
     * files.
     */
    private fun handleSearch() {
        binding.ivSearchh.onClickThrottled {
                binding.firstGroup.visibility = View.GONE
                binding.secondGroup.visibility = View.VISIBLE
            }
        binding.fourthImage.setOnClickListener {
                binding.etToSearchDFile.text?.clear()
            }
        binding.etToSearchDFile.setOnClickListener {
            binding.etToSearchDFile.isCursorVisible = true
        }

        binding.etToSearchDFile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {

                if (s.toString().isNotEmpty()) {
                    binding.fourthImage.visibility = View.VISIBLE
                    binding.chkAllfiles.visibility = View.GONE
                    binding.subtitleText.visibility = View.GONE
                    binding.ivSort.visibility = View.GONE
                } else {
                    binding.fourthImage.visibility = View.GONE
                    if (docList.isNotEmpty()) {
                        binding.chkAllfiles.visibility = View.VISIBLE
                        binding.subtitleText.visibility = View.VISIBLE
                    }
                    binding.ivSort.visibility = View.GONE
                }

                // Filters from the full docList on each change, so deleting characters widens the
                // result again.
                val mainList = docList
                filterList(s.toString(),mainList)

            }

            override fun afterTextChanged(editable: Editable) {

            }
        })
        // Returning false leaves the keyboard action to default handling.
        binding.etToSearchDFile.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event -> false })

    }

    /**
     * Only records the clicked position; selection is reported through selectedSize and
     * itemTodelete.
     */
    fun onItemClick(file: RecentModel, p1: Boolean, clickedPos: Int) {
        this.clickedPos = clickedPos
    }

    /**
     * Receives the selection count from the adapter, enables upload only when it is above zero,
     * and writes the count between the label strings, e.g. 3 gives label, space, 3, suffix.
     */
    @SuppressLint("SetTextI18n")
    fun selectedSize(size: Int) {
        Log.e("sizcount", "size$size")
        if (size == 0) {
            disableUploadButton()
        } else {
            ableUploadButton()
        }
        binding.countText.text =
            resources.getString(R.string.selectedFileList) + resources.getString(R.string.space) + size + resources.getString(
                R.string.filesSelected
            )
    }

    /**
     * Replaces the select-all listener: checking tints the box and selects every adapter item,
     * unchecking resets the count to (0), restores the plain tint and clears all selections.
     * Removing the old listener first keeps a single listener attached.
     */
    @SuppressLint("SetTextI18n")
    private fun setChkChangeListener() {
        binding.chkAllfiles.setOnCheckedChangeListener(null)
        binding.chkAllfiles.setOnCheckedChangeListener { p0, p1 ->
            Log.e("checked", "change")
            if (p1) {

                binding.chkAllfiles.buttonTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this@UploadFilesOnDriveActivity,
                            R.color.secondary_theme_color
                        )
                    )

                // The second argument is false here, while showUploadingBS, popBack and the upload
                // button pass true when clearing.
                adapter.checkAllItems(true, false)
            } else {
                binding.countText.text =
                    resources.getString(R.string.selectedFileList) + "  (0)"

                binding.chkAllfiles.buttonTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this@UploadFilesOnDriveActivity,
                            R.color.transparentPrimaryColor
                        )
                    )

                adapter.checkAllItems(false, false)
            }
        }

    }

    /**
     * Opens the sort dialog; the list is re-sorted only when its callback reports true, and a
     * false result leaves it as is.
     */
    private fun showBottomSheetFilterDialog() {
        Log.e("menu dialog", "BaseBottomSheetDialogFragment:getInstance=>called")
        FilterDialog.getInstance {
            if (it) {
                applyFilters("showBottomSheetFilterDialog")
            }
        }.show(supportFragmentManager, null)
    }

    /**
     * Shows the finished-upload dialog, with the singular text when s is 1 and the plural
     * otherwise; a positive result calls onBackPressed, which reaches popBack through the
     * registered back callback.
     */
    private fun showCompletedDialog() {
        Log.e("FollowProgress", "upload===== uplaod")
        var msgFile = ""
        if (s == 1) {
             msgFile = resources.getString(R.string.filesHasBeenUploaded)
        } else {
             msgFile = resources.getString(R.string.filesHaveBeenUploaded)
        }

        isActivityAlive{
            FileActionDialog.newInstance(msgFile, "", true) {
                if (it) {
                    this.onBackPressed()
                }

            }.show(supportFragmentManager, "")
        }
    }

     /**
      * isShowNoFileView decides from size whether to show the empty panel; when it does, the list
      * and content layout are hidden and the panel gets the given image, or the dark icon in night
      * mode, plus the title. Otherwise the panel is hidden and the list shown.
      */
     fun showNoFileView(size: Int, image: Int, title: String, from: String) {
        Log.e("logtoknow", "=>showNoFileView:$from")

        val isNightMode = tinyDB.getBoolean("NIGHT_MODE")
        if (isShowNoFileView(size)) {
            Log.e("contNoView", "=>visible")
            binding.formLayout.visibility = View.VISIBLE
            binding.rvAllFiles.visibility = View.GONE
            binding.contentLayout.visibility = View.GONE
            if (isNightMode) {
                binding.iconImage.setImageResource(R.drawable.black_world_icon) //jo dark mode me hai
            } else {
                binding.iconImage.setImageResource(image)
            }
            binding.titleText.text = title

        } else {
            Log.e("contNoView", "=>showNoFileView")
            binding.formLayout.visibility = View.GONE
            binding.rvAllFiles.visibility = View.VISIBLE

        }
    }

    /**
     * Copies the selection so the sheet keeps its own list after listToUpload changes, stores its
     * size in s for the completion message, and opens the sheet only when a Google account is
     * signed in. With or without an account, it then clears all selections and returns the toolbar
     * to sort mode.
     */
    private fun showUploadingBS() {
        Log.e("checkIssue", "showUploadingBS=>" + listToUpload.size)
        var listUpload = ArrayList<RecentModel>()
        listUpload.addAll(listToUpload)
        s = listUpload.size
        val acc = GoogleSignIn.getLastSignedInAccount(this)
        if (acc != null) {
            val dialog =
                UploadProgressBottomSheet.newInstance(listUpload) { status, id ->
                    if (status == TransferState.UPLOAD_COMPLETED.toString()) {
                        showCompletedDialog()
                        adapter.clear()
                    }
                }
            dialog.show(this@UploadFilesOnDriveActivity.supportFragmentManager, "upload")
        }
        adapter.checkAllItems(false, true)
        binding.ivSort.visibility = View.VISIBLE
        binding.thirdGroup.visibility = View.GONE
    }

    companion object {
        var workId: UUID? = null
    }

    /**
     * Adapter callback with the current selection. It becomes listToUpload, the selection toolbar
     * shows when something is picked and no search text is present, and select-all is checked only
     * when every item in docList is picked, e.g. 5 of 5. The listener is detached around isChecked
     * so the change does not run checkAllItems again, then reattached. The count text shows the
     * size in parentheses.
     */
    @SuppressLint("SetTextI18n")
   override fun itemTodelete(recentWordFile: List<RecentModel>) {
        Log.e("sizcount", "size$recentWordFile")
        Log.e("checkIssue", "itemTodelete=>" + listToUpload.size + "::" + recentWordFile.size)
        // The cast keeps the adapter's list object, so clearing listToUpload in popBack clears
        // that same list.
        listToUpload = recentWordFile as ArrayList<RecentModel>
        if (recentWordFile.isNotEmpty()) {
            if (binding.etToSearchDFile.text.toString().isEmpty()) {
                binding.ivSort.visibility = View.GONE
                binding.thirdGroup.visibility = View.VISIBLE
            }
        }

        if (docList.size == listToUpload.size) {

            binding.chkAllfiles.setOnCheckedChangeListener(null)
            binding.chkAllfiles.isChecked = true
            setChkChangeListener()
            binding.chkAllfiles.buttonTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this@UploadFilesOnDriveActivity,
                        R.color.secondary_theme_color
                    )
                )

        } else {
            binding.chkAllfiles.setOnCheckedChangeListener(null)
            binding.chkAllfiles.isChecked = false
            setChkChangeListener()

            binding.chkAllfiles.buttonTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this@UploadFilesOnDriveActivity,
                        R.color.transparentPrimaryColor
                    )
                )

        }
        Log.e("checkIssue", "itemTodelete:after=>" + listToUpload.size)
        binding.countText.text =  resources.getString(R.string.selectedFileList)+"  (${listToUpload.size})"
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Runs once binding exists: hides the action bar, builds the insets controller, hides the
     * keyboard, sets the drawer badge flag, starts collecting files and disables upload until
     * something is selected.
     */
    override fun onViewBindingCreated(bundle: Bundle?) {
        supportActionBar?.hide()
        decorView = window.decorView
        wic = WindowInsetsControllerCompat(window, decorView)
        this.hideSoftKboard()
        tinyDB.putBoolean("badge_drawer", true)
        Log.e("onViewBindingCreated", "called")
        getAllFileList()
        disableUploadButton()
        // The cast needs the view model's repository to be MyRepositoryImpl, otherwise it throws
        // ClassCastException; when an upload is running, the progress sheet is reopened at once.
        if((uploadFilesViewModel.fileUsecase.repository as MyRepositoryImpl).isUploading){
            showUploadingBS()
        }


        binding.btnUpload.setSmartClickListener {
            // Before each attempt the loading flag and uploadInProgress are reset. With no
            // connection only a toast appears; with an upload already running the user is told and
            // the selection is cleared before showUploadingBS runs.
            s_repo.setLoading(false)
            (uploadFilesViewModel.fileUsecase.repository as MyRepositoryImpl).uploadInProgress = false
            if(NetworkUtils.isInternetConnected(this@UploadFilesOnDriveActivity)){
                if((uploadFilesViewModel.fileUsecase.repository as MyRepositoryImpl).isUploading){
                    val msg =   resources.getString(R.string.alreadyUpload)
                    showToast(this, msg)
                    adapter.checkAllItems(false, true)
                    showUploadingBS()
                }else{
                    showUploadingBS()
                }

            }else{
                val msg =   resources.getString(R.string.no_internet_connection)
                showToast(this, msg)
            }

          }
        binding.ivBack.setSmartClickListener {
            popBack()
        }
        binding.ivBackSearch.setSmartClickListener {
            popBack()
        }

        binding.ivSort.setSmartClickListener {
            showBottomSheetFilterDialog()
        }

        // When loading turns true, the sheet tagged "upload" is dismissed only once the activity
        // is resumed, so the dismiss does not happen after its state has been saved.
        s_repo.loading.observe(this@UploadFilesOnDriveActivity, Observer {
            if (it) {
                lifecycleScope.launchWhenResumed {
                    isActivityAlive {
                        Log.e("launchWhenResumed", "canceled")

                        val alreadyDialog = (supportFragmentManager
                            .findFragmentByTag("upload") as DialogFragment?)
                        if (alreadyDialog != null) {
                            alreadyDialog.dismiss()
                        }
                    }

                }

            }
        })

        // setChkChangeListener runs last, attaching the select-all handler after the other
        // listeners.
        checkInternet()
        handleSearch()
        handleBackPress()
        setChkChangeListener()

    }

    /**
     * Back handling in order: clear any search text; if the search field is visible, hide it and
     * the keyboard and restore the title group; else, if select-all is visible with files picked,
     * clear the selection, restore sort mode and re-sort; only otherwise finish.
     */
    fun popBack() {
        if (binding.etToSearchDFile.text.toString().isNotEmpty()) {
            binding.etToSearchDFile.text?.clear()
        }
        if (binding.etToSearchDFile.isVisible) {
            this.hideSoftKboard()
            binding.etToSearchDFile.visibility = View.GONE
            binding.firstGroup.visibility = View.VISIBLE
            binding.fourthImage.visibility = View.GONE
        } else {
            if (binding.chkAllfiles.isVisible && listToUpload.isNotEmpty()) {
                Log.e("checkIssue", "bp=>" + listToUpload)
                adapter.checkAllItems(false, true)
                binding.ivSort.visibility = View.VISIBLE
                binding.thirdGroup.visibility = View.GONE
                // Clears the selection list, then re-sorts from tempSortedList so the full list
                // returns.
                listToUpload.clear()
                applyFilters("bp")
            } else {
                finish()
            }
        }
    }

    /**
     * Adapter callback; true swaps the sort icon for the selection toolbar, which shows only when
     * no search text is typed; false changes nothing.
     */
    override fun showFilesMenu(show: Boolean) {
        if (show) {
            binding.ivSort.visibility =  View.GONE
            if (binding.etToSearchDFile.text.toString().isEmpty()) {
                binding.thirdGroup.visibility = View.VISIBLE
            }
        }
    }

}
