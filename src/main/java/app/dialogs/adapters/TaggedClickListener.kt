package app.dialogs.adapters

import app.drive.download.DriveFileAdapter
import app.drive.download.DriveFileGridHolder
import app.drive.download.DriveFileListHolder

import app.home.HomeFragment

import app.items.ItemAdapter
import app.items.ItemViewHolder

import android.view.View

import com.google.android.material.snackbar.i_2
import com.google.android.material.snackbar.k_2
import com.fenvidor.reader.presentation.dialogs.RenameDialog
import com.fenvidor.reader.presentation.dialogs.RenameDriveFileDialog
import com.fenvidor.reader.presentation.dialogs.models.BulletsModel
import com.fenvidor.reader.presentation.dialogs.models.TextColoModel

import kotlin.jvm.internal.Ref

import app.databinding.InputCardBinding
import app.databinding.TabPagerBinding

/**
 * One listener class serves many views. tag selects the handler and how target and argument are
 * cast, so a tag paired with the wrong objects throws ClassCastException on click.
 */
class TaggedClickListener(
    val target: Any?,
    val argument: Any?,
    val tag: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any tag outside 0 to 10 is routed to the item adapter handler.
        when (tag) {
            0 -> BulletViewHolder.onItemClick(target as BulletsAdapter, argument as BulletsModel, view)
            1 -> TextColorViewHolder.onItemClick(target as TextColorAdapter, argument as TextColoModel, view)
            2 -> TextStyleViewHolder.onItemClick(target as TextStyleAdapter, argument as TextColoModel, view)
            3 -> DriveFileListHolder.onItemClick(target as DriveFileAdapter, argument as DriveFileListHolder, view)
            4 -> DriveFileGridHolder.onRowClick(target as DriveFileAdapter, argument as DriveFileGridHolder, view)
            5 -> HomeFragment.onMenuClicked(target as HomeFragment, argument as TabPagerBinding, view)
            6 -> {
                // The wrapped listener runs first, and only then is a(1) called on the bar.
                val bar: i_2 = target as k_2
                (argument as View.OnClickListener).onClick(view)
                bar.a(1);
                Unit
            }
            7 -> RenameDialog.focusEditTextOnClick(target as RenameDialog, argument as InputCardBinding, view)
            8 -> RenameDialog.onSaveClick(target as Ref.ObjectRef<*>, argument as RenameDialog, view)
            9 -> RenameDriveFileDialog.onFocusRequested(target as RenameDriveFileDialog, argument as InputCardBinding, view)
            10 -> RenameDriveFileDialog.onConfirmClicked(target as Ref.ObjectRef<*>, argument as RenameDriveFileDialog, view)
            else -> ItemViewHolder.onItemClick(target as ItemAdapter, argument as ItemViewHolder, view)
        }
    }
}
