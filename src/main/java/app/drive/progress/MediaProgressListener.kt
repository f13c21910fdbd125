/*
 * Adapts MediaHttpDownloader progress events: each event passes the stored (Boolean, String)
 * callback, together with the downloader, to a static DriveFileManager handler, which works out
 * what the callback receives.
 */
package app.drive.progress

import app.drive.transfer.DriveFileManager
import com.google.api.client.googleapis.media.MediaHttpDownloader
import com.google.api.client.googleapis.media.MediaHttpDownloaderProgressListener

/**
 * Hands each chunk of a download for opening to DriveFileManager.onDownloadProgress.
 */
class MediaProgressListener(
    private val callBack: (Boolean, String) -> Unit
) : MediaHttpDownloaderProgressListener {
    override fun progressChanged(downloader: MediaHttpDownloader) {
        DriveFileManager.onDownloadProgress(callBack, downloader)
    }
}
