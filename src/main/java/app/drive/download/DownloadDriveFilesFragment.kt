package app.drive.download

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
import app.R
import app.fileops.deleteFilee
import app.fileops.isAlive
import app.fileops.onClickThrottled
import app.fileops.setCustomClick
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.fenvidor.reader.core.BaseApplication
import com.fenvidor.reader.data.local.AppPreferences
import com.fenvidor.reader.presentation.dialogs.DownloadingDialog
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.databinding.GroupedListScreenBinding
import app.di.ToastUtils
import app.di.NetworkUtils

/**
 * This fragment may only be created on API 27 (O_MR1) or later.
 */
@RequiresApi(Build.VERSION_CODES.O_MR1)
class DownloadDriveFilesFragment : InjectableFragment<GroupedListScreenBinding>(DriveBindingInflater), DeleteFilesCallback, FilesMenuListener {
    private var tempFile: File? = null
    private val uploadViewModel: UploadFilesViewModel by activityViewModels()
    private var viewType = ""
    private var pendingName = ""
    private lateinit var bottomSheet: FileOptionsSheet
    /**
     * Holds -1 until an item is tapped. onItemClick sets it to the tapped adapter position. The
     * reader result and the download-complete callback both index fileList with it.
     */
    private var selectedIndex = -1
    private val clickDebounceMs = 1_000
    private var fileList = mutableListOf<DriveWordFileModel>()
    private var allFiles = mutableListOf<DriveWordFileModel>()
    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the first access must not race between
     * threads.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        DriveFileAdapter(this, this,
            { model, flag, pos -> onItemClick(model, flag, pos) },
            { size ->
                Log.e("sizcount", "size$size")
            })
    }

    /**
     * registerForActivityResult has to be called before the fragment reaches CREATED, which is why
     * the launcher is a field initializer and not created on demand.
     */
    private val readerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                result.data?.let {
                    if (it.getBooleanExtra("isDriveFileDownloaded", false)) {
                            Log.e("result", "registerForActivityResult caalld---" + fileList[selectedIndex].name + "-------" + fileList[selectedIndex].type)
                            // This rebuilds where the reader saved the file: public Downloads/Word
                            // Reader/<name>. It publishes that path through sharedViewModel.
                            var fileTmp = File("$downloadDir/Word Reader/${fileList[selectedIndex].name}")
                            Log.e("fileTmp", "=> ${fileTmp.path}" + "-------" + fileTmp.exists())
                            sharedViewModel.downloadedFilePath.value = fileTmp.path
                        }
                    }
                // The rename result applies the companion's newNameDrive to the selected row, then
                // resets it to "" so a later result cannot reuse a stale name.
                result.data?.let {
                    if (it.getBooleanExtra("isDrivefileRenamed", false)) {
                        val model = fileList[selectedIndex]
                        model.name = newNameDrive
                        adapter.updateItem(selectedIndex, model)
                        fileList[selectedIndex] = model
                        newNameDrive = ""
                    }
                }
            }
        }
    private var downloadedPath = ""
    private var isIdle: Boolean = true

    // ---- Local onItemClick callback ----
    private fun onItemClick(model: DriveWordFileModel, flag: Boolean, pos: Int) {
        val now = SystemClock.elapsedRealtime()
        // elapsedRealtime counts milliseconds since boot, so this compares time since boot against
        // 1000 ms, not time since the previous click.
        if (now < clickDebounceMs) return
        if (context?.setCustomClick() == true) {
            selectedIndex = pos
            Log.e("onItemClick", "=>" + model.type)
            // flag true starts downloadFile and shows the options sheet. flag false goes straight
            // to renameFile.
            if (flag) {
                Log.e("menu dialog", "initializeAdapter=>called")
                lifecycleScope.launch(Dispatchers.IO) {
                    downloadFile(model)
                }
                bottomSheet = FileOptionsSheet.create(model.name.toString()) { op, name ->
                    showBottomSheetAction(model, op, name)
                }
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

    private fun openFile(fileName: String, fileId: String) {
        val ctx = context
        if (ctx != null && NetworkUtils.isInternetConnected(ctx)) {
            // While isIdle is false, onResume re-shows the "opening" dialog that onPause
            // dismissed.
            isIdle = false
            lifecycleScope.a {
                SavingDialog.create(resources.getString(R.string.opening_file)) { }
                    .show(childFragmentManager, "OPENING")
            }
            lifecycleScope.launch(Dispatchers.IO) {
                // This is the app-specific external files directory, so no storage permission is
                // needed. The FilePicker subfolder is created on first use.
                val folder = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "FilePicker")
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                val eachFile = File("$folder/$fileName")
                // Any earlier copy with the same name is removed so the download writes a fresh
                // file.
                if (eachFile.exists()) {
                    eachFile.delete()
                }
                // Remembered so the cached copy can be deleted when Drive sign-out is observed.
                tempFile = eachFile
                // Stored in the companion, so the work id is shared by every instance of this
                // fragment.
                workIdDownload = downloadDriveFile(fileId, eachFile)
            }
        } else {
            context?.let {
                val message = resources.getString(R.string.internetConnection)
                ToastUtils.showToast(it, message)
            }
        }
    }

    private fun showDownloadingBS(list: ArrayList<DriveWordFileModel>) {
        DownloadingDialog.create(list) { status, path -> showDownloadingBSAction(status, path) }
            .show(childFragmentManager, "DOWNLOADING")
    }

    private fun addObserver(it: Boolean) {
        if (it) applyFilter()
    }

    private fun onViewBindingCreatedObserver(it: Boolean) {
        Log.e("observecalling", "${it}")
        if (it) {
            checkIfLoggedIn()
        } else {
            (childFragmentManager.findFragmentByTag("open_file") as DialogFragment?)?.dismiss()
            (childFragmentManager.findFragmentByTag("DOWNLOADING") as DialogFragment?)?.dismiss()
            Log.e("observecalling", "${it}")
            fileList.clear()
            adapter.updateList(fileList, "observer", tinyDB.getBoolean("marqueeeffect"))
            adapter.notifyDataSetChanged()
            updateEmptyState(0, "observer")
            if (tempFile != null && tempFile!!.exists()) {
                context?.let { deleteFilee(it, tempFile?.path.toString()) { } }
            }
        }
    }

    private fun toggleMarquee(it: Boolean) {
        tinyDB.getBoolean("marqueeeffect")
        Log.e("SetListCheck", "=> $it")
        adapter.updateList(fileList as ArrayList<DriveWordFileModel>, "toggleMarquee", it)
    }

    private fun searchFile(search: String) {
        // Matches are effectively case-insensitive. For example, "REP" matches "report.docx"
        // through the lowercase comparison.
        var filterList = fileList.filter {
            it.name?.contains(search) == true || it.name?.lowercase(Locale.ROOT)
                ?.contains(search.lowercase(Locale.ROOT)) == true || it.name?.lowercase(Locale.ROOT)
                ?.contains(search.uppercase(Locale.ROOT)) == true
        }.toMutableList()
        // Pull-to-refresh is disabled while a query is active, because refreshing clears fileList
        // and reloads it.
        binding?.refreshLayout?.isEnabled = search.isEmpty()

        Log.e("filterListDrive", "filterList=>list" + fileList.size + "filer ${filterList.size}" + "search==> $search")

        // If anything in the result is selected, check boxes are shown on every filtered row so
        // selection mode stays on.
        val selectedItems = filterList.filter { it.isSelected }
        if (selectedItems.isNotEmpty()) {
            for (i in filterList) {
                i.isSelected = i.isSelected
                i.isCheckVisible = true
            }
        }
        adapter.updateList(filterList as ArrayList<DriveWordFileModel>, "drivesetup", tinyDB.getBoolean("marqueeeffect"))
        // The "search" source keeps fileList intact and hides the section when there are no hits.
        if (search.length > 0) {
            updateEmptyState(filterList.size, "search")
        } else {
            updateEmptyState(filterList.size, "")
        }
    }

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

    private fun showBottomSheetAction(model: DriveWordFileModel, op: String, name: String) {
        Log.e("objValues", "=>op:$op ------- ${model.name}" + "---id:${model.id}")
        context?.let {
            if (NetworkUtils.isInternetConnected(it)) {
                when (op) {
                    "OPEN" -> lifecycleScope.launch(Dispatchers.IO) {
                        openFile(model.name.toString(), model.id.toString())
                    }

                    "DOWNLOAD" -> lifecycleScope.launch(Dispatchers.IO) {
                        withContext(Dispatchers.Main) { showDownloadingBS(arrayListOf(model)) }
                    }

                    "RENAME" -> lifecycleScope.launch(Dispatchers.IO) {
                        renameFile(model)
                    }

                    "SHARE" -> lifecycleScope.launch(Dispatchers.IO) {   shareDriveFile(model)
                    }

                    "DELETE" -> lifecycleScope.launch(Dispatchers.IO) {   deleteDriveFile(model)
                    }
                }
            } else {
                context?.let {
                    val message = resources.getString(R.string.internetConnection)
                    ToastUtils.showToast(it, message)
                }
            }
        }
    }

    private fun showCompletedDialogWithFile(model: DriveWordFileModel, activity: Activity) {
        if (isAdded) {
            Log.e("FollowProgress", "Dowmload fragment ===== path ${model}")
            FileActionDialog.create(
                message = resources.getString(R.string.file_downloaded_successfully),
                confirmText = "",
                singleButton = true
            ) { yes ->
                showCompletedDialogAction(yes)
            }.show(childFragmentManager, "open_file")
        }
    }

    private fun showCompletedDialogAction(yes: Boolean) {
        if (yes) {
            // ReaderActivity reads these extras. It answers with the isDriveFileDownloaded /
            // isDrivefileRenamed flags that readerLauncher checks.
            var openIntent = Intent(activity, ReaderActivity::class.java).putExtra("filePath", downloadedPath).putExtra("inapp", "yes")
            openIntent = openIntent.putExtra("newpath", FileOptionsSheet.name)
            openIntent = openIntent.putExtra("fromdrive", true)
            openIntent = openIntent.putExtra("drivefileid", id)
            readerLauncher.launch(openIntent)
        }
    }

    private fun showDownloadingBSAction(it: String, path: String) {
        Log.e("BottomSheetUploadCompleteDialog", "===== " + it + "---------" + path)
        try {
            // The completed dialog opens only when the fragment is visible and the status string
            // matches DOWNLOAD_COMPLETED exactly. A selectedIndex outside fileList lands in the
            // IndexOutOfBoundsException catch below.
            if (isVisible && it == TransferState.DOWNLOAD_COMPLETED.toString() && fileList.size > 0) {
                val model = fileList[selectedIndex]
                isAlive { activity -> showCompletedDialogWithFile(model, activity) }
            }
            // The path is kept even when no dialog is shown, because showCompletedDialogAction
            // passes downloadedPath to ReaderActivity as "filePath".
            if (path.length > 0) downloadedPath = path
        } catch (e: IndexOutOfBoundsException) {
            Log.e("BottomSheetUploadCompleteDialog", "===== " + e.message + "----")
        }
    }

    private fun refreshListAction() {
        // The list is cleared before the connectivity check, so an offline refresh shows a count
        // of 0.
        fileList.clear()
        if (context?.let { NetworkUtils.isInternetConnected(it) } == true) {
            listDriveFiles()
        } else {
            adapter.updateList(fileList, "refresh", tinyDB.getBoolean("marqueeeffect"))
            adapter.notifyDataSetChanged()
            binding?.refreshLayout?.isRefreshing = false
            updateEmptyState(0, "isrefresh")
        }
    }

    // ---- Internal functions ----
    private suspend fun observeGoogleDriveList() {
        val viewmodel = uploadViewModel.fileUsecase.repo
        // collect suspends for as long as the repository flow runs. It runs inside lifecycleScope,
        // so it is cancelled when the fragment is destroyed. Each emission goes to onGrantResult
        // with flag = true.
        viewmodel.driveFiles.collect {
            onGrantResult(it, flag = true)
        }
    }

    private fun applyFilter() {
        val sortingBy = AppPreferences.getInstance(context).getString(SortSetting.SORTBY.toString())
        val sortingOrder = AppPreferences.getInstance(context).getString(SortSetting.ORDERBY.toString())
        Log.e("forEach", "=>applyFilter: " + "$sortingBy : $sortingOrder")
        Log.e("myflow", "=>before sorting : ${allFiles.size}")
        // Sorting reads allFiles and writes fileList. BYSIZE maps to the ByDuration comparators.
        if (sortingBy == SortField.BYNAME.toString()) {
            fileList = if (sortingOrder == SortOrder.DESCENDING.toString()) {
                Log.e("myflow", "BYNAME=>DESCENDING")
                allFiles.sortedWith(FileComparator.ByNameDecending).toMutableList()
            } else {
                Log.e("myflow", "BYNAME=>ASCENDING")
                allFiles.sortedWith(FileComparator.ByNameAscending).toMutableList()
            }

        } else if (sortingBy == SortField.BYSIZE.toString()) {
            fileList = if (sortingOrder == SortOrder.DESCENDING.toString()) {
                allFiles.sortedWith(FileComparator.ByDurationDecending).toMutableList()
            } else {
                allFiles.sortedWith(FileComparator.ByDurationAscending).toMutableList()
            }

        } else if (sortingBy == SortField.BYDATE.toString()) {
            fileList = if (sortingOrder == SortOrder.DESCENDING.toString()) {
                allFiles.sortedWith(FileComparator.ByDateDecending).toMutableList()
            } else {
                allFiles.sortedWith(FileComparator.ByDateAscending).toMutableList()
            }

        } else {
            // With no recognised sort field, fileList itself, not allFiles, is reordered by
            // ByRecent.
            fileList = fileList.sortedWith (FileComparator.ByRecent).toMutableList()
        }
        Log.e("myflow", "=>${viewType}")
                viewType =
                    AppPreferences.getInstance(context).getString(SortSetting.VIEWTYPE.toString())
                // An empty saved view type is treated as list view. Grid view uses two columns.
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
        // toMutableList and mutableListOf both return ArrayList on the JVM, which is what lets
        // this cast hold.
        adapter.updateList(fileList as ArrayList<DriveWordFileModel>, "listview", tinyDB.getBoolean("marqueeeffect"))
    }
    // ---- Lifecycle / overrides ----
    override fun onPause() {
        super.onPause()
        // Paired with onResume, which shows this dialog again while isIdle is false.
        val fragment = childFragmentManager.findFragmentByTag("OPENING") as DialogFragment?
        fragment?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        Log.e("driveFrag", "onresume called")
        // The list is reloaded only when it is empty, so returning to the screen keeps the current
        // list.
        if (fileList.size == 0) {
            checkIfLoggedIn()
        }
        if (!isIdle) {
            val msg = resources.getString(R.string.opening_file)
            SavingDialog.create(msg) { }
                .show(childFragmentManager, "OPENING")
        }
    }

    /**
     * ConnectivityManager delivers these callbacks on its own background thread, not the main
     * thread. onAvailable reloads only when nothing is listed. onLost always re-runs the login
     * check, and with no connection that shows the signed-out group.
     */
    internal val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            if (fileList.size == 0) {
                checkIfLoggedIn()
            }

        }

        override fun onLost(network: Network) {
            checkIfLoggedIn()
        }
    }

    override fun onStart() {
        super.onStart()
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Registered in onStart and unregistered in onStop. Keep the two paired: unregistering a
        // callback that is not registered throws IllegalArgumentException.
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
        // Any exception is logged and swallowed, and group visibility stays as far as it got.
        try {
            // The file list is shown only when there is both a connection and a last signed-in
            // Google account.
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

    fun listDriveFiles() {
        val googleAccount = activity?.let { GoogleSignIn.getLastSignedInAccount(it) }
        fileList.clear()
        // The title is reset to a count of 0 (drive_files, open_brace, 0, close_brace) before
        // files arrive.
        binding?.title?.text = (resources.getString(R.string.drive_files) + resources.getString(
            R.string.open_brace
        ) + 0 + resources.getString(R.string.close_brace))
        Log.e("driveFrag", " listDriveFiles ${fileList.size}")
        try {


        if (fileList.size == 0) {
            Log.e("driveFrag", " listDriveFiles size==0")
            // The spinner stops right away because files arrive later through the observed flow.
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
    fun updateEmptyState(size: Int, from: String) {
        binding?.title?.text = (resources.getString(R.string.drive_files) + resources.getString(
            R.string.open_brace
        ) + size + resources.getString(R.string.close_brace))
        // An empty list shows the empty group. The section is shown only when not searching and
        // online.
        if (size == 0) {
            binding?.apply {
                header.visibility = View.GONE
                secondGroup.visibility = View.VISIBLE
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
                // Outside search, an empty state also clears the list and the adapter, so no stale
                // rows stay behind.
                if (from != "search") {
                    fileList.clear()
                    adapter.updateList(fileList, "nofile", tinyDB.getBoolean("marqueeeffect"))
                    adapter.notifyDataSetChanged()
                }
            }
        } else {
            Log.e("visibility", "setSixe")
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
        maqueeViewModel.marqueeEnabled.observe(viewLifecycleOwner) { toggleMarquee(it) }
        lifecycleScope.launch {
            checkFileExists()
        }
        sharedViewModel.filterApplied.observe(viewLifecycleOwner) { addObserver(it) }
        sharedViewModel.driveLoggedIn.observe(viewLifecycleOwner) { onViewBindingCreatedObserver(it) }
        binding?.refreshLayout?.setOnRefreshListener { refreshListAction() }
        if (fileList.size == 0) {
            checkIfLoggedIn()
        }
        sharedViewModel.searchQuery.observe(this) { searchFile(it) }

    }
    override fun showFilesMenu(flag: Boolean) {

    }
    companion object {
        /**
         * Returns a new instance on every call.
         */
        fun getInstance(): DownloadDriveFilesFragment {
            return DownloadDriveFilesFragment()
        }
        /**
         * These companion values are shared across instances. newNameDrive must be set before the
         * reader returns a rename result.
         */
        var newNameDrive = ""
        var workIdDownload: UUID? = null
    }
}
