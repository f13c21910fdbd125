/*
 * Shows the trash screen, where the user selects trashed files to restore or to delete for good.
 * On creation it shows a "FETCH" dialog and purges entries older than 15 days. Only then does it
 * collect the repository's trashed files into docList and the adapter. The adapter reports each
 * selection through itemToClick, which replaces listToDelete. Restore walks that list one item at
 * a time through reStoreFile callbacks, and deletion loops over a copy with yield so a cancel can
 * land between items. Both end by dismissing fileOperationsDialog, clearing the selection and
 * refilling the adapter from docList, which by then holds only the entries still in trash.
 */
package com.fenvidor.reader.presentation.mainscreens.tarshedFilesActivity

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.fenvidor.reader.R
import com.fenvidor.reader.core.BaseApplication
import com.fenvidor.reader.data.local.AppPreferences
import com.fenvidor.reader.data.local.entity.TrashedFileModel
import app.databinding.SelectableItemBinding
import com.fenvidor.reader.domain.repositery.CacheHandle
import com.fenvidor.reader.domain.repositery.RepositoryForInternalStorage
import com.fenvidor.reader.presentation.dialogs.ConfirmDialog5
import com.fenvidor.reader.presentation.dialogs.MenuDialog
import com.fenvidor.reader.presentation.dialogs.SavingDialog
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.ShowFilesMenuUpload
import com.fenvidor.reader.presentation.viewmodels.SharedViewModel
import analytics.events.AnalyticsEvent
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import app.network.NetworkUtils
import com.fenvidor.reader.data.repository.TrashedRepositoryImpl
import app.di.showToast
import app.fileops.customToastRestore
import app.fileops.deleteFilee
import app.fileops.extractFileExtension
import app.fileops.formatFileSize
import app.fileops.hideSoftKboard
import app.fileops.isShowNoFileView
import app.fileops.logEventOnFirebase
import app.fileops.reStoreFile
import app.fileops.scan
import app.fileops.setSmartClickListener
import app.fileops.toFormattedDate
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

@AndroidEntryPoint
class TrashedFilesActivity :
    Hilt_TrashedFilesActivity<SelectableItemBinding>(SelectableItemBinding::inflate),
    TrashedItemClick, ShowFilesMenuUpload {

    @Inject
    lateinit var repositery: RepositoryForInternalStorage

    private lateinit var decorView: View
    private val sharedModel: SharedViewModel by viewModels()
    /**
     * Holds one RecentModel per file restored in the current run; the restore button replaces it
     * with a new list and executeSecondTask hands it to updateFiles.
     */
    private var tmp = ArrayList<RecentModel>()
    private var windowInsetsController: WindowInsetsControllerCompat? = null

    @Inject
    lateinit var repoTrashed: CacheHandle
    /**
     * Set by onItemClick to the last position the adapter reported.
     */
    private var clickedPos = -1
    /**
     * Current selection, used by both restore and delete; itemToClick swaps in the adapter's own
     * list instance, and each operation clears it when done.
     */
    var listToDelete = arrayListOf<TrashedFileModel>()
    /**
     * In-memory copy of the trash entries; each emission of getTrashedFiles replaces it, and
     * restored or deleted entries are removed so the adapter can be refilled without a new query.
     */
    var docList: MutableList<TrashedFileModel> = mutableListOf()
    /**
     * Set to the list size on each emission and decremented once per deleteFiles call.
     */
    var counter = 0
    private val trashModel: TrashedRoomFileViewModel by viewModels()
    /**
     * Built on first use from the main thread, so no locking is needed; it gets this activity
     * twice plus onItemClick as its position callback.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        TrashedFilesAdapter(
            this,
            this,
            this::onItemClick
        )
    }

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var tinyDB: AppPreferences
    /**
     * Counts how many emissions getTrashedFiles has delivered.
     */
    private var isListNull = 0
    /**
     * Set by the delete MenuDialog callback; startDeletingfiles checks it after each item and
     * stops the loop.
     */
    var isDeletingCanceled = false
    /**
     * Reassigned on every restore or delete click; executeSecondTask and startDeletingfiles
     * dismiss it, so it must be assigned before either runs, as both click handlers do.
     */
    lateinit var fileOperationsDialog: MenuDialog
    /**
     * Restore counterpart of isDeletingCanceled; restoreFile reads it before moving to the next
     * index.
     */
    var isCanceled = false


    override fun onViewBindingCreated(savedInstanceState: Bundle?) {
        supportActionBar?.hide()

        decorView = window.decorView
        windowInsetsController = WindowInsetsControllerCompat(window, decorView)
        hideSoftKboard()



        // Stores true under "badge_trash_drawer" in AppPreferences each time this screen opens.
        tinyDB.putBoolean("badge_trash_drawer", true)
        val res_newDB = super.getResources();
        // lookForFilesOlderThan15days dismisses this dialog by its "FETCH" tag once the purge
        // query has answered.
        SavingDialog.create(
            res_newDB.getString(R.string.savingData)
        ) { }.show(supportFragmentManager, "FETCH")

        Log.e("onViewBindingCreated", "called")
        handleBackPress()
        setChkChangeListener()
        btnChangeListeners()
        // The list loads only after the purge callback; the callback runs on every emission of the
        // observed query, and each call starts another collection.
        lookForFilesOlderThan15days {
            if (it) {
                getAllFileList()
            }
        }

        firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.ts_shown.toString()
        )

    }


    /**
     * Sends the system back action through popBack, so the first press clears an active selection
     * and only a press with nothing selected finishes.
     */
    private fun handleBackPress() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                popBack()
            }
        })
    }

    /**
     * Precondition: listToDelete is not empty, which the restore button checks. Each call restores
     * one entry and recurses from the reStoreFile callback. Example: with three selected and the
     * second failing, the first and third go into tmp and leave docList. The second stays listed,
     * and at index 2 executeSecondTask receives two entries.
     */
    private fun restoreFile(index: Int = 0) {
        lifecycleScope.launch(Dispatchers.IO) {
            val model = listToDelete[index]
            // Finds the trash-table row by trashPath to learn where the file came from; if no row
            // is found, toString on null yields the string "null".
            val userModel = trashModel.getUserToUpdate(model.trashPath)
            val originalPathhh = userModel?.originalPath.toString()
            Log.e(
                "testing",
                "---------" + model + "----------" + originalPathhh + "-------" + model.trashPath
            )
            // currentFile is updated on the UI thread because this coroutine runs on
            // Dispatchers.IO.
            runOnUiThread {
                sharedModel.currentFile.value = model.name
            }


            val file = File(model.trashPath)
            this@TrashedFilesActivity.reStoreFile(file, originalPathhh) {
                if (it != null) {
                    NetworkUtils.log("TrashLogs", "restore success: ${it.absolutePath}---------$originalPathhh")

                    model.originalPath = originalPathhh
                    // Divides currenTime by 1000 before formatting, so 90_000 becomes 90.
                    val formattedDate = (model.currenTime / 1000).toFormattedDate()
                    val formattedSize = formatFileSize(model.size.toLong())
                    // Uses the restored path and the preformatted size and date strings; the entry
                    // is passed later to updateFiles in one batch.
                    val recentModel = RecentModel(
                        model.name,
                        extractFileExtension(it.absolutePath),
                        model.size.toString(),
                        model.currenTime.toString(),
                        originalPathhh,
                        null,
                        false,
                        false,
                        formattedSize,
                        formattedDate
                    )
                    this@TrashedFilesActivity.tmp.add(recentModel)
                    // Only successfully restored entries leave docList and the trash table. Failed
                    // ones stay listed in the trash.
                    docList.remove(model)
                    deleteDataFromDb(model)
                } else {
                    NetworkUtils.log("TrashLogs", "restore failed: ${model.name}")
                }

                //we have all the good items added to tmp
                if (index == listToDelete.lastIndex) {
                    executeSecondTask(tmp)
                } else if (!isCanceled) {
                    restoreFile(index + 1)
                } else {
                    executeSecondTask(tmp)
                }

            }

        }
    }


    /**
     * Removes the trashed file's entry from the database.
     */
    private fun deleteDataFromDb(userModel: TrashedFileModel) {
        // Not awaited: callers continue before the row is gone.
        lifecycleScope.launch(Dispatchers.IO) {
            trashModel.deleteUser(userModel.trashPath)
        }

    }

    /**
     * Observes the expired-entry query with this activity as lifecycle owner. For each entry it
     * deletes the file and then, only if that succeeded, the row. An empty result still reports
     * completion, so the list loads even when nothing has expired.
     */
    private fun lookForFilesOlderThan15days(isCompleted: (Boolean) -> Unit) {
        val result = trashModel.getFilesOlderThan15Days()
        result.observe(this) {
            it.forEach {
                this.deleteFilee(it.trashPath) { successs ->
                    if (successs) {
                        deleteDataFromDb(it)
                    }
                }
            }
            isCompleted(true)
            // Dismissal waits until the activity is resumed, so the fragment transaction is not
            // run while the state is saved.
            lifecycleScope.launchWhenResumed {
                (supportFragmentManager.findFragmentByTag("FETCH") as DialogFragment?)?.dismiss()
            }
        }
    }

    /**
     * docList loses entries only when the file deletion succeeds; removeAll drops every entry
     * sharing that trashPath, not just the first.
     */
    private fun deleteFiles(model: TrashedFileModel) {
        counter--
        Log.e("counterHere", "deleteFiles")
        val pathToDelete = model.trashPath
        deleteFilee(pathToDelete) {
            if (it) {
                docList.removeAll { it.trashPath == pathToDelete }
            }
        }
    }

    private fun btnChangeListeners() {
        with(binding) {
            // Deletion asks for confirmation first; the MenuDialog callback records the cancel
            // flag and unchecks everything in the adapter.
            btnDelete.setSmartClickListener(callback = {
                firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.delete_clicked.toString()
                )
                isDeletingCanceled = false
                if (listToDelete.size > 0) {
                    val texxt = super.getResources().getString(R.string.delete);
                    fileOperationsDialog = MenuDialog.newInstance(
                        texxt
                    ) {
                        isDeletingCanceled = it
                        adapter.checkAllItems(false, true)
                    }
                    ConfirmDialog5.getInstance("")
                        { isConfirm ->
                            if (isConfirm) {
                                fileOperationsDialog.show(supportFragmentManager, "")
                                startDeletingfiles()
                            }
                        }.show(supportFragmentManager, "")
                } else {
                    val texxt = super.getResources().getString(R.string.noFileSelected);
                    showToast(this@TrashedFilesActivity, texxt)
                }
            })

            // Restore starts without a confirmation dialog; tmp is reset so entries from an
            // earlier run are not sent again.
            btnRestore.setSmartClickListener(callback = {
                firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.restore_clicked.toString()
                )
                isCanceled = false;
                if (listToDelete.size > 0) {
                    val texxt = super.getResources().getString(R.string.restore);

                    fileOperationsDialog = MenuDialog.newInstance(
                        texxt
                    ) { isCanceled = it
                        adapter.checkAllItems(false, true)
                    }
                    fileOperationsDialog.show(supportFragmentManager, "")
                    tmp = ArrayList()
                    restoreFile()
                } else {
                    val texxt = super.getResources().getString(R.string.noFileSelected);
                    showToast(this@TrashedFilesActivity, texxt)
                }
            })

            // Passing false makes popBack clear the selection without ever finishing the activity.
            ivInfo.setSmartClickListener(callback = {
                popBack(false)
            })

            ivBack.setSmartClickListener(callback = {
                popBack()
            })
        }

    }

    /**
     * The UI work is nested in launchWhenResumed, so it waits until the screen is resumed. docList
     * already lacks restored entries, so refilling from it hides them. The cast requires
     * repoTrashed to be a TrashedRepositoryImpl.
     */
    private fun executeSecondTask(tmp: ArrayList<RecentModel>) {
        lifecycleScope.launch(Dispatchers.Main) {
            lifecycleScope.launchWhenResumed {
                fileOperationsDialog.dismiss()
                adapter.removeAllItem()
                listToDelete.clear()
                // The cast holds because docList comes from toMutableList, which builds an
                // ArrayList.
                adapter.setList(docList as ArrayList<TrashedFileModel>, false, "listview")
                adapter.checkAllItems(false, true)
                Log.e(
                    "fileRestored",
                    "just before-----" + tmp.size + "-----------" + docList.size
                )
                (repoTrashed as TrashedRepositoryImpl).updateFiles(tmp)
                this@TrashedFilesActivity.customToastRestore()
                showNoFileView(docList.size, "restore")
            }

        }
    }


    /**
     * Collects for the life of lifecycleScope. Each emission resets docList and counter and
     * reattaches the layout manager and adapter. The empty view is shown only when
     * BaseApplication.ISTRASHEMPTY is set. An empty emission does not call setList, so the adapter
     * keeps its previous rows.
     */
    private fun getAllFileList() {
        Log.e("progressBar", "getAllFileList top")
        lifecycleScope.launch {
                repositery.getTrashedFiles().collect {
                    this@TrashedFilesActivity.counter = it.size
                isListNull++
                docList = it.toMutableList()
                val rvRecent = binding.rvAllFiles
                if (docList.isNotEmpty()) {
                    binding.loadingProgress.visibility = View.GONE
                    binding.rvAllFiles.visibility = View.VISIBLE
                }
                rvRecent.layoutManager = LinearLayoutManager(this@TrashedFilesActivity, LinearLayoutManager.VERTICAL, false)
                rvRecent.adapter = adapter;
                if (BaseApplication.ISTRASHEMPTY) {
                    Log.e("getAllFileList", "BaseApplication is empty")
                    showNoFileView(docList.size, "getAllFileList:::")
                }

                Log.e("trash", "getFile=applyFilters=>" + it.size)
                if (it.isNotEmpty()) {
                    // The cast requires the repository to emit an ArrayList.
                    adapter.setList(it as ArrayList<TrashedFileModel>, false, "listview")
                }
            }
        }

    }


    @SuppressLint("SetTextI18n")
    private fun setChkChangeListener() {
        // Detaching first keeps only one listener; the select-all box checks or unchecks every row
        // without resetting the selection mode.
        binding.selectCheckBox.setOnCheckedChangeListener(null)
        binding.selectCheckBox.setOnCheckedChangeListener { _, isChecked ->
            Log.e("checked", "change")
            firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.trash_screen_all_cb_clicked.toString()
            )
            if (isChecked) {
                adapter.checkAllItems(true, false)
            } else {
                adapter.checkAllItems(false, false)
            }
        }
    }

    /**
     * Called by the adapter with its current selection. The checkbox is synced with its listener
     * detached, so setting isChecked does not call checkAllItems again. Example: with 5 files and
     * 5 selected it is checked, and with 4 selected it is unchecked.
     */
    @SuppressLint("SetTextI18n")
    override fun itemToClick(recentWordFile: List<TrashedFileModel>) {

        Log.e("sizcount", "size" + recentWordFile)
        Log.e("", "itemTodelete=>" + listToDelete.size + "::" + recentWordFile.size + "::" + docList.size)
        listToDelete = recentWordFile as ArrayList<TrashedFileModel>
        with(binding)
        {
            selectCheckBox.visibility = View.VISIBLE
            selectAllLabel.visibility = View.VISIBLE
            val size = docList.size
            val selectedSize = listToDelete.size
            selectCheckBox.apply {
                if (size == selectedSize) {
                    setOnCheckedChangeListener(null)
                    isChecked = true
                    setChkChangeListener()
                } else {
                    binding.selectCheckBox.setOnCheckedChangeListener(null)
                    isChecked = false

                    setChkChangeListener()

                }

            }
            // A non-empty selection shows the footer, the overlay and the count label, and swaps
            // the info icon; an empty one restores the idle header.
            if (listToDelete.size > 0) {
                Log.e("checkIssue", "itemTodelete:after=>" + listToDelete.size)
                footerContent.visibility = View.VISIBLE
                overlayView.visibility = View.VISIBLE

                countText.apply {
                    text =
                        "${countText.resources.getString(R.string.filesToDelete)}  (${listToDelete.size})"
                    setTextColor(ContextCompat.getColor(this@TrashedFilesActivity, R.color.dark_blue))
                }
                ivInfo.setImageResource(R.drawable.out_white)

            } else {
                footerContent.visibility = View.GONE
                overlayView.visibility = View.GONE
                countText.apply {
                    text =
                        countText.resources.getString(R.string.emptyScreenTitle)
                    setTextColor(
                        ContextCompat.getColor(
                            this@TrashedFilesActivity,
                            R.color.footerTextColor
                        )
                    )
                }
                ivInfo.setImageResource(R.drawable.drawer)
            }
        }


    }

    fun onItemClick(currentPosition: Int) {
        clickedPos = currentPosition
    }

    /**
     * Required by ShowFilesMenuUpload; this screen does nothing with it.
     */
    override fun showFilesMenu(b: Boolean) {

    }

    /**
     * isShowNoFileView makes the decision; the icon follows the "NIGHT_MODE" preference, and s is
     * only logged.
     */
    fun showNoFileView(updatedListSizee: Int, s: String) {
        Log.e("showNoFileView", "=>showNoFileView:" + s)
        val isNightMode = tinyDB.getBoolean("NIGHT_MODE")
        val isShow = isShowNoFileView(updatedListSizee)
        if (isShow) {
            Log.e("contNoView", "=>visible")
            binding.actionsLayout.visibility = View.VISIBLE
            binding.rvAllFiles.visibility = View.GONE
            binding.loadingProgress.visibility = View.GONE
            binding.contentLayout.visibility = View.GONE
            binding.emptyGroup.visibility = View.GONE
            binding.detailsGroup.visibility = View.GONE
            if (isNightMode) {
                binding.iconImage.setImageResource(R.drawable.empty_recents_night)
            } else {
                binding.iconImage.setImageResource(R.drawable.empty_recents)
            }

            binding.titleText.setText(resources.getString(R.string.no_file_recent_title))
        } else {
            Log.e("contNoView", "=>showNoFileView")

            binding.actionsLayout.visibility = View.GONE
            binding.rvAllFiles.visibility = View.VISIBLE
        }
    }


    /**
     * With a selection active, this clears it and resets the header. Otherwise it finishes only
     * when isupBtnClicked is true, as it is for the back press and ivBack.
     */
    fun popBack(isupBtnClicked: Boolean = true) {
        with(binding)
        {
            if (listToDelete.size != 0) {
                Log.e("checkIssue", "bp=>" + listToDelete)
                adapter.checkAllItems(false, true)
                ivInfo.setImageResource(R.drawable.drawer)
                val texxt = resources.getString(R.string.emptyScreenTitle);
                countText.apply {
                    text =
                        texxt
                    setTextColor(
                        ContextCompat.getColor(
                            this@TrashedFilesActivity,
                            R.color.footerTextColor
                        )
                    )
                }

                listToDelete.clear()
            } else if (isupBtnClicked) {
                finish()
            }
        }
    }

    private fun startDeletingfiles() {
        lifecycleScope.launch {
        // Iterates a copy, so if the cancel callback makes the adapter replace or change
        // listToDelete, the loop is unaffected.
        for (model in ArrayList(listToDelete)) {
            deleteDataFromDb(model)
            deleteFiles(model)
            // yield lets the cancel click run between items so isDeletingCanceled can be seen.
            yield()
            if (isDeletingCanceled) {
                break
            }

            Log.e("also", "for")
        }
        lifecycleScope.launchWhenResumed {
            fileOperationsDialog.dismiss()

            Log.e("also", "Constants.called")
            // Collects the trash paths of the entries just processed and passes them to scan
            // before the selection is cleared.
            val pathsToScan: ArrayList<String> = ArrayList(listToDelete.map { it.trashPath })
            this@TrashedFilesActivity.scan(pathsToScan, true)
            adapter.removeAllItem()
            listToDelete.clear()
            if (docList.isNotEmpty()) {
                adapter.setList(docList as ArrayList<TrashedFileModel>, false, "listview")

            }
            adapter.checkAllItems(false, true)
            // listToDelete was cleared just above, so this passes docList.size; with 3 entries
            // left the value is 3.
            showNoFileView(docList.size - listToDelete.size, super.getResources().getString(R.string.trashedFiles))

        }
        }
    }


}
