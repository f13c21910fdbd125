/*
 * Reads the drive file's details from the reader activity's bundle and, if the device is online,
 * opens a downloading bottom sheet for that single file; when offline, it shows a no-internet
 * toast on the UI thread.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity

import android.util.Log
import com.fenvidor.reader.R
import com.fenvidor.reader.presentation.dialogs.RecentFileMenuDialog
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.DriveWordFileModel
import java.io.File
import app.network.NetworkUtils
import app.di.showToast
import app.fileops.extractFileExtension
import app.fileops.formatFileSize
import app.fileops.toFormattedDate

class ShowDriveFileBottomSheetCoroutine(private val readerActivity: ReaderActivity) {
    fun run() {
        // Appends the drive file id to the message and logs it under the given tag
        Log.e(
            "downloadFileToExternal",
            StringBuilder("+>  ${RecentFileMenuDialog.obj?.name}:::" +
                    " ${readerActivity.bundle?.getString("newpath")}:::" +
                    " ${readerActivity.bundle?.getString("filePath")}::: ").append(readerActivity.bundle?.getString("drivefileid")).toString()
        )

        val nPath = readerActivity.bundle?.getString("newpath")
        val filePath = readerActivity.bundle?.getString("filePath")
        // A missing id becomes the text "null", not a Kotlin null.
        val driveId = readerActivity.bundle?.getString("drivefileid").toString()

        // This is null without a filePath, and File.lastModified returns 0 for a file that does
        // not exist.
        val lastModified = filePath?.let { File(it).lastModified().toFormattedDate() }
        Log.e("lifecycleScope","$lastModified")
        if (NetworkUtils.isInternetConnected(readerActivity)){
            // Size and date are measured on the local filePath, while the model's path and
            // extension come from newpath.
            val metaSize= filePath?.let { formatFileSize(File(it).length()) }
            // The drive id fills both of the last two fields.
            val docModel=DriveWordFileModel(nPath,extractFileExtension(nPath.toString()),
                metaSize,lastModified,driveId,driveId)
            readerActivity.showDownloadingBS(arrayListOf(docModel))
        }else{
            readerActivity.getActivity()?.runOnUiThread {
                showDriveToast(readerActivity)
            }
        }
    }

    companion object {
        /**
         * Shows the no-internet message; run calls it inside runOnUiThread.
         */
        fun showDriveToast(activity: ReaderActivity)
        {
            showToast(
                activity,
                activity.resources.getString(R.string.no_internet)
            )
        }
    }
}
