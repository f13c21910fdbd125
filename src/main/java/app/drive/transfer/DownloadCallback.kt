package app.drive.transfer

/**
 * Progress of one Drive download: percent, file name, whether it is done, the TransferState
 * name, and the path of the copy once it is complete.
 */
fun interface DownloadCallback {
    fun onProgress(progress: Int, name: String, done: Boolean, status: String, path: String)
}
