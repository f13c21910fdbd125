/*
 * Passes the file list and the two-string result callback to UploadProgressBottomSheet by
 * assigning its class-level fields, then returns a new sheet. Each call overwrites the values left
 * by the previous one.
 */
package com.fenvidor.reader.presentation.dialogs

import android.util.Log
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel
import java.util.ArrayList

object UploadDialogFactory {
    fun createUploadDialog(
        files: ArrayList<RecentModel>,
        onResult: (String, String) -> Unit,
    ): UploadProgressBottomSheet {
        Log.e("menu dialog", "BottomSheetDialog:getInstance=>called")
        UploadProgressBottomSheet.operation = onResult
        UploadProgressBottomSheet.listToUpload = files
        return UploadProgressBottomSheet()
    }
}
