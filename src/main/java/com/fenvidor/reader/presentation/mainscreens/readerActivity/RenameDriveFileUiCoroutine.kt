package com.fenvidor.reader.presentation.mainscreens.readerActivity

import androidx.fragment.app.DialogFragment
import com.fenvidor.reader.R
import android.util.Log
import app.drive.download.DownloadDriveFilesFragment.Companion as DriveNameHolder
import app.di.showToast
import app.fileops.withFileNameReplaced

class RenameDriveFileUiCoroutine(
    private val readerActivity: ReaderActivity,
    private val newDriveFileName: String,
    private val ext: String,
    private val oldDriveFileName: String
) {
    /**
     * Must run on the main thread because it changes views and dismisses a dialog.
     * RenameDriveFileCoroutine switches to Dispatchers.Main first.
     */
    fun run() {
        showToast(
            readerActivity,
            readerActivity.resources.getString(R.string.renamed_success)
        )
        // Null when no dialog with tag "rename" is attached, and then there is nothing to dismiss.
        val fragment = readerActivity.supportFragmentManager.findFragmentByTag("rename") as DialogFragment?
        fragment?.dismiss()
        readerActivity.binding.labelTwo.text = newDriveFileName + ext
        DriveNameHolder.newNameDrive = newDriveFileName + ext
        // Appends the old drive file name to the message and logs it under the given tag
        Log.e(
            "newNameDrive",
            StringBuilder(readerActivity.oldDocumentsModel.path + "---- ${DriveNameHolder.newNameDrive}----").append(oldDriveFileName).toString()
        )
        // This reads DriveNameHolder.newNameDrive, so it must stay after that assignment. Only the
        // file name is changed. For example, "/x/old.docx" with old "old.docx" and new
        // "new.docx" gives "/x/new.docx".
        readerActivity.oldDocumentsModel.path =
            readerActivity.oldDocumentsModel.path.withFileNameReplaced(oldDriveFileName, DriveNameHolder.newNameDrive)
        readerActivity.isDriveFileRenamed=true
    }
}
