/*
 * Shows the recent-files list and keeps it in step with several shared view models. The Room file
 * list replaces `tempList` on each emission, and that list is then redrawn by the search text, the
 * sort trigger and the marquee setting. Taps go to the adapter callback, which debounces them and
 * either opens the reader or shows a bottom sheet of file options. Renames from the bottom sheet,
 * or from the reader's result, end in `inFormAllFiles`, which publishes an `UpdateModel` for other
 * observers. `tinyDB` stores the view type and the night-mode flag, and these pick the layout
 * manager and the empty-state images.
 */
package com.fenvidor.reader.presentation.fragments.recentFilesFragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.fenvidor.reader.R
import com.fenvidor.reader.data.local.entity.RecentWordFile
import com.fenvidor.reader.data.local.entity.UpdateModel
import app.databinding.RecyclerListBinding
import com.fenvidor.reader.presentation.dialogs.FileOptionsBottomSheet
import com.fenvidor.reader.presentation.dialogs.RenameDialog
import com.fenvidor.reader.presentation.mainscreens.readerActivity.ReaderActivity
import analytics.events.AnalyticsEvent
import analytics.events.FileTab
import analytics.events.SortSetting
import analytics.events.ViewMode
import app.di.showToast
import app.fileops.checkIfShortCutExists
import app.fileops.cmpareNames
import app.fileops.createFileShortcut
import app.fileops.delay
import app.fileops.extractFileExtension
import app.fileops.isShowNoFileView
import app.fileops.logEventOnFirebase
import app.fileops.removeFileExtensionFromName
import app.fileops.renameFile
import app.fileops.shareFile
import app.fileops.updateShortcutsInApp
import app.fileops.withFileNameReplaced
import java.io.File

class RecentFilesFragment :
    RecentFilesBaseFragment<RecyclerListBinding>(RecyclerListBinding::inflate) {

    lateinit var adapter: RecentFilesAdapter
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private var isMaquee: Boolean = false
    private var state: Parcelable? = null
    /**
     * Stays -1 until the first accepted click, then holds the adapter position of that click.
     */
    private var clickedPos: Int = -1
    private var clickedObj: RecentWordFile? = null
    var position: Int = 0
    private var viewTypeDb: String = ""
    /**
     * The full, unfiltered list from the last Room emission. Search results are always computed
     * from it, so clearing the search restores every entry.
     */
    private var tempList: List<RecentWordFile> = ArrayList()

    private var lastClickTime: Long = 0
    /**
     * In milliseconds, compared against `SystemClock.elapsedRealtime` in the click callback.
     */
    private val clickInterval = 1000

    companion object {
        @JvmStatic
        fun getInstance() = RecentFilesFragment()
    }

    // Opens the reader and picks up a rename made there
    private val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The launcher is a property initializer, so it is registered when the fragment is
                // constructed, before the fragment starts, as the Activity Result API requires.
                Log.e("startForResultReecent","=>clickedPos : ${clickedPos}"+" -------- "+result.data?.getStringExtra("newpath"))

                val data = result.data
                if (data != null && data.getBooleanExtra("isRenamed", false)) {
                    val newpath = data.getStringExtra("newpath")
                    val newPath= newpath?.let { File(it) }
                    // clickedObj is the entry from the last accepted click, whichever list was
                    // shown.
                    val obj = clickedObj
                    // The `File` is built only to split the returned path into its full path and
                    // its name for `inFormAllFiles`. If there is no `newpath` extra, nothing is
                    // published.
                    if (obj != null) newPath?.let { inFormAllFiles(obj, newPath.path, it.name.toString()) }
                }
            }
        }

    override fun onViewBindingCreated(savedInstanceState: Bundle?) {
        tinyDB.putString("PREVACTIVITY", "nocreatedoc")
        isMaquee = tinyDB.getBoolean("marqueeeffect")
        // The adapter must exist before `toggleMarquee` and `getRecentFileList` run, because their
        // observers call `adapter.setList` on this `lateinit` field.
        adapter = RecentFilesAdapter { obj, flag, ipos ->
            if ((SystemClock.elapsedRealtime() - lastClickTime) >= clickInterval) {
                lastClickTime = SystemClock.elapsedRealtime()
                clickedPos = ipos
                clickedObj = obj
                val lm = binding?.recentFilesRecyclerView?.layoutManager as LinearLayoutManager
                position = lm.findLastCompletelyVisibleItemPosition()
                // `flag` true means the menu icon was tapped. False means the item body was
                // tapped.
                if (flag) {
                    firebaseAnalytics.logEventOnFirebase(
                        AnalyticsEvent.recent_menu_icon_clicked.toString()
                    )
                    showBottomSheetDialog(obj)
                } else {
                    firebaseAnalytics.logEventOnFirebase(
                        AnalyticsEvent.hs_recent_item_clicked.toString()
                    )
                    val newFile1 = File(obj.path)
                    // Only a file that still exists on disk, and whose path is not "/", is opened.
                    // Otherwise the stale entry is removed from both recents and favorites.
                    if (newFile1.exists() && obj.path != "/") {
                        startForResult.launch(
                            Intent(activity, ReaderActivity::class.java).putExtra(
                                "filePath",
                                obj.path
                            ).putExtra("inapp", "yes").putExtra("from", "app_file_lists")
                        )
                    } else {
                        removeFromRecents(obj.path)
                        removeFromFav(obj.path)
                    }
                }
            }
        }
        toggleMarquee()
        getRecentFileList()
        sortList()

    }

    private fun sortList() {
        // Only a true value reapplies the view type and search. A false emission is logged and
        // otherwise ignored.
        sharedViewModel.applyFilter.observe(viewLifecycleOwner) { isFavListSorted ->
            Log.e("sortList", "fav=>" + isFavListSorted)
            if (isFavListSorted) {
                applyFilters()
            }
        }
    }

    private fun applyFilters() {
        // The adapter gets a fresh copy of `tempList`, so later changes to its list do not reach
        // the cached list.
        adapter.setList(ArrayList(tempList), isMaquee)
        viewTypeDb = tinyDB.getString(SortSetting.VIEWTYPE.toString())
        // If the stored view type matches neither mode, the current layout manager is kept, but
        // the list and the search are still reapplied.
        if (viewTypeDb == ViewMode.LISTVIEW.toString()) {
            binding?.recentFilesRecyclerView?.layoutManager = LinearLayoutManager(context)
            binding?.recentFilesRecyclerView?.adapter = adapter
            adapter.toggleItemViewType(true)
            adapter.notifyDataSetChanged()
        } else if (viewTypeDb == ViewMode.GRIDVIEW.toString()) {
            binding?.recentFilesRecyclerView?.layoutManager = GridLayoutManager(context, 2)
            binding?.recentFilesRecyclerView?.adapter = adapter
            adapter.toggleItemViewType(false)
            adapter.notifyDataSetChanged()
        }
        // A search being typed keeps filtering the list.
        searchList(sharedViewModel.searchText.value ?: "", tempList)
    }

    override fun onPause() {
        super.onPause()
        // Saves the scroll position of whichever layout manager is attached, so `onResume` can
        // restore it.
        state = binding?.recentFilesRecyclerView?.layoutManager?.onSaveInstanceState()

    }

    override fun onResume() {
        super.onResume()
        binding?.recentFilesRecyclerView?.layoutManager?.onRestoreInstanceState(state)
        // Passes 2000L and a block to `delay`. The block dismisses the dialog tagged "OPENING" if
        // the child fragment manager holds one; otherwise the safe cast yields null and nothing
        // happens.
        delay(2000L) {
            (childFragmentManager.findFragmentByTag("OPENING") as DialogFragment?)?.dismiss()
        }
    }

    private fun getRecentFileList() {
        viewTypeDb = tinyDB.getString(SortSetting.VIEWTYPE.toString())
        val isNightMode = tinyDB.getBoolean("NIGHT_MODE")
        // Each Room emission runs the whole block again. The observer is tied to the view
        // lifecycle, so it stops when the view is destroyed.
        roomFileViewModel.getFileList().observe(viewLifecycleOwner) { fileList ->

            Log.e("fileList","=>"+fileList.size)
            binding?.subtitleText?.text =
              resources.getString(R.string.total_file) +  " (" + fileList.size + ")"
            tempList = fileList
            // The empty-state view chosen here by night mode can be replaced straight away, when
            // `applyFilters` runs `searchList` at the end of this block.
            adapter.setList(tempList as ArrayList<RecentWordFile>, isMaquee)

            if (isNightMode) {
                showNoFileView(
                    tempList.size,
                    R.drawable.no_file_night,
                    resources.getString(R.string.no_file_recent_title)
                )
            } else
                showNoFileView(
                    tempList.size,
                    R.drawable.no_file_recent,
                    resources.getString(R.string.no_file_recent_title)
                )


           //for search in file

            addObsereverTosearchFile()

            if (viewTypeDb == ViewMode.GRIDVIEW.toString()) {
                binding?.recentFilesRecyclerView?.layoutManager = GridLayoutManager(context, 2)
                binding?.recentFilesRecyclerView?.adapter = adapter
            } else {
                binding?.recentFilesRecyclerView?.layoutManager = LinearLayoutManager(context)
                binding?.recentFilesRecyclerView?.adapter = adapter
            }
            // Reapplies the stored view type and the current search text to the list that has just
            // arrived.
            applyFilters()

        }

    }

    private fun addObsereverTosearchFile() {
        // `removeObservers(owner)` drops every `searchText` observer bound to this view lifecycle,
        // not only the one added here.
        sharedViewModel.searchText.removeObservers(viewLifecycleOwner)
        sharedViewModel.searchText.observe(viewLifecycleOwner, Observer {
            searchList(it, tempList)
        })
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun searchList(text: String, fileList: List<RecentWordFile>) {
        val isNightMode = tinyDB.getBoolean("NIGHT_MODE")
        // The match tests the raw text, then a lowercase match, then the lowercased name against
        // the uppercased text. For example, name "Report.docx" with text "rep" fails the raw test
        // but passes the lowercase one.
        val filteredList = fileList.filter {
            it.name?.contains(text) == true || it.name?.lowercase()
                ?.contains(text.lowercase()) == true || it.name?.lowercase()
                ?.contains(text.uppercase()) == true
        }
        // While text is present, the subtitle count and the empty view reflect the filtered size.
        // Zero matches shows the "not found" image instead of the "no recent files" one.
        if (text.isNotEmpty()) {
            adapter.setList(filteredList as ArrayList<RecentWordFile>, isMaquee)
            if (isNightMode)
                showNoFileView(
                    filteredList.size,
                    R.drawable.nofoundfileview,
                    resources.getString(R.string.notfoundfile)
                )
            else
                showNoFileView(
                    filteredList.size,
                    R.drawable.no_found_file,
                    resources.getString(R.string.notfoundfile)
                )
        } else {
            adapter.setList(ArrayList(tempList), isMaquee)
            if (isNightMode) {
                showNoFileView(
                    tempList.size,
                    R.drawable.no_file_night,
                    resources.getString(R.string.no_file_recent_title)
                )
            } else
                showNoFileView(
                    tempList.size,
                    R.drawable.no_file_recent,
                    resources.getString(R.string.no_file_recent_title)
                )
        }

    }



    private fun showNoFileView(
        listSize: Int,
        resId: Int,
        text: String
    ) {
        // The subtitle always shows the size it is passed, so during a search it counts the
        // matches, not all the recent files.
        binding?.subtitleText?.text = resources.getString(R.string.total_file)+  " (" + listSize + ")"
        // `isShowNoFileView` decides, from the size alone, whether the header with an icon and
        // title replaces the list.
        if (isShowNoFileView(listSize)) {
            binding?.headerLayout?.visibility = View.VISIBLE
            binding?.recentFilesRecyclerView?.visibility = View.GONE
            binding?.iconView?.setImageResource(resId)
            binding?.titleText?.text = text
        } else {
            binding?.headerLayout?.visibility = View.GONE
            binding?.recentFilesRecyclerView?.visibility = View.VISIBLE
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun toggleMarquee() {
        Log.e("toggleMaqueeRecent", "=> called")
        maqueeViewModel.marqueeState.observe(viewLifecycleOwner) {
            isMaquee = it
          // The list is rebuilt from a copy of `tempList` with the new flag. Any active search
          // filter is not reapplied here.
          adapter.setList(ArrayList(tempList), it)
            Log.e("toggleMaqueeRecent", "=> it" + it)

        }

    }

    private fun showBottomSheetDialog(obj: RecentWordFile) {
        val oldObj = obj
        // The option string from the sheet selects the branch. An unknown string matches no branch
        // and does nothing.
        val fileOptionsBottomSheet = FileOptionsBottomSheet.create(FileTab.RECENT, obj.path) { opr, _ ->
            when (opr) {
                "RENAME" -> {
                    val newFile1 = File(obj.path)
                    // `rootName` is the current file name without its extension. It is the segment
                    // that `withFileNameReplaced` swaps for the new name.
                    val rootName = removeFileExtensionFromName(newFile1.name)
                    val renameDialog =
                        RenameDialog.getInstance(rootName, obj.path){ name, isRename ->
                            if (isRename) {
                                // Work is done only when `cmpareNames` does not report the new
                                // name as matching the old one, which is taken from the part of
                                // `obj.name` before ".doc".
                                if (!name.cmpareNames(
                                        obj.name.toString().substringBefore(".doc"),
                                        name
                                    )
                                ) {
                                    // Steps run in this order: the rename on disk, the Room row,
                                    // the in-app shortcuts, then the broadcast to other screens
                                    // and a toast. The new path is computed from `obj.path`, not
                                    // read back from disk.
                                    context?.let { it.renameFile(obj, name) }
                                    val newFilePath = obj.path.withFileNameReplaced(rootName, name)
                                    reNameInLocalRoomDb(
                                        obj,
                                        newFilePath,
                                        name,
                                        extractFileExtension(obj.path)
                                    )
                                    context?.let {
                                        it.updateShortcutsInApp(
                                            newFilePath,
                                            obj.path,
                                            name
                                        )
                                    }

                                    Log.e("InformAll","----- "+oldObj.name+"-----"+oldObj.path)
                                    // `oldObj` is the same reference as `obj`, so observers
                                    // receive the entry as it was before the rename, together with
                                    // the new path and name.
                                    inFormAllFiles(oldObj, newFilePath, name)
                                    showToast(
                                        context,
                                        resources.getString(R.string.rename_file_success)
                                    )

                                }
                            }

                        }
                    renameDialog.show(childFragmentManager, "")

                }

                "REMOVE" -> {
                    removeFromRecents(obj.path)
                }

                "FAVROITES" -> {
                    addToFavorites(obj)
                }

                "SHARE" -> {
                    context?.let { it.shareFile(obj.path) }
                }

                "ADDSHORTCUT" -> {
                    // The shortcut is keyed by the file's path. With no context the comparison is
                    // not false, so the toast branch runs.
                    if (context?.checkIfShortCutExists(obj.path) == false) {
                        // The path is passed as both arguments of `createFileShortcut`.
                        context?.let { it.createFileShortcut(obj.path, obj.path) }
                    } else showToast(
                        context,
                        resources.getString(R.string.shortcut_already_there)
                    )
                }

                "DETAILS" -> {
                    showDetails(obj)
                }
            }
        }
        // A null tag is passed, so this sheet cannot be found later with `findFragmentByTag`.
        fileOptionsBottomSheet.show(childFragmentManager, null)
    }


    /**
     * Publishes the rename through `newViewModel.informData` with the "isrename" marker. Assigning
     * `LiveData.value` must happen on the main thread, and both callers here run in UI callbacks.
     */
    private fun inFormAllFiles(obj: RecentWordFile, newPath: String, newName: String) {
        val model = UpdateModel(obj, newPath, newName, "isrename")
        newViewModel.informData.value = model
    }

}
