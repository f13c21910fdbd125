package app.drive.transfer

/**
 * Progress of one Drive upload: folder id, percent, file name, whether it is done, and the
 * TransferState name.
 */
fun interface UploadCallback {
    fun onProgress(folderId: String, progress: Int, name: String, done: Boolean, status: String)
}
