/*
 * Fetches a share link for the bundle's drivefileid and stores it in fileLink.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity

import com.fenvidor.reader.core.BaseApplication

fun prepareDriveFileToShare(activity: ReaderActivity) {

    // A missing id is passed as "null", and a null link is stored as empty.
    BaseApplication.hlp?.shareDriveFile(activity, activity.bundle?.getString("drivefileid").toString(), "-") { activity.fileLink = it.orEmpty() }
}
