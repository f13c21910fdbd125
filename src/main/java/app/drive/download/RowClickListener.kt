package app.drive.download

import android.view.View
import app.databinding.CheckableItemBinding
import app.databinding.CheckableItemBinding2
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.DriveWordFileModel

/**
 * Row click of a Drive file: kind 0 goes to the list holder's onRowClick, any other kind to the
 * grid holder's onItemClick.
 */
class RowClickListener(
    val adapter: DriveFileAdapter,
    val item: DriveWordFileModel,
    val binding: Any,
    val holder: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (holder as DriveFileListHolder).onRowClick(item, binding as CheckableItemBinding2, view)
            else -> (holder as DriveFileGridHolder).onItemClick(item, binding as CheckableItemBinding, view)
        }
    }
}
