/*
 * Hands a local copy of a Drive file to the reader screen. It marks the fragment idle and closes
 * the "OPENING" dialog if one is showing. It then starts ReaderActivity through the fragment's
 * launcher, with the path, name and Drive id as extras.
 */
package app.drive.download

import android.content.Intent
import android.util.Log
import androidx.fragment.app.DialogFragment
import com.fenvidor.reader.presentation.mainscreens.readerActivity.ReaderActivity
import java.io.File

class OpenDriveFileTask(
    val fragment: DownloadDriveFilesFragment,
    val driveFileId: String,
    val file: File,
    val newPath: String,
) {
    suspend operator fun invoke() {
        fragment.isIdle=true
        (fragment.childFragmentManager.findFragmentByTag("OPENING") as DialogFragment?)?.dismiss()
        Log.e("objValues","--------DD=="+driveFileId)
        // newpath carries the Drive file name, while filePath holds the cached copy's full path.
        fragment.readerLauncher.launch(
            Intent(fragment.activity, ReaderActivity::class.java)
                .putExtra("filePath", file?.path)
                .putExtra("inapp", "yes")
                .putExtra("newpath",newPath)
                .putExtra("fromdrive",true)
                .putExtra("drivefileid",driveFileId)
                // The reader fetches the file's share link for its menu only for this flag.
                .putExtra("DriveFlag", "click_drive"))
    }
}
