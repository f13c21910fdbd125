/*
 * Refreshes the fragment's drive file list from the application-wide helper, then updates the
 * screen on the main dispatcher. The fetch runs in whatever context load is called from, and the
 * helper gets a callback that routes access results to onGrantResult. A non-empty result is copied
 * into allFiles, counted into the empty state and filtered. An empty one shows the empty state
 * with a day or night icon, and both paths stop the refresh spinner.
 */
package app.drive.download

import android.util.Log
import com.fenvidor.reader.core.BaseApplication
import com.fenvidor.reader.presentation.mainscreens.mainActivity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DriveListLoader(
    private val fragment: DownloadDriveFilesFragment,
) {
    suspend fun load() {
        fragment.fileList.clear()
        try {
            // A null helper or a null result both become an empty list; on an exception the list
            // stays as cleared above, so the empty branch runs.
            fragment.fileList =
                BaseApplication.hlp?.listDriveFiles(isExp = { access ->
                    DriveListLoader.Companion.onGrantResult(fragment, access)
                })
                    ?: mutableListOf()
        } catch (e: Exception) {
            Log.e("Exceptiontest", "---exp-----${e.message}")
        }

        if (fragment.fileList.isNotEmpty()) {
            Log.e("drivefiles", "=>isNotEmpty")

            fragment.allFiles = fragment.fileList.toMutableList()

            withContext(Dispatchers.Main) {
                fragment.updateEmptyState(
                    if (fragment.fileList.size == 0) 0 else fragment.fileList.size,
                    "driveSetUp"
                )
                fragment.applyFilter()
                fragment.binding?.refreshLayout?.isRefreshing = false
            }

        } else {
            withContext(Dispatchers.Main) {
                Log.e("listDriveFiles", "null list")
                fragment.binding?.let {
                    fragment.updateEmptyState(0, "observer null")
                    if (fragment.tinyDB.getBoolean("NIGHT_MODE"))
                        it.icon.setImageResource(com.fenvidor.reader.R.drawable.empty_google_drive_dark)
                    else
                        it.icon.setImageResource(com.fenvidor.reader.R.drawable.empty_google_drive)
                }
                fragment.binding?.refreshLayout?.isRefreshing = false
            }
        }
    }

    companion object {
        /**
         * Only a true result asks the hosting activity to check Google permissions.
         */
        fun onGrantResult(fragment: DownloadDriveFilesFragment, granted: Boolean) {
            if (granted) {
                (fragment.activity as MainActivity?)?.checkForGooglePermissions()
            }
        }
    }
}
