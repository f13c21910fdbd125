/*
 * Toggles a document's favorite state based on whether the favorites store already holds an entry
 * for its path. The store is reached through a Lazy view model, which is created on first access.
 * Adding inserts the given FavWordFile, and removing deletes it by the recent file's path. Either
 * way, a matching toast is then posted to the UI thread.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity

import androidx.lifecycle.viewModelScope
import com.fenvidor.reader.R
import com.fenvidor.reader.data.local.entity.FavWordFile
import com.fenvidor.reader.data.local.entity.RecentWordFile
import com.fenvidor.reader.presentation.fragments.favoritesFilesFragment.FavoritesRoomFileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.di.showToast

internal suspend fun ReaderActivity.addToFavoritesAction(
    obj: RecentWordFile,
    favouriteWordFile: FavWordFile,
    favFileViewModelDelegate: Lazy<FavoritesRoomFileViewModel>
) {

    // Only obj.path is used for the lookup and the removal, so favouriteWordFile is expected to
    // describe the same file.
    if (favFileViewModelDelegate.value.getFileById(obj.path) == null) {

        val favFileViewModel = favFileViewModelDelegate.value
        // The insert is launched without being awaited, so the "added" toast can appear before the
        // row is written.
        favFileViewModel.viewModelScope.launch(Dispatchers.IO) {
            favFileViewModel.insertFavoriteFile(favouriteWordFile)
        }

        // The suspend function may resume off the main thread, so the toast is posted to the UI
        // thread. If getActivity() returns null, no toast is shown.
        getActivity()?.runOnUiThread {
            showFavoriteAddedToast(this)
        }

    } else {
        favFileViewModelDelegate.value.removeFileFromFav(
            obj.path,
            favFileViewModelDelegate.value
        )

        getActivity()?.runOnUiThread {
            showFavoriteRemovedToast(this)
        }
    }
}

private fun showFavoriteAddedToast(activity: ReaderActivity) {
    showToast(
        activity.getActivity(),
        activity.resources.getString(R.string.shortcutadded)
    )
}

private fun showFavoriteRemovedToast(activity: ReaderActivity) {
    showToast(
        activity.getActivity(),
        activity.resources.getString(R.string.shortcut_removed)
    )
}
