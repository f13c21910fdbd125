/*
 * Downloads a Drive file by id into a "Word Reader" folder under the app's external cache and
 * opens it in the reader. If a copy with that name is already there, it opens that copy at once on
 * the main thread. Otherwise it streams the Drive media request into the file. A callback then
 * either opens the file through OpenDownloadedFileTask or closes the "OPENING" dialog; both the
 * progress listener and the failure path call it. The shared BooleanRef keeps one download from
 * opening the file twice.
 */
package app.drive.download

import android.util.Log
import app.drive.progress.MediaProgressListener
import com.fenvidor.reader.core.BaseApplication
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

class DownloadFileToExternalTask(
    val fragment: DownloadDriveFilesFragment,
    val fileName: String,
    val driveFileId: String,
) {
    suspend operator fun invoke() {
        val file = File(fragment.context?.externalCacheDir, "Word Reader")
        if (!file.exists()) file.mkdir()

        val file1 = File(file, "$fileName")
        // Names that resolve outside the folder are turned away. For example, "../a.docx" resolves
        // to the cache directory plus "a.docx", which lacks the "Word Reader/" prefix, so nothing
        // is written or opened.
        if (!file1.canonicalPath.startsWith(file.canonicalPath + File.separator)) {
            Log.e("DownloadState", "downloadFileToExternal: invalid file name " + fileName)
            return
        }

        fragment.tempFile = file1

        // A cached copy with this name is reused without contacting Drive.
        if (file1.exists()) {
            withContext(Dispatchers.Main) {
                OpenDriveFileTask(
                    fragment = fragment,
                    driveFileId = driveFileId,
                    file = file1,
                    newPath = fileName
                ).invoke()
            }


        } else {
            val downloadDone = Ref.BooleanRef()
            downloadDone.element = file1.exists()
            val helper = BaseApplication.hlp
            if (helper != null) {
                // The path "OPENING_CANCELED" closes the dialog, and a true status opens the file.
                // A false status with any other path does nothing.
                val callBack: (Boolean, String) -> Unit = { status, path ->
                    if (path == "OPENING_CANCELED") {
                        Log.e("OPENING_CANCELED","=>"+fileName)
                        (fragment.childFragmentManager.findFragmentByTag("OPENING") as DialogFragment?)?.dismiss()
                    }
                    if (status) {
                        // Opening runs in the fragment's lifecycle scope, so it is dropped if that
                        // scope is cancelled.
                        fragment.lifecycleScope.launch {
                            OpenDownloadedFileTask(
                                downloadDone = downloadDone,
                                fragment = fragment,
                                file = file1,
                                fileName = fileName,
                                driveFileId = driveFileId,
                            ).invoke()
                        }

                    }
                }

                Log.e("DownloadState", "downloadFileToExternal: else called$"+file1.path)
                try {

                    val request = helper.driveService.files().get(driveFileId)
                    val downloader = request.mediaHttpDownloader
                    // progress updates report completion through the same callback
                    downloader.setProgressListener(MediaProgressListener(callBack))
                    // The stream is closed even when the download throws.
                    FileOutputStream(file1).use { outputStream -> request.executeMediaAndDownloadTo(outputStream) }
                } catch (e: Throwable) {
                    Log.d("chekObserver", "restore: imageeee Failedd: ${e.message}  ")
                    // The partial file is removed so that a later attempt does not take it for a
                    // cached copy and open it.
                    file1.delete()
                    // A failed download closes the opening dialog and says so; a cancel has closed
                    // it already.
                    if (e !is CancellationException) withContext(Dispatchers.Main) {
                        fragment.isIdle = true
                        callBack(false, "OPENING_CANCELED")
                        showFailureToast(fragment)
                    }
                }
            }

        }
    }
}
