/*
 * Shows a deleting message sheet, deletes the open document on Dispatchers.IO, and passes the
 * result to launchDeleteCoroutine, which moves back to Main to navigate.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity

import androidx.lifecycle.lifecycleScope
import com.fenvidor.reader.R
import com.fenvidor.reader.data.mapper.toRecWordFile
import com.fenvidor.reader.data.mapper.toRecentModel
import com.fenvidor.reader.presentation.dialogs.MessageBottomSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun showDeleteDialog(activity: ReaderActivity) {

        val string = activity.resources.getString(R.string.delete_message)
        // Singular wording, since only one document is deleted here
        val newString = string.replace("files", "file")
        // The sheet is kept in deletingDialog, and its callback does nothing.
        activity.deletingDialog = MessageBottomSheet.getInstance(newString) {
        }
        activity.deletingDialog?.show(activity.supportFragmentManager, "delete")
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // The document model is mapped to a recent model and then to the file type that
            // deleteSingle takes.
            val file = activity.oldDocumentsModel.toRecentModel().toRecWordFile()
            activity.deleteSingle(file) { launchDeleteCoroutine(activity, it) }
        }

}
