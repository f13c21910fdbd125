/*
 * Deletes one favorite by converting its FavWordFile to a RecentWordFile and passing it to the
 * fragment's deleteSingle.
 */
package app.favorites

import com.fenvidor.reader.data.local.entity.FavWordFile
import com.fenvidor.reader.data.mapper.toRecWordFile

internal class DeleteFavoriteAction(
    private val fragment: FavouritesFragment,
    private val favFile: FavWordFile
) {
    fun invoke() {
        fragment.deleteSingle(favFile.toRecWordFile())
    }
}
