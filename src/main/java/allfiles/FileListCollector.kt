/*
 * Rebuilds the fragment's file list screen from each list the shared view model emits.
 * updateFileList drops entries whose file is missing and stores the count. Unless refreshReason is
 * "paused", it also sorts into allFiles, copies to filteredFiles, picks a layout, attaches the
 * adapter and applies filters. updateFileCountLabel then shows the count and sets isListReady.
 */
package allfiles

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fileops.isAlive
import analytics.events.ViewMode
import com.fenvidor.reader.R
import com.fenvidor.reader.core.BaseApplication
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

class FileListCollector(
    private val fragment: AllFilesFragment
) : FlowCollector<ArrayList<RecentModel>?> {

    override suspend fun emit(value: ArrayList<RecentModel>?) {
        Log.e(
            "downloadViewModel",
            "AllFiles :collect---" + (value?.size) + "----" + fragment.refreshReason
        )
        fragment.isAlive { act -> updateFileList(value, fragment, act) }
    }
    companion object {
        fun updateFileCountLabel(fragment: AllFilesFragment, act: Activity) {
            Log.e(
                "observerChecks",
                "AllFiles :collect---" + fragment.fileCount + "----"
            )
            // With fileCount 3, the progress bar is hidden and the subtitle reads the all-files
            // string followed by " (3)". Zero leaves the label alone and marks the list not ready.
            if (fragment.fileCount > 0) {
                fragment.binding?.progressBar?.visibility = View.GONE
                fragment.binding?.subtitle?.text =
                    fragment.resources.getString(R.string.all_files_small) + " (" + fragment.fileCount + ")"
                fragment.isListReady = true
            } else {
                fragment.isListReady = false
                Log.e("resumedstate", "=>hereeeeeeeeeeeee")
            }
        }

        fun updateFileList(
            pdfList: ArrayList<RecentModel>?,
            fragment: AllFilesFragment,
            act: Activity
        ) {
            if (pdfList != null) {
                // Keep only the entries whose file still exists on disk; fileCount counts them.
                val existingFiles = ArrayList<RecentModel>()
                // For a list of five entries whose paths include two that no longer exist, three
                // entries survive.
                for (item in pdfList) {
                    if (File(item.path).exists()) {
                        existingFiles.add(item)
                    }
                }
                fragment.fileCount = existingFiles.size
                // unusedCount increases on every non-null list, even when the "paused" branch
                // skips the rebuild.
                fragment.unusedCount = fragment.unusedCount + 1
                // When paused, only the counts change, and allFiles, filteredFiles and the views
                // keep their previous state.
                if (fragment.refreshReason != "paused") {
                    fragment.allFiles =
                        existingFiles.sortedWith(FileComparator(7)).reversed().toMutableList()
                    fragment.filteredFiles = fragment.allFiles.toMutableList()
                    val recyclerView: RecyclerView? = fragment.binding?.recyclerView
                    fragment.isAlive { act -> updateFileCountLabel(fragment, act) }
                    // Any viewType other than the GRIDVIEW string falls back to a vertical linear
                    // layout; the grid uses two columns.
                    if (fragment.viewType == ViewMode.GRIDVIEW.toString()) {
                        Log.e("resume", "viewType=>GRIDVIEW")
                        if (recyclerView != null) {
                            recyclerView.setLayoutManager(
                                GridLayoutManager(
                                    fragment.context,
                                    2
                                )
                            )
                        }
                        if (recyclerView != null) {
                            recyclerView.adapter = fragment.adapter
                        }
                    } else {
                        if (recyclerView != null) {
                            recyclerView.setLayoutManager(
                                LinearLayoutManager(
                                    fragment.context,
                                    LinearLayoutManager.VERTICAL,
                                    false
                                )
                            )
                        }
                        if (recyclerView != null) {
                            recyclerView.adapter = fragment.adapter
                        }
                    }
                    // The empty state is refreshed only while the application-wide ISLISTEMPTY
                    // flag is set.
                    if (BaseApplication.ISLISTEMPTY) {
                        fragment.binding?.progressBar?.visibility = View.GONE
                        Log.e("getAllFileList", "BaseApplication is empty")
                        fragment.updateEmptyState(
                            fragment.allFiles.size,
                            R.drawable.ic_no_recent_file,
                            fragment.resources.getString(R.string.no_file),
                            "getAllFileList::: " + fragment.allFiles.size
                        )
                    }
                    // Filters run after both lists are rebuilt, and the refresh spinner is stopped
                    // last.
                    fragment.applyFilters("getAllFileList")
                    fragment.binding?.refreshLayout?.isRefreshing = false
                }
            } else {
                // On a null list, only the progress bar is shown, and no count or list changes.
                fragment.binding?.progressBar?.visibility = View.VISIBLE
            }
        }

    }
}
