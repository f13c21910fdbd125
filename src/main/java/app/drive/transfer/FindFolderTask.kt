/*
 * Looks up the user's Drive for a folder named WORD_READER that is not in the trash and returns
 * the ID of the first match, or an empty string when none exists.
 */
package app.drive.transfer

import android.util.Log

class FindFolderTask(private val driveHolder: DriveFileManager) {

    suspend fun findFolderId(): String {
        try {
            val result = driveHolder.driveService.files().list()
                .setSpaces("drive")
                .setQ("mimeType='application/vnd.google-apps.folder' and name='WORD_READER' and trashed=false")
                .execute()
            Log.e("checkDatabaseFolderIdCheck", "driveSetUp:WORD_READER =  " + result.files.size)

            if (result.files != null && result.files.size > 0) {
                for (f in result.files) {
                    Log.e("checkDatabaseFolderIdCheck", f.name)
                    // Only the first listed folder's ID is returned, so if several folders share
                    // the name, which one wins depends on the order Drive lists them.
                    return f.id
                }
            }
        } catch (e: Exception) {
            // Any failure is logged and rethrown, so callers can tell it apart from a missing
            // folder.
            e.printStackTrace()
            Log.e("ExceptionPRoMAx", "exceptionOcuured-------->" + e.message)
            throw e
        }
        // Reached only when the query succeeded but matched no folder.
        return ""
    }
}
