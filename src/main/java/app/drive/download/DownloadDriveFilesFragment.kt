/*
 * Shows the signed-in user's Google Drive files in a refreshable list or two-column grid, sorted
 * from stored preferences and narrowed by a shared search text. Loading runs checkIfLoggedIn, then
 * listDriveFiles, then observeGoogleDriveList on an IO coroutine, which loads through
 * DriveListLoader and then collects the repository's driveFiles flow into onGrantResult.
 * applyFilter sorts allFiles into fileList and hands it to the adapter, while searchFile shows a
 * filtered copy and leaves fileList unchanged. A row tap records selectedIndex, which the options
 * sheet, the download-complete dialog and the reader result all use to index fileList. A network
 * callback registered in onStart and removed in onStop re-checks sign-in when connectivity
 * changes.
 */
package app.drive.download

import allfiles.EventCollector
import allfiles.FileComparator
import allfiles.FilesMenuListener
import allfiles.InjectableFragment
import analytics.events.SortField
import analytics.events.SortOrder
import analytics.events.SortSetting
import analytics.events.TransferState
import analytics.events.ViewMode
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvidor.reader.R
import app.fileops.deleteFilee
import app.fileops.isAlive
import app.fileops.onClickThrottled
import app.fileops.setCustomClick
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.fenvidor.reader.core.BaseApplication
import com.fenvidor.reader.data.local.AppPreferences
import com.fenvidor.reader.presentation.dialogs.DownloadProgressBottomSheet
import com.fenvidor.reader.presentation.dialogs.FileActionDialog
import com.fenvidor.reader.presentation.dialogs.FileOptionsSheet
import com.fenvidor.reader.presentation.dialogs.SavingDialog
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.DriveWordFileModel
import com.fenvidor.reader.presentation.mainscreens.mainActivity.MainActivity
import com.fenvidor.reader.presentation.mainscreens.readerActivity.ReaderActivity
import com.fenvidor.reader.presentation.viewmodels.UploadFilesViewModel
import java.io.File
import java.util.Locale
import java.util.UUID
import transfer.DriveTransferEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.databinding.GroupedListScreenBinding
import app.di.showToast
import app.network.NetworkUtils
import com.fenvidor.reader.data.repository.MyRepositoryImpl

/**
 * The fragment needs API 27 or higher. It serves as its own delete callback and files-menu
 * listener, and it passes itself to the adapter.
 */
@RequiresApi(Build.VERSION_CODES.O_MR1)
class DownloadDriveFilesFragment : InjectableFragment<GroupedListScreenBinding>(DriveBindingInflater), DeleteFilesCallback, FilesMenuListener {
    /**
     * Local copy made by openFile in the app's own FilePicker folder. checkFileExists clears it
     * once the file is gone, and the sign-out path deletes it.
     */
    internal var tempFile: File? = null
    lateinit var firebaseAnalytics: com.google.firebase.analytics.FirebaseAnalytics
    private val uploadViewModel: UploadFilesViewModel by activityViewModels()
    /**
     * Cached by applyFilter from the VIEWTYPE preference. An empty value is shown as a list.
     */
    private var viewType = ""
    internal var pendingName = ""
    /**
     * Replaced on every menu tap. Because it is lateinit, reading it before the first tap throws.
     */
    private lateinit var bottomSheet: FileOptionsSheet
    /**
     * Holds -1 until an item is tapped. onItemClick sets it to the tapped model's index in fileList. The
     * reader result and the download-complete callback both index fileList with it.
     */
    internal var selectedIndex = -1
    /**
     * Compared against differences of SystemClock.elapsedRealtime, so the value is in milliseconds
     * and wall-clock changes do not affect it.
     */
    private val clickDebounceMs = 1_000
    private var lastClickTime = 0L
    /**
     * The sorted list behind the adapter. applyFilter assigns a new list rather than reordering
     * this one, so selectedIndex always refers to whichever list is current.
     */
    internal var fileList = mutableListOf<DriveWordFileModel>()
    /**
     * Source for the three known sort fields in applyFilter. The fallback sort reorders fileList
     * instead.
     */
    internal var allFiles = mutableListOf<DriveWordFileModel>()
    /**
     * Created on first access without locking. The fragment fills the adapter's first two
     * parameters, row clicks go to onItemClick, and the size callback only logs.
     */
    internal val adapter by lazy(LazyThreadSafetyMode.NONE) {
        DriveFileAdapter(this, this,
            { model, flag, pos -> onItemClick(model, flag, pos) },
            { size ->
                Log.e("sizcount", "size$size")
            })
    }

    /**
     * Registered as a field initializer, so the contract exists before the fragment is created,
     * which the Activity Result API requires. On RESULT_OK, the two extras are checked
     * independently, and both branches index fileList with selectedIndex.
     */
    internal val readerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The path is built under the public Downloads folder whether or not the file
                // exists. Existence is only logged.
                val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                result.data?.let {
                    if (it.getBooleanExtra("isDriveFileDownloaded", false)) {
                            Log.e("result", "registerForActivityResult caalld---" + fileList[selectedIndex].name + "-------" + fileList[selectedIndex].type)
                            var fileTmp = File("$downloadDir/Word Reader/${fileList[selectedIndex].name}")
                            Log.e("fileTmp", "=> ${fileTmp.path}" + "-------" + fileTmp.exists())
                            // Screens observing downloadedFilePath receive this path, for example
                            // Download/Word Reader/report.docx when the selected name is
                            // report.docx.
                            sharedViewModel.downloadedFilePath.value = fileTmp.path
                        }
                    }
                result.data?.let {
                    if (it.getBooleanExtra("isDrivefileRenamed", false)) {
                        val model = fileList[selectedIndex]
                        // newNameDrive is shared through the companion. It is consumed here and
                        // reset to empty, so a later rename result carries no stale name.
                        model.name = newNameDrive
                        adapter.notifyDataSetChanged()
                        // The model was changed in place, so this write stores the same object
                        // back at the same index.
                        fileList[selectedIndex] = model
                        newNameDrive = ""
                    }
                }
            }
        }
    /**
     * Last non-empty path reported by the download progress sheet. The reader opens this path when
     * the user confirms the completed dialog.
     */
    private var downloadedPath = ""
    /**
     * Checked and set under a lock in observeGoogleDriveList, so this instance starts at most one
     * driveFiles collector.
     */
    private var observingDriveFiles = false
    /**
     * Set to false by openFile. While it is false, onResume shows the OPENING dialog again after
     * onPause dismissed it.
     */
    internal var isIdle: Boolean = true

    // ---- Local onItemClick callback ----
    internal fun onItemClick(model: DriveWordFileModel, flag: Boolean, pos: Int) {
        // elapsedRealtime keeps counting during deep sleep and never jumps backwards, so the
        // one-second gap cannot be skipped by a clock change.
        val now = SystemClock.elapsedRealtime()
        // Clicks arriving within one second of the last accepted click are dropped.
        if (now - lastClickTime < clickDebounceMs) return
        lastClickTime = now
        if (context?.setCustomClick() == true) {
            // Search results hold the same model objects as fileList, so indexOf still finds the
            // row in fileList while a filter is shown. It finds the first equal model, and -1 if
            // none.
            selectedIndex = fileList.indexOf(model)
            Log.e("onItemClick", "=>" + model.type)
            // A true flag opens the options sheet. A false flag goes straight to renameFile.
            if (flag) {
                Log.e("menu dialog", "initializeAdapter=>called")
                // The existence check runs on IO without blocking, so the sheet appears at once
                // and the deleted-file toast may follow it.
                lifecycleScope.launch(Dispatchers.IO) {
                    downloadFile(model)
                }
                // The sheet's callback sends the chosen operation and name to
                // showBottomSheetAction. The !! throws if getInstance returns null.
                bottomSheet = FileOptionsSheet.getInstance(model.name.toString()) { op, name ->
                    showBottomSheetAction(model, op, name)
                }!!
                if (!bottomSheet.isVisible) {
                    bottomSheet.show(childFragmentManager, null)
                }
            } else {
                Log.e("workeridDoenlaod", "onItemClick =>" + model.id)
                lifecycleScope.launch(Dispatchers.IO) {
                    renameFile(model)
                }
            }
        }
        Log.e("click", "cliked/not =>")
    }

    /**
     * Offline, the only effect is a toast. Online, the file is downloaded into app-specific
     * storage and the returned work id is kept in workIdDownload.
     */
    internal fun openFile(originalDocName: String, docId: String) {
        val ctx = context
        if (ctx != null && NetworkUtils.isInternetConnected(ctx)) {
            isIdle = false
            // launchWhenResumed holds the dialog until the fragment is resumed, so a call made
            // while paused shows it later.
            lifecycleScope.launchWhenResumed {
                SavingDialog.getInstance(resources.getString(R.string.opening_file)) { }
                    .show(childFragmentManager, "OPENING")
            }
            lifecycleScope.launch(Dispatchers.IO) {
                // getExternalFilesDir points to app-specific storage, and the FilePicker folder is
                // created on first use.
                val folder = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "FilePicker")
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                val eachFile = File("$folder/$originalDocName")
                // Any earlier copy with the same name is removed first, so the download writes a
                // fresh file at this path.
                if (eachFile.exists()) {
                    eachFile.delete()
                }
                tempFile = eachFile
                workIdDownload = downloadDriveFile(docId, eachFile)
            }
        } else {
            context?.let {
                val message = resources.getString(R.string.internetConnection)
                showToast(it, message)
            }
        }
    }

    /**
     * The sheet's status and path callback feeds showDownloadingBSAction. The DOWNLOADING tag lets
     * the sign-out path find and dismiss it.
     */
    internal fun showDownloadingBS(list: ArrayList<DriveWordFileModel>) {
        DownloadProgressBottomSheet.getInstance(list) { status, path -> showDownloadingBSAction(status, path) }
            .show(childFragmentManager, "DOWNLOADING")
    }

    private fun addObserver(it: Boolean) {
        if (it) applyFilter()
    }

    /**
     * Observer for driveLoggedIn. True reloads through checkIfLoggedIn. False dismisses the
     * open_file and DOWNLOADING dialogs, empties the list and title count, and deletes the local
     * temp copy.
     */
    private fun onViewBindingCreatedObserver(it: Boolean) {
        Log.e("observecalling", "${it}")
        if (it) {
            checkIfLoggedIn()
        } else {
            (childFragmentManager.findFragmentByTag("open_file") as DialogFragment?)?.dismiss()
            (childFragmentManager.findFragmentByTag("DOWNLOADING") as DialogFragment?)?.dismiss()
            Log.e("observecalling", "${it}")
            fileList.clear()
            adapter.setList(fileList, "observer", tinyDB.getBoolean("marqueeeffect"))
            adapter.notifyDataSetChanged()
            updateEmptyState(0, "observer")
            if (tempFile != null && tempFile!!.exists()) {
                context?.deleteFilee(tempFile?.path.toString()) { }
            }
        }
    }

    /**
     * Redraws the current fileList with the new marquee flag from marqueeState.
     */
    private fun toggleMarquee(it: Boolean) {
        tinyDB.getBoolean("marqueeeffect")
        Log.e("SetListCheck", "=> $it")
        adapter.setList(fileList as ArrayList<DriveWordFileModel>, "toggleMarquee", it)
    }

    /**
     * A name matches when it contains the query as typed, or when both are lowercased. For
     * example, "Report.docx" matches "rep" through the lowercase test. An empty query matches
     * every file.
     */
    private fun searchFile(search: String) {
        var filterList = fileList.filter {
            it.name?.contains(search) == true || it.name?.lowercase(Locale.ROOT)
                ?.contains(search.lowercase(Locale.ROOT)) == true || it.name?.lowercase(Locale.ROOT)
                ?.contains(search.uppercase(Locale.ROOT)) == true
        }.toMutableList()
        // Pull-to-refresh is disabled while a search is active and enabled again when the text is
        // empty.
        binding?.refreshLayout?.isEnabled = search.isEmpty()

        Log.e("filterListDrive", "filterList=>list" + fileList.size + "filer ${filterList.size}" + "search==> $search")

        val selectedItems = filterList.filter { it.isSelected }
        // If any shown item is selected, every filtered item shows its check box, so selection
        // mode stays visible in the results.
        if (selectedItems.isNotEmpty()) {
            for (i in filterList) {
                i.isSelected = i.isSelected
                i.isCheckVisible = true
            }
        }
        // Only the adapter gets filterList, and fileList stays whole, so clearing the search can
        // show every file again.
        adapter.setList(filterList as ArrayList<DriveWordFileModel>, "drivesetup", tinyDB.getBoolean("marqueeeffect"))
        // The "search" source keeps updateEmptyState from clearing fileList and from showing the
        // section.
        if (search.length > 0) {
            updateEmptyState(filterList.size, "search")
        } else {
            updateEmptyState(filterList.size, "")
        }
    }

    /**
     * A header tap opens the upload screen without checking the network. A section tap does so
     * only when online.
     */
    private fun setClickListenersAction() {
        Log.e("setClickListeners", "${BaseApplication.ISLISTEMPTY}")
        (activity as MainActivity?)?.moveToUploadScreen()
    }

    private fun setClickListenersAction2() {
        context?.let {
            if (NetworkUtils.isInternetConnected(it)) {
                (activity as MainActivity?)?.moveToUploadScreen()
            }
        }
    }

    /**
     * Every operation needs a connection. Otherwise a toast is shown. An unknown op string is
     * ignored.
     */
    private fun showBottomSheetAction(model: DriveWordFileModel, op: String, name: String) {
        Log.e("objValues", "=>op:$op ------- ${model.name}" + "---id:${model.id}")
        context?.let {
            if (NetworkUtils.isInternetConnected(it)) {
                when (op) {
                    "OPEN" -> lifecycleScope.launch(Dispatchers.IO) {
                        openFile(model.name.toString(), model.id.toString())
                    }

                    "DOWNLOAD" -> lifecycleScope.launch(Dispatchers.IO) {
                        // Dialogs must be shown on the main thread, so the sheet is posted back to
                        // Main.
                        withContext(Dispatchers.Main) { showDownloadingBS(arrayListOf(model)) }
                    }

                    "RENAME" -> lifecycleScope.launch(Dispatchers.IO) {
                        renameFile(model)
                    }

                    "SHARE" -> lifecycleScope.launch(Dispatchers.IO) {   shareDriveFile(model)
                    }

                    "DELETE" -> lifecycleScope.launch(Dispatchers.IO) {   deleteDriveFile(model)
                    }

                    else -> Unit
                }
            } else {
                context?.let {
                    val message = resources.getString(R.string.internetConnection)
                    showToast(it, message)
                }
            }
        }
    }

    /**
     * The isAdded check keeps resources and childFragmentManager from being used on a detached
     * fragment. The open_file tag lets the sign-out path dismiss the dialog.
     */
    private fun showCompletedDialogWithFile(model: DriveWordFileModel, activity: Activity) {
        if (isAdded) {
            Log.e("FollowProgress", "Dowmload fragment ===== path ${model}")
            FileActionDialog.getInstance(
                filename = "",
                from = resources.getString(R.string.file_downloaded_successfully),
                isShow = true
            ) { yes ->
                showCompletedDialogAction(yes)
            }.show(childFragmentManager, "open_file")
        }
    }

    /**
     * On confirmation, the reader gets the stored downloadedPath, the sheet's name and the
     * selected file's Drive id. Its result comes back through readerLauncher.
     */
    private fun showCompletedDialogAction(yes: Boolean) {
        if (yes) {
            var openIntent = Intent(activity, ReaderActivity::class.java).putExtra("filePath", downloadedPath).putExtra("inapp", "yes")
            openIntent = openIntent.putExtra("newpath", FileOptionsSheet.name)
            openIntent = openIntent.putExtra("fromdrive", true)
            openIntent = openIntent.putExtra("drivefileid", fileList[selectedIndex].id)
            readerLauncher.launch(openIntent)
        }
    }

    /**
     * Completion is matched against the string form of DOWNLOAD_COMPLETED, and only while the
     * fragment is visible and the list is non-empty.
     */
    private fun showDownloadingBSAction(it: String, path: String) {
        Log.e("BottomSheetUploadCompleteDialog", "===== " + it + "---------" + path)
        try {
            if (isVisible && it == TransferState.DOWNLOAD_COMPLETED.toString() && fileList.size > 0) {
                val model = fileList[selectedIndex]
                isAlive { activity -> showCompletedDialogWithFile(model, activity) }
            }
            if (path.length > 0) downloadedPath = path
        } catch (e: IndexOutOfBoundsException) {
            Log.e("BottomSheetUploadCompleteDialog", "===== " + e.message + "----")
        }
    }

    /**
     * Pull-to-refresh action. Online, listDriveFiles reloads the list and stops the spinner.
     * Offline, the empty list is shown and the spinner stops here.
     */
    private fun refreshListAction() {
        fileList.clear()
        if (context?.let { NetworkUtils.isInternetConnected(it) } == true) {
            listDriveFiles()
        } else {
            adapter.setList(fileList, "refresh", tinyDB.getBoolean("marqueeeffect"))
            adapter.notifyDataSetChanged()
            binding?.refreshLayout?.isRefreshing = false
            updateEmptyState(0, "isrefresh")
        }
    }

    // ---- Internal functions ----
    internal suspend fun observeGoogleDriveList() {
        // The repository must be a MyRepositoryImpl, or this cast throws ClassCastException.
        val viewmodel = uploadViewModel.fileUsecase.repository as MyRepositoryImpl
        // The list itself is read from Drive first; the flow then only brings files uploaded
        // later, and one collector is enough for those.
        DriveListLoader(this).load()
        // The lock makes the check and the set one step across IO coroutines. A second call still
        // reloads the list but returns before collecting again.
        synchronized(this) {
            if (observingDriveFiles) return
            observingDriveFiles = true
        }
        // collect suspends until lifecycleScope is cancelled, so the first caller's coroutine
        // stays alive for the fragment's lifetime.
        viewmodel.driveFiles.collect {
            onGrantResult(it, flag = true)
        }
    }

    /**
     * Sort field and order come from AppPreferences, and a descending order picks the _A
     * comparator. For example, BYSIZE with DESCENDING sorts allFiles with B_SIZE_D_A. Any other
     * field falls back to B_NAME_D_R_D on fileList.
     */
    internal fun applyFilter() {
        val sortingBy = AppPreferences.getInstance(context).getString(SortSetting.SORTBY.toString())
        val sortingOrder = AppPreferences.getInstance(context).getString(SortSetting.ORDERBY.toString())
        Log.e("forEach", "=>applyFilter: " + "$sortingBy : $sortingOrder")
        Log.e("myflow", "=>before sorting : ${allFiles.size}")
        if (sortingBy == SortField.BYNAME.toString()) {
            fileList = if (sortingOrder == SortOrder.DESCENDING.toString()) {
                Log.e("myflow", "BYNAME=>DESCENDING")
                allFiles.sortedWith(FileComparator(FileComparator.B_NAME_D_A)).toMutableList()
            } else {
                Log.e("myflow", "BYNAME=>ASCENDING")
                allFiles.sortedWith(FileComparator(FileComparator.B_NAME_D)).toMutableList()
            }

        } else if (sortingBy == SortField.BYSIZE.toString()) {
            fileList = if (sortingOrder == SortOrder.DESCENDING.toString()) {
                allFiles.sortedWith(FileComparator(FileComparator.B_SIZE_D_A)).toMutableList()
            } else {
                allFiles.sortedWith(FileComparator(FileComparator.B_SIZE_D)).toMutableList()
            }

        } else if (sortingBy == SortField.BYDATE.toString()) {
            fileList = if (sortingOrder == SortOrder.DESCENDING.toString()) {
                allFiles.sortedWith(FileComparator(FileComparator.B_TM_D_A)).toMutableList()
            } else {
                allFiles.sortedWith(FileComparator(FileComparator.B_TM_D)).toMutableList()
            }

        } else {
            fileList = fileList.sortedWith(FileComparator(FileComparator.B_NAME_D_R_D)).toMutableList()
        }
        Log.e("myflow", "=>${viewType}")
                // LISTVIEW, an empty value or any unknown value gives a vertical list. GRIDVIEW
                // gives two columns. The adapter is attached again each time along with the new
                // layout manager.
                viewType =
                    AppPreferences.getInstance(context).getString(SortSetting.VIEWTYPE.toString())
                if (viewType == ViewMode.LISTVIEW.toString() || viewType.isEmpty()) {
                    Log.e("myflow", "=>LISTVIEW")
                    binding?.recyclerView?.apply {
                        layoutManager = LinearLayoutManager(context)
                        adapter = this@DownloadDriveFilesFragment.adapter
                    }
                    adapter.isListLayout = true
                    adapter.notifyDataSetChanged()
                } else if (viewType == ViewMode.GRIDVIEW.toString()) {
                    Log.e("myflow", "=>GRIDVIEW")
                    binding?.recyclerView?.apply {
                        layoutManager = GridLayoutManager(context, 2)
                        adapter = this@DownloadDriveFilesFragment.adapter
                    }
                    adapter.isListLayout = false
                    adapter.notifyDataSetChanged()
                } else {
                    Log.e("myflow", "=>else")
                    binding?.recyclerView?.apply {
                        layoutManager = LinearLayoutManager(context)
                        adapter = this@DownloadDriveFilesFragment.adapter
                    }
                    adapter.isListLayout = true
                    adapter.notifyDataSetChanged()
        }
        Log.e("myflow", "=>after sorting : ${tinyDB.getBoolean("marqueeeffect")}")
        // The adapter receives the newly sorted fileList last, after the layout change.
        adapter.setList(fileList as ArrayList<DriveWordFileModel>, "listview", tinyDB.getBoolean("marqueeeffect"))
    }
    // ---- Lifecycle / overrides ----
    override fun onPause() {
        super.onPause()
        // The OPENING dialog is dismissed while paused. onResume shows it again if isIdle is still
        // false.
        val fragment = childFragmentManager.findFragmentByTag("OPENING") as DialogFragment?
        fragment?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        Log.e("driveFrag", "onresume called")
        // The list loads only when it is empty, so returning to the screen keeps rows that are
        // already loaded.
        if (fileList.size == 0) {
            checkIfLoggedIn()
        }
        if (!isIdle) {
            val msg = resources.getString(R.string.opening_file)
            SavingDialog.getInstance(msg) { }
                .show(childFragmentManager, "OPENING")
        }
    }

    /**
     * The system calls these methods off the main thread, so each hops to Main before touching
     * views. A new network reloads only an empty list. A lost network always re-checks, which
     * shows the offline group.
     */
    internal val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            lifecycleScope.launch(Dispatchers.Main) {
                if (fileList.size == 0) {
                    checkIfLoggedIn()
                }
            }

        }

        override fun onLost(network: Network) {
            lifecycleScope.launch(Dispatchers.Main) { checkIfLoggedIn() }
        }
    }

    override fun onStart() {
        super.onStart()
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Registration here pairs with the unregistration in onStop. Unregistering a callback that
        // is not registered throws IllegalArgumentException.
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onStop() {
        super.onStop()
        // Unregister the callback to prevent memory leaks
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    // ---- Public helper ----
    fun checkIfLoggedIn() {
        val account = context?.let { GoogleSignIn.getLastSignedInAccount(it) }
        Log.e("driveFrag", "---------" + (account == null).toString())
        try {
            if (context?.let { NetworkUtils.isInternetConnected(it) } == true && (account != null)) {
                binding?.secondGroup?.visibility = View.GONE
                binding?.section?.visibility = View.GONE
                binding?.firstGroup?.visibility = View.VISIBLE
                Log.e("visibility", "checkIfLoggedIn called else")
                listDriveFiles()
            } else {
                Log.e("visibility", "not loged in")
                binding?.secondGroup?.visibility = View.VISIBLE
                binding?.section?.visibility = View.GONE
                binding?.firstGroup?.visibility = View.GONE
            }
        } catch (e: Exception) {
            Log.e("driveFrag", "checkIfLoggedIn called")
        }
    }

    /**
     * Clears the list and resets the title count to zero before loading. The spinner stops at once
     * while loading continues on an IO coroutine.
     */
    fun listDriveFiles() {
        val googleAccount = activity?.let { GoogleSignIn.getLastSignedInAccount(it) }
        fileList.clear()
        binding?.title?.text = (resources.getString(R.string.driveFiles) + resources.getString(
            R.string.open_brace
        ) + 0 + resources.getString(R.string.close_brace))
        Log.e("driveFrag", " listDriveFiles ${fileList.size}")
        try {


        if (fileList.size == 0) {
            Log.e("driveFrag", " listDriveFiles size==0")
            binding?.refreshLayout?.isRefreshing = false
            lifecycleScope.launch(Dispatchers.IO) {
                observeGoogleDriveList()
            }
        } else {
            Log.e("driveFrag", " listDriveFiles else")
        }
        } catch (e: Exception) {
            Log.e("drivesetup", "------" + e.message)

        }

    }
    /**
     * The title appends the count between brace strings, for example driveFiles + open_brace + 3 +
     * close_brace for three files.
     */
    fun updateEmptyState(size: Int, from: String) {
        binding?.title?.text = (resources.getString(R.string.driveFiles) + resources.getString(
            R.string.open_brace
        ) + size + resources.getString(R.string.close_brace))
        if (size == 0) {
            binding?.apply {
                header.visibility = View.GONE
                secondGroup.visibility = View.VISIBLE
                // An empty search result hides the section. Other empty states show it only when
                // online.
                if (from == "search") {
                    section.visibility = View.GONE
                } else {
                    context?.let {
                        if (NetworkUtils.isInternetConnected(it)) {
                            section.visibility = View.VISIBLE
                        }
                    }
                }
                firstGroup.visibility = View.GONE
                header.visibility = View.GONE
                if (tinyDB.getBoolean("NIGHT_MODE")) {
                    icon.setImageResource(R.drawable.ic_no_downloaded_files)
                } else {
                    icon.setImageResource(R.drawable.ic_no_recent_files)
                }
                // Outside a search, an empty state also clears fileList and the adapter.
                if (from != "search") {
                    fileList.clear()
                    adapter.setList(fileList, "nofile", tinyDB.getBoolean("marqueeeffect"))
                    adapter.notifyDataSetChanged()
                }
            }
        } else {
            Log.e("visibility", "setSixe")
            // The non-empty layout is posted through mainDispatcher rather than set at once.
            lifecycleScope.launch(mainDispatcher) {
                binding?.apply {
                    header.visibility = View.VISIBLE
                    secondGroup.visibility = View.GONE
                    section.visibility = View.GONE
                    firstGroup.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed and
     * added again on recreation. The initial load runs only when fileList is empty.
     */
    override fun onViewBindingCreated(savedInstanceState: Bundle?) {
        Log.e("recreation_check", "Fragment ====> DownloadDriveFilesFragment")
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@DownloadDriveFilesFragment.adapter
        }
        binding?.header?.onClickThrottled {
            setClickListenersAction()
        }

        binding?.section?.onClickThrottled {
            setClickListenersAction2()
        }
        Log.e("toggleMaquee", "=> drive:called")
        maqueeViewModel.marqueeState.observe(viewLifecycleOwner) { toggleMarquee(it) }
        lifecycleScope.launch {
            checkFileExists()
        }
        sharedViewModel.applyFilter.observe(viewLifecycleOwner) { addObserver(it) }
        sharedViewModel.driveLoggedIn.observe(viewLifecycleOwner) { onViewBindingCreatedObserver(it) }
        binding?.refreshLayout?.setOnRefreshListener { refreshListAction() }
        if (fileList.size == 0) {
            checkIfLoggedIn()
        }
        sharedViewModel.searchText.observe(viewLifecycleOwner) { searchFile(it) }

    }
    // ---- Drive file actions ----
    internal fun selectedSize(size: Int) {
        Log.e("sizcount", "size$size")
    }

    /**
     * Returns the same lazily created adapter that the helper tasks update.
     */
    fun getAdapter(): DriveFileAdapter = adapter

    /**
     * Runs while the options sheet opens: a file that is gone from Drive is reported at once.
     */
    internal suspend fun downloadFile(model: DriveWordFileModel) {
        if (BaseApplication.hlp?.fileExists(model.id.toString()) != true) {
            withContext(Dispatchers.Main) {
                context?.let { showToast(it, resources.getString(R.string.deleted_already)) }
            }
        }
    }

    internal suspend fun renameFile(model: DriveWordFileModel) {
        // Renaming is handled by checkFileExistsCoroutine with this fragment and the model.
        checkFileExistsCoroutine(this, model)
    }

    internal suspend fun shareDriveFile(model: DriveWordFileModel) {
        // The two calls run one after the other, and the menu job starts only after the share task
        // returns.
        ShareDriveFileTask(this, model)()
        OpenFileMenuJob(this, model)()
    }

    internal suspend fun deleteDriveFile(model: DriveWordFileModel) {
        FileMenuAction(this, model)()
    }

    /**
     * Downloads the Drive file for opening and then opens it in the reader. No work is enqueued
     * here, so the id of a download work already running is handed back unchanged.
     */
    internal suspend fun downloadDriveFile(fileId: String, file: File): UUID? {
        DownloadFileToExternalTask(this, file.name, fileId)()
        return workIdDownload
    }

    internal suspend fun checkFileExists() {
        // The copy opened from Drive earlier is forgotten once it is gone from its folder
        if (tempFile?.exists() == false) {
            tempFile = null
        }
    }

    /**
     * A file the upload worker has just put on Drive goes to the top of the list.
     */
    internal suspend fun onGrantResult(uploaded: DriveTransferEvent, flag: Boolean) {
        if (flag) {
            withContext(Dispatchers.Main) {
                EventCollector<DriveTransferEvent>(this@DownloadDriveFilesFragment, 1).emit(uploaded)
            }
        }
    }

    /**
     * Puts the renamed model in place of the selected row, as SaveDriveFileModelTask does, once
     * the rename dialog is already gone. selectedIndex indexes fileList; the row is found by its
     * model, as a search or an upload shifts the adapter's positions.
     */
    internal fun returnSelectedGoogleDriveFileForSaving(model: DriveWordFileModel) {
        // indexOf compares against the model still held in fileList, so this lookup must run
        // before the replacement below.
        val row = getAdapter().items.indexOf(fileList[selectedIndex])
        if (row != -1) getAdapter().updateSingleItem(row, model)
        fileList[selectedIndex] = model
        context?.let { showToast(it, resources.getString(R.string.dialog_msg)) }
    }

    /**
     * Only logs how many files were passed.
     */
    override fun deleteFiles(list: List<DriveWordFileModel>) {
        Log.e("selectedItems", "=>" + list.size)
    }

    override fun showFilesMenu(flag: Boolean) {

    }
    /**
     * newNameDrive and workIdDownload live in the companion, so every instance shares them for the
     * whole process. getInstance returns a fragment with no arguments.
     */
    companion object {
        fun getInstance(): DownloadDriveFilesFragment {
            return DownloadDriveFilesFragment()
        }
        var newNameDrive = ""
        var workIdDownload: UUID? = null
    }
}
