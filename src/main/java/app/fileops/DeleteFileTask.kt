/*
 * Deletes the wrapped file and logs at error level whether the deletion succeeded.
 */
package app.fileops

import android.util.Log
import java.io.File

class DeleteFileTask(val file: File) {
    suspend fun run() {
        // File.delete signals failure by returning false.
        if (file.delete()) {
            Log.e("deleteFile", "CoroutineScope--------deleted")
        } else {
            Log.e("deleteFile", "CoroutineScope--------not deleted")
        }
    }
}
