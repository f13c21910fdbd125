/*
 * Shows the user's favourite files in a list or a two-column grid and handles actions on them. A
 * LiveData of favourites from the repository fills favFiles, and every later step reads that list:
 * the search observer narrows it by name, applyFilters picks the layout, and updateEmptyState
 * switches between the list and an empty placeholder. Tapping an item opens ReaderActivity through
 * an activity-result launcher. The menu icon opens an options sheet whose choices lead to details,
 * removal, rename, share, shortcut or delete. Renames and deletions are published through
 * newViewModel.informData as an UpdateModel tagged "isrename" or "isdelete".
 */
package app.favorites

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.fenvidor.reader.R
import com.fenvidor.reader.data.local.entity.FavWordFile
import com.fenvidor.reader.data.local.entity.RecentWordFile
import com.fenvidor.reader.data.local.entity.TrashedFileModel
import com.fenvidor.reader.data.local.entity.UpdateModel
import com.fenvidor.reader.data.mapper.toRecWordFile
import com.fenvidor.reader.presentation.dialogs.FileOptionsBottomSheet
import com.fenvidor.reader.presentation.dialogs.MessageBottomSheet
import com.fenvidor.reader.presentation.dialogs.MessageSheetFactory
import com.fenvidor.reader.presentation.dialogs.RenameDialog
import com.fenvidor.reader.presentation.mainscreens.readerActivity.ReaderActivity
import allfiles.InjectableFragment
import app.di.showToast
import app.fileops.checkIfShortCutExists
import app.fileops.cmpareNames
import app.fileops.createFileShortcut
import app.fileops.delay
import app.fileops.deleteFileShortcut
import app.fileops.deleteFilee
import app.fileops.extractFileExtension
import app.fileops.isShowNoFileView
import app.fileops.logEventOnFirebase
import app.fileops.makeTrashFilePath
import app.fileops.moveFileToTrash
import app.fileops.removeFileExtensionFromName
import app.fileops.renameFile
import app.fileops.shareFile
import app.fileops.toFormattedDate
import app.fileops.updateShortcutsInApp
import app.fileops.withFileNameReplaced
import analytics.events.AnalyticsEvent
import analytics.events.FileTab
import analytics.events.SortSetting
import analytics.events.ViewMode
import app.databinding.RecyclerScreenBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale
import javax.inject.Inject

class FavouritesFragment : InjectableFragment<RecyclerScreenBinding>(
    FavoritesBindingInflater
) {
    private lateinit var adapter: FavoritesAdapter
    /**
     * Scroll and layout state of the RecyclerView's layout manager, captured in onPause and handed
     * back in onResume; it is null until the first pause.
     */
    private var savedLayoutState: Parcelable? = null
    /**
     * Passed to the adapter with every setList call; it starts from the "marqueeeffect" flag in
     * tinyDB and then follows maqueeViewModel.marqueeState.
     */
    var marqueeEffect: Boolean = false

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Last list emitted by the favourites LiveData; search filtering and marquee toggling always
     * rebuild the adapter from this list, not from what is currently shown.
     */
    private var favFiles: List<FavWordFile> = mutableListOf()
    /**
     * Holds the stored ViewMode string; onFavFilesLoaded uses the value read at view creation,
     * while applyFilters reads it again from tinyDB each time.
     */
    var viewType = ""
    var positioncheck = -1
    /**
     * One second in milliseconds, compared against the time since the last accepted click in
     * onItemMenuClick.
     */
    private val unisuedelay: Int = 1 * 1000
    /**
     * elapsedRealtime of the last accepted click; 0 lets the very first click through.
     */
    private var lastClickTime = 0L
    /**
     * Favourite that launched ReaderActivity, read back in startForResult to build the rename
     * update.
     */
    private var openedFile: FavWordFile? = null
    private lateinit var deletingDialog: DialogFragment

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment reaches the CREATED state.
     */
    private val startForResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            startForResult(result)
        }

    companion object {
        fun getInstance(): FavouritesFragment {
            return FavouritesFragment()
        }
    }


    override fun onPause() {
        super.onPause()
        savedLayoutState = binding?.recyclerView?.layoutManager?.onSaveInstanceState()
    }

    override fun onResume() {
        super.onResume()
        // Passing the state saved in onPause restores the scroll position; on the first resume the
        // state is null.
        binding?.recyclerView?.layoutManager?.onRestoreInstanceState(savedLayoutState)
        // After the delay(2000) callback fires, any dialog tagged "OPENING" in
        // childFragmentManager is dismissed, and nothing happens if none is found.
        delay(2000) {
            val openingDialog = childFragmentManager.findFragmentByTag("OPENING") as DialogFragment?
            openingDialog?.dismiss()
        }
    }


    override fun onViewBindingCreated(savedInstanceState: Bundle?) {
        marqueeEffect = tinyDB.getBoolean("marqueeeffect")
        Log.e("toggleMaqueeFAV", "=> called")
        maqueeViewModel.marqueeState.observe(viewLifecycleOwner) {
            toggleMarquee(it)
        }
        // The adapter has to exist before getFavFiles runs, because onFavFilesLoaded and
        // toggleMarquee call adapter.setList; its callback casts the clicked item to FavWordFile.
        adapter = FavoritesAdapter { favFile, onClick, position ->
            onItemMenuClick(favFile as FavWordFile, onClick, position)
        }
        viewType = tinyDB.getString(SortSetting.VIEWTYPE.toString())
        val isDarkmode = tinyDB.getBoolean("NIGHT_MODE")
        getFavFiles(isDarkmode)
        sharedViewModel.applyFilter.observe(viewLifecycleOwner) {
            onSharedChanged(it)
        }
        tinyDB.putString("PREVACTIVITY", "nocreatedoc")
    }

    private fun getFavFiles(isDarkmode: Boolean) {
        favRoomFavFileViewModel.repository.getAllFavFiles().observe(viewLifecycleOwner) {
            onFavFilesLoaded(it, isDarkmode)
        }
    }

    fun onSharedChanged(b: Boolean) {
        Log.e("shared", "=>" + b)
        if (b) {
            applyFilters()
        }
    }

    /**
     * Runs on each emission of the favourites LiveData: it stores the list, shows it, sets the
     * empty state and layout, and then reapplies the current search text and view type.
     */
    private fun onFavFilesLoaded(it: List<FavWordFile>, isDarkmode: Boolean) {
        binding?.subtitle?.text = getString(R.string.items_) + " (" + it.size + ")"
        favFiles = it
        adapter.setList(ArrayList(favFiles), marqueeEffect)
        if (isDarkmode) {
            updateEmptyState(
                favFiles.size,
                R.drawable.empty_drawable_dark,
                getString(R.string.no_fav),
                "getFavFileList"
            )
        } else {
            updateEmptyState(
                favFiles.size,
                R.drawable.empty_drawable,
                getString(R.string.no_fav),
                "getFavFileList--else"
            )
        }
        // Removing the old observers first keeps one searchText observer alive; without this,
        // every new favourites emission would add another observer and run the search once more
        // per emission.
        sharedViewModel.searchText.removeObservers(viewLifecycleOwner)
        sharedViewModel.searchText.observe(viewLifecycleOwner) {
            addObserverToSearchFile(it)
        }
        val rv_recentFiles = binding?.recyclerView
        Log.e("favroties", "getFavFileList=>$viewType")
        if (viewType == ViewMode.GRIDVIEW.toString()) {
            rv_recentFiles?.layoutManager = GridLayoutManager(context, 2)
            rv_recentFiles?.adapter = adapter
        } else {
            rv_recentFiles?.layoutManager = LinearLayoutManager(context)
            rv_recentFiles?.adapter = adapter
        }

        // Reapplies the current search text, so an active search is not lost when the database
        // emits a fresh list.
        applyFilters()
    }

    private fun toggleMarquee(it: Boolean) {
        marqueeEffect = it
        adapter.setList(ArrayList(favFiles), marqueeEffect)
        Log.e("toggleMaqueeFAV", "=> it$marqueeEffect")
    }

    /**
     * Filters favFiles by the search text and shows the result. An empty search restores the full
     * list with the "no favourites" placeholder instead of "no file found".
     */
    private fun addObserverToSearchFile(stringEvent: String) {
        Log.e("searchList", "=>" + stringEvent + ":" + favFiles.size)
        // Entries with a null name are dropped. For example, the name "Report.docx" and the search
        // "rep" fail the plain contains check, but pass once both are lowercased.
        val filterList: MutableList<FavWordFile> = favFiles.filter {
            val name = it.name
            name != null && (name.contains(stringEvent) ||
                    name.lowercase(Locale.ROOT)
                        .contains(stringEvent.lowercase(Locale.ROOT)) ||
                    name.lowercase(Locale.ROOT)
                        .contains(stringEvent.uppercase(Locale.ROOT)))

        }.toMutableList()

        val isDarkmode = tinyDB.getBoolean("NIGHT_MODE")
        Log.e("searchList", "=>enter")

        // Empty search text shows every favourite; any other text shows only the filtered matches.
        if (stringEvent.isNotEmpty()) {
            Log.e("searchList", "=>fav" + filterList.size)
            adapter.setList(filterList, marqueeEffect)
            if (isDarkmode) {
                updateEmptyState(
                    filterList.size,
                    R.drawable.empty_drawable_dark_search,
                    getString(R.string.no_file_found),
                    "searchList dark"
                )


            } else {
                updateEmptyState(
                    filterList.size,
                    R.drawable.empty_drawable_search,
                    getString(R.string.no_file_found),
                    "searchList lite"
                )

            }
        } else {
            Log.e("searchList", "=>isNotEmpty" + favFiles.size)

            adapter.setList(ArrayList(favFiles), marqueeEffect)
            if (isDarkmode) {

                updateEmptyState(
                    favFiles.size,
                    R.drawable.empty_drawable_dark,
                    getString(R.string.no_fav),
                    "searchList sec dark"
                )
            } else {

                updateEmptyState(
                    favFiles.size,
                    R.drawable.empty_drawable,
                    getString(R.string.no_fav),
                    "searchList sec lite"
                )
            }
        }

    }

    /**
     * Sets the item count in the subtitle and, when isShowNoFileView(size) is true, hides the
     * RecyclerView and shows the placeholder with the given icon and title; the comment argument
     * is only logged.
     */
    private fun updateEmptyState(size: Int, iconId: Int, title1: String, comment: String) {
        Log.e("favchk", "====>$comment----$title1")

        binding?.let { screen ->
            screen.subtitle.text = getString(R.string.items_) + " (" + size + ")"
            if (isShowNoFileView(size)) {
                screen.section.visibility = View.VISIBLE
                screen.recyclerView.visibility = View.GONE
                screen.icon.setImageResource(iconId)
                screen.title.text = title1
            } else {
                screen.section.visibility = View.GONE
                screen.recyclerView.visibility = View.VISIBLE
            }
        }

    }


    /**
     * Reapplies the search text and then sets the layout from the stored view type. List view
     * enables the adapter's onItemClickedEnabled, grid view disables it, and any other stored
     * value leaves the layout and the flag as they are.
     */
    fun applyFilters() {
        addObserverToSearchFile(sharedViewModel.searchText.value ?: "")
        viewType = tinyDB.getString(SortSetting.VIEWTYPE.toString())
        if (viewType == ViewMode.LISTVIEW.toString()) {
            binding?.recyclerView?.let { rv_recentFiles ->
                rv_recentFiles.layoutManager = LinearLayoutManager(context)
                rv_recentFiles.adapter = adapter

            }
            adapter.onItemClickedEnabled = true
            adapter.notifyDataSetChanged()
        } else if (viewType == ViewMode.GRIDVIEW.toString()) {
            binding?.recyclerView?.let { rv_recentFiles ->
                rv_recentFiles.layoutManager = GridLayoutManager(context, 2)
                rv_recentFiles.adapter = adapter
            }

            adapter.onItemClickedEnabled = false
            adapter.notifyDataSetChanged()
        }

    }


    /**
     * onClick is true for the item's menu icon, which opens the options sheet; false is a tap on
     * the item itself, which opens the reader.
     */
    private fun onItemMenuClick(obj: FavWordFile, onClick: Boolean, position: Int) {
        // Clicks arriving within one second of the last accepted click are dropped.
        if (SystemClock.elapsedRealtime() - lastClickTime >= unisuedelay) {
            lastClickTime = SystemClock.elapsedRealtime()
            Log.e("DElete", "=>" + obj + ":" + onClick)
            // Kept as the adapter position of the last clicked item; it is logged in
            // startForResult.
            positioncheck = position
            if (onClick) {
                firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.file_menu_icon_clicked.toString())
                showMenuSheet(obj)

            } else {
                firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.hs_fav_item_clicked.toString())
                // A favourite whose file no longer exists on disk is removed from favourites
                // rather than opened, and two toasts report that.
                if (File(obj.path).exists()) {
                    val intent = Intent(activity, ReaderActivity::class.java)
                        .putExtra("filePath", obj.path)
                        .putExtra("inapp", "yes")
                        .putExtra("from", "app_file_lists")
                    // Stored before launching so that startForResult can tell which favourite a
                    // rename came from.
                    openedFile = obj
                    startForResultLauncher.launch(intent)
                } else {
                    context?.let { showToast(it, getString(R.string.no_file_found)) }
                    favRoomFavFileViewModel.removeFileFromFav(
                        obj.path,
                        favRoomFavFileViewModel
                    )
                    context?.let { showToast(it, getString(R.string.removed_from_fav)) }
                }
            }
        }


    }


    /**
     * Converts the favourite to a RecentWordFile once and passes both objects to the handler of
     * the option the sheet returns.
     */
    private fun showMenuSheet(dynamicFile: FavWordFile) {
        val recentObject = dynamicFile.toRecWordFile()
        FileOptionsBottomSheet.newInstance(FileTab.FAVOURITE, dynamicFile.path) { opr, s ->
            showBottomSheetDialogResult(dynamicFile, recentObject, opr, s)
        }.show(childFragmentManager, null)

    }

    private fun showBottomSheetDialogResult(
        obj: FavWordFile,
        recentObject: RecentWordFile,
        opr: String,
        s: String,
    ) {


        // opr is matched against fixed strings; any other value does nothing, and the second
        // callback argument s is not read.
        when (opr) {


            "DETAILS" -> showDetails(recentObject)

            "REMOVE" -> {
                favRoomFavFileViewModel.removeFileFromFav(
                    obj.path.toString(),
                    favRoomFavFileViewModel
                )
                showToast(context, getString(R.string.removed_from_fav))
            }

            "RENAME" -> {
                // The base name without its extension is computed here and later passed to
                // onRenameConfirmed, where it is used to build the new path.
                var name = File(obj.path).name
                name = removeFileExtensionFromName(name)

                RenameDialog.getInstance(name, obj.path.toString()) { newName, isPositiveButtonClicked ->
                    onRenameConfirmed(
                        obj,
                        recentObject,
                        name,
                        newName,
                        isPositiveButtonClicked
                    )
                }.show(childFragmentManager, "")
            }

            "SHARE" -> context?.let { it.shareFile(obj.path) }
            "ADDSHORTCUT" -> {

                Log.e("ADDSHORTCUT", "===== ${obj.path}" )
                if (context?.checkIfShortCutExists(obj.path) == false){
                    context?.let {
                        it.createFileShortcut(
                            obj.path,
                            obj.path.toString()
                        )
                    }
                }else{
                    showToast(context, getString(R.string.shortcut_exist))
                }
            }

            "DELETE" -> {
                Log.e("DElete", "=>" + obj.path.toString())

                MessageSheetFactory.create(obj.path.toString()) { isYes ->
                    onDeleteConfirmed(obj, isYes)
                }.show(childFragmentManager, "")
            }
        }
    }

    /**
     * Runs only when the positive button was pressed and cmpareNames does not match the new name
     * against the current one. The file is renamed, and then the Room row, the in-app shortcuts
     * and the other screens are updated.
     */
    private fun onRenameConfirmed(
        obj: FavWordFile,
        recentObject: RecentWordFile,
        nameWithoutExtension: String,
        newName: String,
        isPositiveButtonClicked: Boolean,
    ) {

        // substringBefore(".doc") trims the name from its first ".doc" onward: "notes.docx"
        // becomes "notes", and a name without ".doc" is kept whole.
        if (isPositiveButtonClicked && !newName.cmpareNames(
                obj.name.toString().substringBefore(".doc"), newName
            )
        ) {
            context?.let { it.renameFile(recentObject, newName) }
            // Only obj.name is changed; obj.path still holds the old path, so the later calls
            // receive both the old and the new path.
            obj.name = newName
            val ext = extractFileExtension(obj.path)
            // New full path built from the old path, the old base name and newName; Room, the
            // shortcuts and informData all receive this path.
            val path = obj.path.withFileNameReplaced(nameWithoutExtension, newName)

            this.reNameInLocalRoomDb(
                obj.toRecWordFile(),
                path,
                newName, ext
            )

            // Receives the new path first and the still-unchanged obj.path second.
            context?.updateShortcutsInApp(
                path,
                obj.path,
                newName
            )
            newViewModel.informData.value =
                UpdateModel(recentObject, path, newName, "isrename")


            showToast(context, getString(R.string.rename))
        }
    }

    /**
     * On a "yes", shows an information sheet and moves the file to trash on Dispatchers.IO, so the
     * sheet appears without waiting for the file work.
     */
    private fun onDeleteConfirmed(obj: FavWordFile, isYes: Boolean) {
        if (isYes) {
            Log.e("FilterEnums", "before DELETE=>" + favFiles.size)


            var thisis = getString(R.string.this_will_permanently_delete_this_file)
            // Every occurrence of "files" in the localized text becomes "file", so "…delete these
            // files" reads "…delete these file".
            thisis = thisis.replace("files", "file")
            MessageBottomSheet.show(thisis) { }.show(childFragmentManager, "delete")

            lifecycleScope.launch(Dispatchers.IO) {
                deleteSingle(obj.toRecWordFile())
            }
        }
    }

    // Moves the file to the trash folder, records it in the trash table and
    // removes it from recents and favourites once it has been moved.
    internal fun deleteSingle(obj: RecentWordFile) {
        val file = File(obj.path)
        val trashFile = context?.makeTrashFilePath(file.name)
        Log.e("makeTrashFilePath", "--------" + trashFile?.absolutePath + "-----" + obj.path)
        // The model is built before the move because file.length() and lastModified() read the
        // original path, and once the file has moved those calls return 0. The date is
        // lastModified in milliseconds divided by 1000, so 5_123 ms becomes 5.
        val model = TrashedFileModel(
            file.name,
            extractFileExtension(trashFile?.absolutePath.toString()),
            obj.path,
            trashFile?.absolutePath.toString(),
            file.length().toString(),
            (file.lastModified() / 1000).toFormattedDate()
        )
        context?.moveFileToTrash(File(obj.path)) { isTrashed ->
            if (isTrashed) {
                Log.e("deletionprocess", "=>trashed")
                // The trash row is inserted only once the move has succeeded.
                trashModel.insertFileToDb(model)
                context?.let {
                    it.deleteFileShortcut(obj.path)
                    // deleteSingle is started from Dispatchers.IO, so posting to the main looper
                    // runs the informData update on the main thread. launchWhenCreated then holds
                    // it until the lifecycle is at least CREATED.
                    Handler(Looper.getMainLooper()).post {
                        lifecycleScope.launchWhenCreated {
                            inFormAllFiles(obj, obj.path, File(obj.path).name, "isdelete")
                        }
                    }
                }
                val path = obj.path
                Log.e("deletionprocess", "=>deleted")
                // Both calls get the original path, and they run only in the branch where the move
                // reported success.
                removeFromRecents(path)
                removeFromFav(path)
            }
        }
    }

    /**
     * Publishes an UpdateModel carrying the file, the new path, the new name and an operation tag,
     * such as "isdelete" or "isrename", for other screens to react to.
     */
    internal fun inFormAllFiles(file: RecentWordFile, newPath: String, newName: String, operation: String) {
        newViewModel.informData.value = UpdateModel(file, newPath, newName, operation)
    }

    private fun moveFileToTrash(filePath: String) {
        context?.moveFileToTrash(File(filePath)) { isTrashed ->
            if (isTrashed) {
                context?.deleteFilee(filePath) { isDeleted ->
                    if (isDeleted) {
                        deletingDialog.dismiss()
                    }
                }
                Log.e("counterHere", "DELETE")
                context?.deleteFileShortcut(filePath)
            }
        }
    }


    /**
     * Acts only when the result is RESULT_OK, the data has isRenamed set to true, a "newpath"
     * extra is present and openedFile is set. It then publishes an "isrename" update that pairs
     * the opened favourite with the new path and file name. Every other result is ignored.
     */
    private fun startForResult(result: ActivityResult) {

        if (result.resultCode == AppCompatActivity.RESULT_OK) {

            Log.e("startForResultReecent", "=>clickedPos : $positioncheck -------- ${result.data?.getStringExtra("newpath") }")
            val intent: Intent? = result.data
            if (intent != null) {
                val isRenamed = intent.getBooleanExtra("isRenamed", false)
                if (isRenamed) {

                    var file: File? = null
                    intent.getStringExtra("newpath")?.let { newPath ->
                        file = File(newPath)
                    }
                    // Relies on openedFile still holding the item that opened the reader.
                    val model = openedFile ?: return
                    file?.let { file ->
                        file.path?.let { path ->
                            newViewModel.informData.value =
                                UpdateModel(model.toRecWordFile(), path, file.name.toString(),"isrename")
                        }

                    }
                }
            }
        }

    }

}
