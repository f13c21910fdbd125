/*
 * Dismisses the child dialog tagged "delete" if one is showing, then passes the file to the
 * fragment's inFormAllFiles with two empty strings and "isdelete".
 */
package app.favorites

import androidx.fragment.app.DialogFragment
import com.fenvidor.reader.data.local.entity.RecentWordFile

internal class DismissDeleteDialogAction(
    private val fragment: FavouritesFragment,
    private val recentFile: RecentWordFile
) {
    fun invoke() {
        (fragment.childFragmentManager.findFragmentByTag("delete") as DialogFragment?)?.dismiss()
        fragment.inFormAllFiles(recentFile,"","","isdelete")
    }
}
