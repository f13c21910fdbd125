/*
 * Logs the path, then reaches FavWordDaoImpl through the view model's repository to delete rows by
 * path. Either cast throws ClassCastException if the runtime type differs.
 */
package app.favorites

import android.util.Log
import app.repository.FileLocalRepository
import com.fenvidor.reader.data.local.dao.FavWordDaoImpl
import com.fenvidor.reader.presentation.fragments.favoritesFilesFragment.FavoritesRoomFileViewModel

internal class DeleteFavoriteByPathAction(
    private val viewModel: FavoritesRoomFileViewModel,
    private val path: String
) {
    fun invoke() {
        Log.e("DElete", "use=>$path")

        ((viewModel.roomFileUseCase.repository as FileLocalRepository).dao as FavWordDaoImpl).deleteByPath(path)

    }
}
