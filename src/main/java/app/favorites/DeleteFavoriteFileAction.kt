/*
 * Reaches the concrete FavWordDaoImpl through the view model's repository with two unchecked casts
 * and passes the held FavWordFile to its addFile. Either cast throws ClassCastException when the
 * runtime type differs.
 */
package app.favorites

import app.repository.FileLocalRepository
import com.fenvidor.reader.data.local.dao.FavWordDaoImpl
import com.fenvidor.reader.data.local.entity.FavWordFile
import com.fenvidor.reader.presentation.fragments.favoritesFilesFragment.FavoritesRoomFileViewModel

internal class DeleteFavoriteFileAction(
    private val viewModel: FavoritesRoomFileViewModel,
    private val file: FavWordFile
) {
    fun invoke() {
        ((viewModel.roomFileUseCase.repository as FileLocalRepository).dao as FavWordDaoImpl).addFile(file)
    }
}
