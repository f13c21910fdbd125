/*
 * Starts the fragment's Google Drive list observation when invoked.
 */
package app.drive.download

class DriveListObserverTask(val fragment: DownloadDriveFilesFragment) {
    suspend operator fun invoke() {
        fragment.observeGoogleDriveList()
    }
}
