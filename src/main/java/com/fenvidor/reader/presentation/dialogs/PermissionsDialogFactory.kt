package com.fenvidor.reader.presentation.dialogs

import android.util.Log

object PermissionsDialogFactory {
    fun createPermissionsDialog(from: String, operation: (Boolean) -> Unit): PermissionsDialog {
        Log.e("PermissionsDialog", "BottomSheetDialog:getInstance=>called----" + from)
        // Stored statically, so the newest call replaces the values for every PermissionsDialog
        // instance.
        PermissionsDialog.from = from
        PermissionsDialog.operation = operation
        return PermissionsDialog()
    }
}
