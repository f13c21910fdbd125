/*
 * Forwards a three-argument click callback to the matching fragment's onItemClick, casting the
 * untyped arguments to an item model, a Boolean and a Number that becomes an Int. kind picks the
 * receiver type, so receiver must be that fragment or the cast throws.
 */
package allfiles

import app.drive.download.DownloadDriveFilesFragment
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.DriveWordFileModel

class ItemClickRef(
    private val kind: Int,
    private val receiver: Any,
) : (Any?, Any?, Any?) -> Unit { // RECENT: item click in the all files list, any other kind: Drive file item click
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            RECENT -> (receiver as AllFilesFragment).apply {
                onItemClick(p1 as RecentModel, p2 as Boolean, (p3 as Number).toInt())
            }
            else -> (receiver as DownloadDriveFilesFragment).apply {
                onItemClick(p1 as DriveWordFileModel, p2 as Boolean, (p3 as Number).toInt())
            }
        }
    }

    companion object {
        const val RECENT = 0
    }
}
