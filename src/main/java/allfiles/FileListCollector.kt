package allfiles

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListScreenBinding
import app.fileops.isAlive
import analytics.events.ViewMode
import com.fenvidor.reader.R
import com.fenvidor.reader.core.BaseApplication
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

/**
 * Takes each emitted file list. A null list shows the progress bar and changes nothing else.
 */
class FileListCollector(
    private val fragment: AllFilesFragment
) : FlowCollector<ArrayList<RecentModel>?> {

    override suspend fun emit(value: ArrayList<RecentModel>?) {
        Log.e(
            "downloadViewModel",
            "AllFiles :collect---" + (value?.size) + "----" + fragment.refreshReason
        )
        // Hands the list to UiRunnable through isAlive instead of updating views here.
        fragment.isAlive { act -> updateFileList(value, fragment, act) }
    }
    companion object {
        fun updateFileCountLabel(fragment: AllFilesFragment, act: Activity) {
            Log.e(
                "observerChecks",
                "AllFiles :collect---" + fragment.fileCount + "----"
            )
            // A count of zero leaves the subtitle unchanged and marks the list not ready.
            if (fragment.fileCount > 0) {
                val binding = fragment.binding as ListScreenBinding?
                val subtitle = binding?.progressBar
                subtitle?.visibility = View.GONE
                val binding1 = fragment.binding as ListScreenBinding?
                val subtitle1 = binding1?.subtitle
                val resources = fragment.resources
                // Shows the count in brackets. For example, 12 files gives the all_files_small
                // text followed by " (12)".
                subtitle1?.text =
                    resources.getString(R.string.all_files_small) + " (" + fragment.fileCount + ")"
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
                // fileCount counts only the entries whose file still exists on disk.
                fragment.fileCount = pdfList.count { File(it.path).exists() }
                fragment.unusedCount = fragment.unusedCount + 1
                // While refreshReason is "paused", only the counters change. The visible list and
                // the adapter stay as they are.
                if (fragment.refreshReason != "paused") {
                    // Keep only the entries whose file still exists on disk
                    val objToRemove = ArrayList<RecentModel>()
                    val list = pdfList
                    // Despite its name, objToRemove collects the items whose path exists. Files
                    // that no longer exist never reach the list.
                    for (item in list) {
                        val file = File(item.path)
                        val doesExist = file.exists()
                        if (doesExist) {
                            objToRemove.add(item)
                        }
                    }
                    // The list is sorted with FileComparator(7) and then reversed, which gives the
                    // comparator's descending order.
                    fragment.allFiles =
                        objToRemove.sortedWith(FileComparator(7)).reversed().toMutableList()
                    // filteredFiles starts as a separate copy, so filtering it leaves allFiles
                    // intact.
                    fragment.filteredFiles = fragment.allFiles.toMutableList()
                    val recyclerView: RecyclerView?
                    val binding = fragment.binding as ListScreenBinding?
                    recyclerView = binding?.recyclerView
                    fragment.isAlive { act -> updateFileCountLabel(fragment, act) }
                    // Grid view uses two columns. Any other viewType gets a vertical list.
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
                                    1,
                                    false
                                )
                            )
                        }
                        if (recyclerView != null) {
                            recyclerView.adapter = fragment.adapter
                        }
                    }
                    // The empty state is updated only when BaseApplication.ISLISTEMPTY is set.
                    if (BaseApplication.ISLISTEMPTY) {
                        val binding1 = fragment.binding as ListScreenBinding?
                        val subtitle = binding1?.progressBar
                        subtitle?.visibility = View.GONE
                        Log.e("getAllFileList", "BaseApplication is empty")
                        fragment.updateEmptyState(
                            fragment.allFiles.size,
                            R.drawable.ic_no_recent_file,
                            fragment.resources.getString(R.string.no_file),
                            "getAllFileList::: " + fragment.allFiles.size
                        )
                    }
                    // Filters are applied again after the adapter is attached, and then the
                    // pull-to-refresh spinner is stopped.
                    fragment.applyFilters("getAllFileList")
                    val binding2 = fragment.binding as ListScreenBinding?
                    binding2?.refreshLayout?.isRefreshing = false
                }
            } else {
                val binding = fragment.binding as ListScreenBinding?
                val subtitle = binding?.progressBar
                subtitle?.visibility = View.VISIBLE
            }
        }

    }
}
