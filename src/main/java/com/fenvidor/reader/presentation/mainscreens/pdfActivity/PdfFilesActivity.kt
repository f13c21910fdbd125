/*
 * Lists PDF files from the repository and lets the user search, open, rename, delete and switch
 * between list and grid. loadFiles fills allFiles from the repository flow, and every change then
 * goes through filter. Each search edit, new emission or deletion rebuilds the adapter's list from
 * allFiles and the current search text. The adapter reports the selection through itemTodelete and
 * showFilesMenu, and the delete bar acts on that stored selection. The list or grid choice is kept
 * in tinyDB, and applyViewType reads it back.
 */
package com.fenvidor.reader.presentation.mainscreens.pdfActivity

import allfiles.FilesMenuListener
import allfiles.ItemDeleteListener
import analytics.events.AnalyticsEvent
import analytics.events.FileTab
import analytics.events.SortSetting
import analytics.events.ViewMode
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerScreenBinding2
import app.fileops.hideSoftKeyboard
import app.fileops.logEventOnFirebase
import app.fileops.openPDf
import app.fileops.removeFileExtensionFromName
import app.fileops.setSmartClickListener
import com.fenvidor.reader.R
import com.fenvidor.reader.data.local.AppPreferences
import com.fenvidor.reader.data.mapper.toRecWordFile
import com.fenvidor.reader.domain.repositery.RepositoryForInternalStorage
import com.fenvidor.reader.presentation.dialogs.ConfirmDialog2
import com.fenvidor.reader.presentation.dialogs.FileOptionsDialog
import com.fenvidor.reader.presentation.dialogs.RecentFileMenuDialog
import com.fenvidor.reader.presentation.dialogs.RenameDialog
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Lists the device's PDF files. A tap opens a file in an external viewer, the item menu deletes,
 * renames or shows details, and a long press starts selection for deleting several files.
 */
@AndroidEntryPoint
class PdfFilesActivity :
    Hilt_PdfFilesActivity<RecyclerScreenBinding2>(RecyclerScreenBinding2::inflate),
    ItemDeleteListener, FilesMenuListener {

    @Inject
    lateinit var repositery: RepositoryForInternalStorage

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var tinyDB: AppPreferences

    /** Every PDF found, before the search filter. */
    private var allFiles = listOf<RecentModel>()
    /**
     * Holds the adapter's last reported selection; showFilesMenu(false) empties it.
     */
    private var itemsToDelete = listOf<RecentModel>()

    /**
     * The activity is passed as the adapter's listener, and the lambdas carry taps and the
     * selection count back to it; NONE is enough because only the main thread touches the adapter.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        PdfFilesAdapter(this, this, ::onItemClicked) { count -> onSelectionCount(count) }
    }

    override fun onViewBindingCreated(savedInstanceState: Bundle?) {
        supportActionBar?.hide()
        firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.pdf_files_screen_shown.toString())
        with(binding) {
            applyViewType()
            // Starts with search and the selection bar hidden; the search icon and a long press
            // reveal them.
            inputField.isVisible = false
            progressIcon.isVisible = false
            inputLanguageLayout.isVisible = false

            // Goes through the dispatcher so the back arrow gets the same selection handling as
            // the system back.
            middleImage.setSmartClickListener { onBackPressedDispatcher.onBackPressed() }
            trailingImage.setSmartClickListener {
                firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.pdf_files_search_icon_clicked.toString())
                inputField.isVisible = true
                progressIcon.isVisible = true
                inputField.requestFocus()
            }
            // Clearing the text fires doAfterTextChanged with an empty query, so the full list
            // returns.
            progressIcon.setSmartClickListener { inputField.setText("") }
            inputField.doAfterTextChanged { filter(it?.toString().orEmpty()) }
            inputField.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftKeyboard(this@PdfFilesActivity)
                }
                // Returning false leaves the IME action to its default handling after the keyboard
                // is hidden.
                false
            }
            fixedAdNoCheckbox.setOnClickListener {
                adapter.checkAllItems(fixedAdNoCheckbox.isChecked, false, "selectAll")
            }
            rightImage.setSmartClickListener { confirmDeleteSelected() }
            // Switches between list and grid under the home tabs' preference, so both keep one layout.
            leftImage.setSmartClickListener {
                // grid is true when the stored type is anything but GRIDVIEW; for example, a
                // stored LISTVIEW is rewritten as GRIDVIEW, and a stored GRIDVIEW becomes
                // LISTVIEW.
                val grid = tinyDB.getString(SortSetting.VIEWTYPE.toString()) != ViewMode.GRIDVIEW.toString()
                tinyDB.putString(SortSetting.VIEWTYPE.toString(), (if (grid) ViewMode.GRIDVIEW else ViewMode.LISTVIEW).toString())
                applyViewType()
            }
        }
        // Enabled from the start and tied to this activity's lifecycle, so it replaces the default
        // finish on back.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back leaves selection mode first; otherwise it closes the screen.
                if (binding.inputLanguageLayout.isVisible) {
                    showFilesMenu(false)
                } else {
                    firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.pdf_files_back_arrow_clicked.toString())
                    finish()
                }
            }
        })
        loadFiles()
    }

    /** Lays the files out as the stored view type says: two columns for grid, else a list. */
    private fun applyViewType() {
        // Any value other than GRIDVIEW, including none at all, means list.
        val list = tinyDB.getString(SortSetting.VIEWTYPE.toString()) != ViewMode.GRIDVIEW.toString()
        binding.recyclerView.layoutManager =
            if (list) LinearLayoutManager(this) else GridLayoutManager(this, 2)
        adapter.toggleItemViewType(list)
        // Sets the adapter again after the layout manager and view type change, so the rows are
        // bound anew.
        binding.recyclerView.adapter = adapter
        // The icon and its description name the layout a tap switches to, not the current one.
        binding.leftImage.setImageResource(
            if (list) android.R.drawable.ic_dialog_dialer else android.R.drawable.ic_menu_agenda
        )
        binding.leftImage.contentDescription = getString(if (list) R.string.gridview else R.string.listview)
    }

    private fun loadFiles() {
        binding.progressPrimary.isVisible = true
        lifecycleScope.launch {
            // Each emission replaces allFiles and applies the search text already typed, so a
            // later scan result keeps the user's filter.
            repositery.getPDFFiles("ALL").collect { files ->
                allFiles = files
                binding.progressPrimary.isVisible = false
                filter(binding.inputField.text.toString())
            }
        }
    }

    /** Shows the files whose name contains query, ignoring case; an empty query shows all. */
    private fun filter(query: String) {
        // Matches on the file name taken from the path, not on model.name; "rep" matches
        // "Report.PDF". An empty query matches every file.
        val shown = allFiles.filter { File(it.path).name.contains(query, ignoreCase = true) }
        adapter.setList(ArrayList(shown), false, "filter")
        showNoFileView(shown.isEmpty())
    }

    private fun showNoFileView(empty: Boolean) {
        // The empty-state container is shown in place of the list whenever nothing matches.
        binding.fixedAdContainer.isVisible = empty
        binding.recyclerView.isVisible = !empty
    }

    private fun onItemClicked(model: RecentModel, isMenu: Boolean, position: Int) {
        if (isMenu) {
            firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.pdf_files_menu_clicked.toString())
            // The dialog reports the chosen action as a string; any other string does nothing.
            FileOptionsDialog.getInstance(FileTab.ALL, model.path) { action, _ ->
                when (action) {
                    "DELETE" -> confirmDelete(listOf(model))
                    "RENAME" -> rename(model, position)
                    "DETAILS" -> RecentFileMenuDialog.getInstance(model.toRecWordFile())
                        .show(supportFragmentManager, "")
                }
            }.show(supportFragmentManager, "")
        } else {
            firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.pdf_files_item_clicked.toString())
            openPDf(File(model.path))
        }
    }

    private fun rename(model: RecentModel, position: Int) {
        val file = File(model.path)
        // The dialog is given the name without its extension, so the comparison below is between
        // bare names.
        val oldName = removeFileExtensionFromName(file.name)
        RenameDialog.getInstance(oldName, model.path) { newName, renamed ->
            if (renamed && newName != oldName) {
                // The new file stays in the same folder and always gets ".pdf"; for example,
                // /docs/Report.pdf renamed to "Notes" becomes /docs/Notes.pdf.
                val target = File(file.parentFile, "$newName.pdf")
                // If renameTo fails, the model and the list stay unchanged.
                if (file.renameTo(target)) {
                    // Updates the model in place, so the adapter's row at position shows the new
                    // path and name.
                    model.path = target.absolutePath
                    model.name = target.name
                    adapter.updateSingleItem(position, model)
                }
            }
        }.show(supportFragmentManager, "")
    }

    private fun confirmDeleteSelected() {
        // Does nothing while no item is selected.
        if (itemsToDelete.isNotEmpty()) {
            confirmDelete(itemsToDelete.toList())
        }
    }

    private fun confirmDelete(models: List<RecentModel>) {
        // models must not be empty, because first() throws on an empty list; both callers pass at
        // least one item, and the dialog is shown only the first path.
        ConfirmDialog2.getInstance(models.first().path) { confirmed ->
            if (confirmed) {
                // Only files whose delete succeeded leave allFiles, so a file that could not be
                // deleted stays listed.
                models.filter { File(it.path).delete() }.forEach { deleted ->
                    allFiles = allFiles - deleted
                }
                // Leaves selection mode even after a single delete from the item menu, then
                // refilters so the list matches allFiles.
                showFilesMenu(false)
                filter(binding.inputField.text.toString())
            }
        }.show(supportFragmentManager, "delete")
    }

    private fun onSelectionCount(count: Int) {
        binding.labelText.text = count.toString()
        // The delete button works only while at least one item is checked.
        binding.rightImage.isEnabled = count > 0
    }

    override fun itemTodelete(list: List<RecentModel>) {
        // Stores a copy, so later changes to the adapter's list do not alter the pending
        // selection.
        itemsToDelete = list.toList()
    }

    /** true enters selection mode (checkboxes and the delete bar); false leaves it. */
    override fun showFilesMenu(show: Boolean) {
        binding.inputLanguageLayout.isVisible = show
        if (!show) {
            // Leaving selection mode resets the select-all box, unchecks every item and drops the
            // pending selection.
            binding.fixedAdNoCheckbox.isChecked = false
            adapter.checkAllItems(false, true, "leaveSelection")
            itemsToDelete = emptyList()
        }
    }
}
