/*
 * Puts the name and callback in FileOptionsBottomSheet2's shared companion fields, then returns a
 * new sheet. Each call overwrites the previous values.
 */
package com.fenvidor.reader.presentation.dialogs

import android.util.Log

object NameDialogFactory {
    fun create(name: String, operation: (String) -> Unit): FileOptionsBottomSheet2 {
        Log.e("menu dialog", "BottomSheetDialog:getInstance=>called")
        FileOptionsBottomSheet2.pathfile = name
        FileOptionsBottomSheet2.operation = operation
        return FileOptionsBottomSheet2()
    }
}
