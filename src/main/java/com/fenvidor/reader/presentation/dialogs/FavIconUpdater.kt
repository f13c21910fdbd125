/*
 * Looks up the favourite record for the reader's current path through the dialog's view model,
 * then sets the favourite icon on the UI thread when a record exists.
 */
package com.fenvidor.reader.presentation.dialogs

import com.fenvidor.reader.R
import com.fenvidor.reader.data.local.entity.FavWordFile
import app.databinding.SettingsPanelBinding

class FavIconUpdater(
    private val fragment: ReaderMenuDialog,
    private val binding: SettingsPanelBinding
) {

    fun run() {
        // A null path skips the lookup, so the icon is left as it is.
        val favFile = ReaderMenuDialog.path?.let { filePath ->
            fragment.favFileViewModel.getFileById(filePath)
        }

        fragment.activity?.runOnUiThread {
            updateFavIcon(favFile)
        }
    }

    // Shows the favourite icon when the current file is in favourites
    private fun updateFavIcon(fav: FavWordFile?) {
        if (fav != null) {
            binding.iconTop.setImageResource(R.drawable.ic_fav_new)
        }
    }
}
