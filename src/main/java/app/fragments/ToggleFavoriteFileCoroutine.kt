package app.fragments

import androidx.lifecycle.lifecycleScope
import androidx.room.withTransaction
import app.di.showToast
import app.repository.FileLocalRepository
import com.fenvidor.reader.R
import com.fenvidor.reader.data.local.dao.FavWordDaoImpl
import com.fenvidor.reader.data.local.entity.FavWordFile
import com.fenvidor.reader.data.local.entity.RecentWordFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The toast reflects the state read before the toggle, so "removed" shows when the file is
 * currently a favorite.
 */
suspend fun BaseBindingFragment<*>.toggleFavFileCoroutine(recentWordFile: RecentWordFile, favWordFile: FavWordFile?) {
    // Check if the file is already a favorite
    val isFavorite = favRoomFavFileViewModel.getFileById(recentWordFile.path) != null

    // If the file is a favorite, show a "Removed from favorite" toast
    if(isFavorite){
        // Launched on lifecycleScope, so the toast does not wait for the transaction and shows
        // even if the toggle fails.
        lifecycleScope.launch(Dispatchers.Main) {
            context?.let { // Only show the toast while the fragment is attached
                showToast(it, resources.getString(R.string.removed_from_fav))
            }
        }
    }else{
        lifecycleScope.launch(Dispatchers.Main) {
            context?.let { // Only show the toast while the fragment is attached
                showToast(it, resources.getString(R.string.added_to_fav))
            }
        }
    }

    // Toggle the favorite entry inside a Room transaction
    val dao = (favRoomFavFileViewModel.repository as FileLocalRepository).dao as FavWordDaoImpl
    // The toggle is rolled back if toggleFavDoc throws.
    dao.__db.withTransaction {
        dao.toggleFavDoc(favWordFile)
    }

}
