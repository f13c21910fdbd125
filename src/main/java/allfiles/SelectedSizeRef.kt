/*
 * Forwards a selected-size count to selectedSize on the fragment that kind names, so receiver must
 * be an AllFilesFragment for RECENT and a DownloadDriveFilesFragment otherwise.
 */
package allfiles

import app.drive.download.DownloadDriveFilesFragment

class SelectedSizeRef(
    val kind: Int,
    private val receiver: Any,
) : (Int) -> Unit{ // RECENT: all files list, any other kind: Drive files list

    override fun invoke(size: Int) {
        when (kind) {
            RECENT -> (receiver as AllFilesFragment).apply {
                selectedSize(size)
            }
            else -> (receiver as DownloadDriveFilesFragment).apply {
                selectedSize(size)
            }
        }
    }

    companion object {
        const val RECENT = 0
    }
}
