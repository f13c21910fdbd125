/*
 * Renames a drive file through the application helper, then moves to the main thread to update the
 * reader screen.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity

import com.fenvidor.reader.core.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RenameDriveFileCoroutine(
    private val tId: String,
    private val newDriveFileName: String,
    private val ext: String,
    private val readerActivity: ReaderActivity,
    private val oldDriveFileName: String
) {
    suspend fun run() {
        // With a null helper the rename is skipped, yet the UI step below still runs.
        BaseApplication.hlp?.renameFile(
            tId, newDriveFileName,
            ext.lowercase()
        )
        withContext(Dispatchers.Main) {
            RenameDriveFileUiCoroutine(readerActivity, newDriveFileName, ext, oldDriveFileName).run()
        }
    }
}
