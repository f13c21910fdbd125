/*
 * Picks a list or two-column grid layout from the fragment's viewType, then fills the fragment's
 * adapter with allFiles, updates the empty state, scrolls to lastAddedModel and clears the
 * selection. Calls made through the nullable binding are skipped when it is null, but the adapter
 * calls still run.
 */
package allfiles

import analytics.events.ViewMode
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvidor.reader.R
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel

class ApplyLayoutTask(private val fragment: AllFilesFragment) {

    fun run() {

        // An empty viewType counts as list view, and any value other than the two view modes also
        // falls back to a list, with an error log.
        if (fragment.viewType == ViewMode.LISTVIEW.toString() || fragment.viewType.isEmpty()) {
            fragment.binding?.recyclerView?.layoutManager = LinearLayoutManager(fragment.context)
            fragment.binding?.recyclerView?.adapter = fragment.adapter
            fragment.adapter.listMode = true
            fragment.adapter.notifyDataSetChanged()
        } else if (fragment.viewType == ViewMode.GRIDVIEW.toString()) {
            fragment.binding?.recyclerView?.layoutManager =
                GridLayoutManager(fragment.context , 2)
            fragment.binding?.recyclerView?.adapter = fragment.adapter
            fragment.adapter.listMode = false
            fragment.adapter.notifyDataSetChanged()
        } else {
            Log.e("onViewBindingCreated", "=>else")
            fragment.binding?.recyclerView?.layoutManager = LinearLayoutManager(fragment.context)
            fragment.binding?.recyclerView?.adapter = fragment.adapter
            fragment.adapter.listMode = true
            fragment.adapter.notifyDataSetChanged()
        }
        // allFiles must be an ArrayList at runtime for this cast, and its size then decides
        // whether the empty state shows.
        fragment.adapter.setList(fragment.allFiles as ArrayList<RecentModel>, fragment.marqueeEnabled, "listview")
        fragment.updateEmptyState(
            fragment.allFiles.size,
            R.drawable.all_files,
            fragment.resources.getString(R.string.no_files_found),
            "applyFilters"
        )

            // Scroll to the last added file
            fragment.binding?.recyclerView?.scrollToPosition(fragment.allFiles.indexOf(fragment.lastAddedModel))
            // indexOf gives -1 when lastAddedModel is not in allFiles, and that same value is what
            // was passed to scrollToPosition.
            Log.e("MoveToIndex", "-----" + fragment.allFiles.indexOf(fragment.lastAddedModel))

            // Deselect all items
            fragment.adapter.checkAllItems(isSelected = false, clearCache = true, from = "qrs")
            // Update the UI
            fragment.adapter.notifyDataSetChanged()
    }
}
