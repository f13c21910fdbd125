/*
 * Looks up the sheet's shared path through the dialog's view model and shows the favourite icon if
 * a record comes back. It then stores the path's extension on the dialog.
 */
package com.fenvidor.reader.presentation.dialogs

import com.fenvidor.reader.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PathIconUpdater(private val dialog: FileOptionsBottomSheet) {

    suspend operator fun invoke() {

        // The result is true only when the path is non-null and the lookup returns a non-null
        // record.
        val isFavorite = FileOptionsBottomSheet.path?.let {
            dialog.viewModel.getFileById(it)
        } != null
        if (isFavorite) {
            // View updates are moved to the main dispatcher, since this suspend function may be
            // running on another one.
            withContext(Dispatchers.Main) {
                dialog.binding?.apply {
                    icon?.setImageResource(R.drawable.favorite_icon)
                }
            }
        }
        // For "docs/a.pdf" this gives ".pdf", a name with no extension gives ".", and a null path
        // gives ".null".
        val ext = ".${FileOptionsBottomSheet.path?.let { File(it).extension }}"
        dialog.fileExtension = ext
    }


}
