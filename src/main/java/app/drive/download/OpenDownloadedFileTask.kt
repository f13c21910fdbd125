/*
 * Opens a freshly downloaded Drive file in the reader on the main thread, at most once per shared
 * flag.
 */
package app.drive.download

import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenDownloadedFileTask(
    val downloadDone: Ref.BooleanRef,
    val fragment: DownloadDriveFilesFragment,
    val file: File,
    val fileName: String,
    val driveFileId: String,
) {
    suspend operator fun invoke() {
        // The flag is shared with the download callback, so a second success report finds it true
        // and opens nothing.
        if (!downloadDone.element) {
            withContext(Dispatchers.Main) {
                OpenDriveFileTask(
                    fragment = fragment,
                    driveFileId = driveFileId,
                    file = file,
                    newPath = fileName
                ).invoke()
            }
            downloadDone.element = true
        }

    }
}
