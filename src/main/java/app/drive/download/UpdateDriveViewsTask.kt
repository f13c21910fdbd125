/*
 * For a GroupedListScreenBinding, it shows only the header and the list and hides both groups and
 * the section. Any other binding type is left unchanged.
 */
package app.drive.download

import android.view.View
import app.databinding.GroupedListScreenBinding

class UpdateDriveViewsTask(val fragment: DownloadDriveFilesFragment) {
    suspend operator fun invoke() {
        (fragment.binding as? GroupedListScreenBinding)?.apply {
            secondGroup.visibility = View.GONE
            section.visibility = View.GONE
            header.visibility = View.VISIBLE
            recyclerView.visibility = View.VISIBLE
            firstGroup.visibility = View.GONE
        }
    }
}
