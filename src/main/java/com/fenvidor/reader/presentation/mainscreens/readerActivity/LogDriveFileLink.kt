/*
 * Logs the current fileLink and, when BaseApplication.hlp is set, shares that link through
 * DriveFileManager.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity

import android.util.Log
import com.fenvidor.reader.core.BaseApplication
import app.drive.transfer.DriveFileManager

fun logDriveFileLink(activity: ReaderActivity) {
    Log.e("shareDriveFile", "---" + activity.fileLink)
    if (BaseApplication.hlp != null) {
        DriveFileManager.shareLinkViaIntent(activity, activity.fileLink)
    }
}
