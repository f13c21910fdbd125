/*
 * Lets one View.OnClickListener class stand in for many click handlers: the tag picks the handler,
 * and target and argument are cast to the types that handler needs. A listener built with a tag
 * that does not fit its objects fails with ClassCastException only when clicked, not when created.
 * The adapters in this package use tags 0, 1 and 2 for bullet, text colour and text style rows.
 */
package app.dialogs.adapters

import app.drive.download.DriveFileAdapter
import app.drive.download.DriveFileGridHolder
import app.drive.download.DriveFileListHolder

import android.view.View

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.fenvidor.reader.presentation.dialogs.RenameDialog
import com.fenvidor.reader.presentation.dialogs.RenameDriveFileDialog
import com.fenvidor.reader.presentation.dialogs.models.BulletsModel
import com.fenvidor.reader.presentation.dialogs.models.TextColoModel

import kotlin.jvm.internal.Ref

import app.databinding.InputCardBinding
import app.databinding.TabPagerBinding

class TaggedClickListener(
    val target: Any?,
    val argument: Any?,
    val tag: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Tags 0 to 10 are the only ones handed out. The handler the merged listener had for any
        // other tag (ItemViewHolder.onItemClick of an app.items adapter) is not in the code.
        when (tag) {
            0 -> BulletViewHolder.onItemClick(target as BulletsAdapter, argument as BulletsModel, view)
            1 -> TextColorViewHolder.onItemClick(target as TextColorAdapter, argument as TextColoModel, view)
            2 -> TextStyleViewHolder.onItemClick(target as TextStyleAdapter, argument as TextColoModel, view)
            3 -> DriveFileListHolder.onItemClick(target as DriveFileAdapter, argument as DriveFileListHolder, view)
            4 -> DriveFileGridHolder.onRowClick(target as DriveFileAdapter, argument as DriveFileGridHolder, view)
            // Tag 5 ignores target and replays the click on imageView28, so that view's own
            // listener does the work.
            5 -> (argument as TabPagerBinding).imageView28.performClick()
            6 -> {
                // The wrapped listener runs first, and only then is the bar dismissed.
                val bar: BaseTransientBottomBar<*> = target as Snackbar
                (argument as View.OnClickListener).onClick(view)
                bar.dismiss();
                Unit
            }
            7 -> RenameDialog.focusEditTextOnClick(target as RenameDialog, argument as InputCardBinding, view)
            // Tags 8 and 10 take a Ref.ObjectRef as target, a holder whose element can still
            // change after the listener is built.
            8 -> RenameDialog.onSaveClick(target as Ref.ObjectRef<*>, argument as RenameDialog, view)
            9 -> RenameDriveFileDialog.onFocusRequested(target as RenameDriveFileDialog, argument as InputCardBinding, view)
            10 -> RenameDriveFileDialog.onConfirmClicked(target as Ref.ObjectRef<*>, argument as RenameDriveFileDialog, view)
            else -> throw IllegalArgumentException("No click handler for tag $tag")
        }
    }
}
