/*
 * Downloads the converted PDF only when the device is online. Offline, it shows a no-connection
 * toast. The saved file is named from the label text with its extension removed and ".pdf"
 * appended, and its final path is recorded.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity

import android.util.Log
import com.network.Resource
import com.network.ResponseData
import com.fenvidor.reader.R
import app.network.NetworkUtils
import app.fileops.downloadConvertedFile
import app.fileops.removeFileExtensionFromName
import app.di.showToast

internal suspend fun ReaderActivity.downloadConvertedResult(resource: Resource<ResponseData>) {
    if (NetworkUtils.isInternetConnected(this)) {
        downloadConvertedFile(
            this,
            resource.data?.filepath.toString(),
            removeFileExtensionFromName(binding.labelTwo.text.toString()) + ".pdf",
            { path ->
                storeLastDownloadedFile(
                    activity = this,
                    filePath = path
                )
            }
        )
    } else {
        showToast(this, resources.getString(R.string.no_internet_connection))
    }
}

private fun storeLastDownloadedFile(activity: ReaderActivity, filePath: String) {
    Log.e("downloadConvertedFile", "reader---- $filePath")
    // Saving under this key lets the most recent download be looked up later.
    activity.tinyDB.putString("lastdownloadedfile", filePath)
}
