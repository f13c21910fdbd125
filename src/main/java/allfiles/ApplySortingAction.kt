/*
 * Sorts the fragment's filtered file list by name, size or date in the requested order and stores
 * the result in allFiles, then refreshes the view type from preferences and rebuilds the layout.
 * sortBy and order are matched against the string forms of SortField and SortOrder, and any order
 * other than DESCENDING takes the second comparator of each pair.
 */
package allfiles

import android.util.Log
import analytics.events.SortField
import analytics.events.SortOrder
import analytics.events.SortSetting
import com.fenvidor.reader.data.local.AppPreferences
import kotlinx.coroutines.withContext

class ApplySortingAction(
    private val sortBy: String,
    private val viewModel: AllFilesFragment,
    private val order: String,

    ) {

    suspend operator fun invoke() {
        // Each branch builds a new mutable list, so allFiles never shares its backing list with
        // filteredFiles.
        if (sortBy == SortField.BYNAME.toString()) {
            if (order == SortOrder.DESCENDING.toString()) {
                Log.e("applyFilters", "BYNAME=>DESCENDING")
                viewModel.allFiles = viewModel.filteredFiles.sortedWith(FileComparator.fileSortedName).toMutableList()
            } else {
                Log.e("applyFilters", "BYNAME=>ASCENDING")

                viewModel.allFiles = viewModel.filteredFiles.sortedWith(FileComparator.fileSortedNameInv).toMutableList()
            }
        } else if (sortBy == SortField.BYSIZE.toString()) {
            if (order == SortOrder.DESCENDING.toString()) {
                viewModel.allFiles = viewModel.filteredFiles.sortedWith(FileComparator.fileSortedSize).toMutableList()
            } else {
                viewModel.allFiles = viewModel.filteredFiles.sortedWith(FileComparator.fileSortedSizeInv).toMutableList()
            }
        } else if (sortBy == SortField.BYDATE.toString()) {
            viewModel.allFiles = if (order == SortOrder.DESCENDING.toString()) {
                viewModel.filteredFiles.sortedWith(FileComparator.fileSortedDate).toMutableList()
            } else {
                viewModel.filteredFiles.sortedWith(FileComparator.fileSortedDateInv).toMutableList()
            }
        } else {
            // Unknown sort field: re-sort the current list by type
            viewModel.allFiles = viewModel.allFiles.sortedWith(FileComparator.fileSortedTypeInv).toMutableList()
        }
        // This is read after sorting, so ApplyLayoutTask sees both the new list and the stored
        // view type.
        viewModel.viewType = AppPreferences.getInstance(viewModel.context).getString(SortSetting.VIEWTYPE.toString())

        // The layout task runs on mainDispatcher, while sorting stays on the caller's dispatcher.
        withContext(viewModel.mainDispatcher) {
            ApplyLayoutTask(viewModel).run()
        }

    }
}
