/*
 * Base for view models that remove a file's path from the favorites or recent lists, with each
 * removal run off the main thread on Dispatchers.IO.
 */
package com.fenvidor.reader.presentation.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvidor.reader.presentation.fragments.favoritesFilesFragment.FavoritesRoomFileViewModel
import com.fenvidor.reader.presentation.fragments.recentFilesFragment.RecentRoomViewModel
import app.favorites.DeleteFavoriteByPathAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseViewModel(private val applicationContext: Context) : ViewModel() {



    fun removeFileFromFav(path: String,model: FavoritesRoomFileViewModel) {
        // The inner launch uses the favorites model's scope, so once started the deletion outlives
        // this view model and stops only if that model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            // The removal itself runs in the favorites view model's own scope
            model.viewModelScope.launch(Dispatchers.IO) { DeleteFavoriteByPathAction(model,path).invoke() }
        }
    }

    fun removeFileFromRecents(path: String,recentFiles: RecentRoomViewModel) {
        viewModelScope.launch(Dispatchers.IO) {
            recentFiles.deleleteUser(path)
        }
    }
}
