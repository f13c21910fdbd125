package com.fenvidor.reader.presentation.dialogs

import android.util.Log
import java.util.ArrayList

object UploadDialogFactory {
    fun createUploadDialog(
        listToUpload: ArrayList<*>,
        operation: (Boolean, String) -> Unit,
    ): UploadProgressBottomSheet {
        Log.e("menu dialog", "BottomSheetDialog:getInstance=>called")
        // The callback and list are set on shared fields of UploadProgressBottomSheet, so the
        // latest call wins for every instance.
        UploadProgressBottomSheet.operation = operation
        UploadProgressBottomSheet.listToUpload = listToUpload
        return UploadProgressBottomSheet()
    }
}
