/*
 * Adapts MediaHttpUploader progress events for uploads. The callback, name parts, local file, MIME
 * type and optional target folder are fixed once per upload. On every event they are handed,
 * together with the uploader, to a static DriveFileManager handler. folderId may be null and is
 * passed on as it is.
 */
package app.drive.transfer

import com.google.api.client.googleapis.media.MediaHttpUploader
import com.google.api.client.googleapis.media.MediaHttpUploaderProgressListener
import java.io.File

/**
 * Hands each step of a resumable upload to DriveFileManager.onUploadProgress.
 */
class UploadProgressListener(
    private val progress: UploadCallback,
    private val removeDocSuffix: String,
    private val fileExt: String,
    private val name: String,
    private val filePath: File,
    private val fileMimeType: String,
    private val folderId: String?
) : MediaHttpUploaderProgressListener {
    override fun progressChanged(uploader: MediaHttpUploader) {
        DriveFileManager.onUploadProgress(
            progress, removeDocSuffix, fileExt, name, filePath, fileMimeType, folderId, uploader
        )
    }
}
