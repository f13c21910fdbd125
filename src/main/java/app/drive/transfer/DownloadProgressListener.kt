/*
 * Adapts MediaHttpDownloader progress events for downloads. The callback, file name, optional
 * destination file, DriveFileManager instance, context and suffix are fixed once per download. On
 * every event they are passed, together with the downloader, to a static handler.
 */
package app.drive.transfer

import android.content.Context
import com.google.api.client.googleapis.media.MediaHttpDownloader
import com.google.api.client.googleapis.media.MediaHttpDownloaderProgressListener
import java.io.File

/**
 * Hands each chunk of a download to DriveFileManager.onDownloadExternalProgress.
 */
class DownloadProgressListener(
    private val progress: DownloadCallback,
    private val nameFile: String,
    private val file: File?,
    private val driveFileManager: DriveFileManager,
    private val context: Context,
    private val suffix: String
) : MediaHttpDownloaderProgressListener {
    override fun progressChanged(downloader: MediaHttpDownloader) {
        DriveFileManager.onDownloadExternalProgress(
            progress, nameFile, file, driveFileManager, context, suffix, downloader
        )
    }
}
