/*
 * Refreshes the file list on the main dispatcher once a delete has finished. It clears the
 * fragment's selection and removes the selected rows from the adapter. It then reloads the
 * remaining files, resets checkbox state and updates the empty-state view.
 */
package allfiles

import com.fenvidor.reader.R
import android.view.View
import androidx.fragment.app.DialogFragment
import com.fenvidor.reader.core.BaseApplication
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel
import kotlinx.coroutines.withContext

class DeleteOnMainJob(
    private val fragment: AllFilesFragment
) {
    suspend operator fun invoke() {
        // Views, the adapter and the fragment manager are touched below, so everything runs on the
        // fragment's main dispatcher.
        withContext(fragment.mainDispatcher) {
            (fragment.childFragmentManager.findFragmentByTag("delete") as DialogFragment?)?.dismiss()
            val list = ArrayList<RecentModel>()
            list.clear()
            fragment.selectedItems = list
            val adapter = fragment.adapter
            adapter.items.removeAll(adapter.selectedItems)
            adapter.notifyDataSetChanged()
            if (fragment.allFiles.isNotEmpty()) {
                // When no files remain, the adapter keeps the list from which the selected rows
                // were just removed.
                fragment.adapter.setList(fragment.allFiles as ArrayList<RecentModel>, false, "listview")
            }
            fragment.adapter.checkAllItems(false, true, "klm")
            fragment.showViewmOdel.refreshFiles()
            val size = fragment.allFiles.size
            val message = fragment.resources.getString(R.string.no_files_here)
            fragment.updateEmptyState(size, R.drawable.ic_no_file, message, "observeDeleteModel")
            // The filter source becomes a fresh copy of allFiles, so later filtering does not
            // change allFiles itself.
            fragment.filteredFiles = fragment.allFiles.toMutableList()
            fragment.binding?.container?.visibility = View.VISIBLE
            if (fragment.allFiles.isEmpty()) {
                BaseApplication.ISLISTEMPTY = true
            }
            (fragment.childFragmentManager.findFragmentByTag("delete") as DialogFragment?)?.dismiss()
        }
    }
}
