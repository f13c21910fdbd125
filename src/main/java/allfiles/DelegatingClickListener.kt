/*
 * Forwards one argument plus four captured values to one of several handlers, chosen by the
 * integer kind: a list row click, a grid card click, or a trash or restore step run once a scan
 * finishes. The casts in each branch decide what the fields must hold; a value of the wrong type
 * throws ClassCastException when the listener is invoked.
 */
package allfiles

import android.content.Context
import android.view.View
import app.databinding.CheckableItemBinding
import app.databinding.CheckableItemBinding2
import app.fileops.restoreAfterScan
import app.fileops.trashAfterScan
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel
import java.io.File

// The kind selects which captured callback runs; the captured values are read accordingly.
internal class DelegatingClickListener(
    private val kind: Int,
    private val field0: Any?,
    private val field1: Any?,
    private val field2: Any?,
    private val field3: Any?
) : (Any?) -> Any? {

    // Grid item card click
    internal constructor(
        adapter: FileListAdapter,
        model: RecentModel,
        binding: CheckableItemBinding,
        holder: GridItemViewHolder
    ) : this(1, adapter, binding, model, holder)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            RecentViewHolder.onItemClick(
                field0 as FileListAdapter,
                field1 as RecentViewHolder,
                field2 as RecentModel,
                field3 as CheckableItemBinding2,
                p1 as View
            )
        }
        // Field1 is read as the binding and field2 as the model, which is the order the secondary
        // constructor stores them in.
        1 -> {
            GridItemViewHolder.onCardClick(
                field0 as FileListAdapter,
                field2 as RecentModel,
                field1 as CheckableItemBinding,
                field3 as GridItemViewHolder,
                p1 as View
            )
        }
        // Here p1 must be a Boolean, and field3 is the callback passed on to the trash step.
        3 -> {
            trashAfterScan(
                field0 as File,
                field1 as File,
                field2 as Context,
                field3 as (Any?) -> Any?,
                p1 as Boolean
            )
        }
        else -> {
            // Every kind other than 0, 1 and 3 ends up here, so kind 2 or any unknown value runs
            // the restore path.
            restoreAfterScan(
                field0 as String,
                field1 as File,
                field2 as Context,
                field3 as (Any?) -> Any?,
                p1 as Boolean
            )
        }
    }
}
