/*
 * Stores the path and callback in ConfirmDialog2's shared static fields, then returns a new
 * dialog; each call overwrites both values.
 */
package com.fenvidor.reader.presentation.dialogs

import android.util.Log

object FileMenuDialogFactory {

    fun create(
        path: String,
        operation: (Boolean) -> Unit
    ): ConfirmDialog2 {

        Log.e("menu dialog", "BottomSheetDialog:getInstance=>called")
        ConfirmDialog2.path = path
        ConfirmDialog2.operation = operation

        return ConfirmDialog2()
    }
}
