/*
 * Downloads the PDF produced by a successful conversion and records where it was saved. The file
 * is named from the source model's name with ".pdf" appended after removeFileExtensionFromName.
 * The save location is stored under "lastdownloadedfile".
 */
package allfiles

import android.util.Log
import app.fileops.downloadConvertedFile
import app.fileops.removeFileExtensionFromName
import com.network.Resource
import com.network.ResponseData
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel

class ConvertedFileDownloadCoroutine(
    private val fragment: AllFilesFragment,
    private val resource: Resource<*>,
    private val recentModel: RecentModel
) {
    suspend fun run() {
        // Returns without downloading once the fragment has no context.
        val context = fragment.context ?: return
        val data = resource.data as ResponseData?
        val filePath = data?.filepath
        // The completion callback receives the downloaded path and hands it to
        // storeLastDownloadedFile.
        downloadConvertedFile(
            context,
            filePath.toString(),
            removeFileExtensionFromName(recentModel.name.toString()) + ".pdf",
            { downloadedPath -> storeLastDownloadedFile(fragment, downloadedPath) }
        )
    }
    companion object {
        /**
         * Each call overwrites the value under "lastdownloadedfile", so only the most recent
         * download's path is kept.
         */
        fun storeLastDownloadedFile(fragment: AllFilesFragment, filePath: String) {
            Log.e("downloadConvertedFile", "---- $filePath")
            val tinyDB = fragment.tinyDB
            tinyDB.putString("lastdownloadedfile", filePath)
        }
    }

}
