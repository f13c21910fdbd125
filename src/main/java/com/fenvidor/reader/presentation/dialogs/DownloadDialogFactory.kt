/*
 * Stores the callback and file list in `DownloadProgressBottomSheet`'s companion fields, then
 * constructs the sheet. The sheet reads those fields directly, so each call replaces what the
 * previous call left.
 */
package com.fenvidor.reader.presentation.dialogs

import android.util.Log
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.DriveWordFileModel

object DownloadDialogFactory {
    fun newInstance(listToUpload: ArrayList<DriveWordFileModel>, operation: (String, String) -> Unit):DownloadProgressBottomSheet{
        Log.e("menu dialog","BottomSheetDialog:getInstance=>called")
        DownloadProgressBottomSheet.operation = operation
        DownloadProgressBottomSheet.listToDownload = listToUpload
        return DownloadProgressBottomSheet()
    }

}
