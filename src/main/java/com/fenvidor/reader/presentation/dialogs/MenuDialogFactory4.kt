/*
 * Builds a FileOptionsSheet after storing the name and callback in its class-level fields.
 */
package com.fenvidor.reader.presentation.dialogs

import android.util.Log

object MenuDialogFactory4 {
    fun create(name : String, operation : (String, String) -> Unit): FileOptionsSheet {
        Log.e("menu dialog", "BottomSheetDialog:getInstance=>called")
        // Each call replaces the values left by the previous call.
        FileOptionsSheet.name = name
        FileOptionsSheet.operation = operation
        return FileOptionsSheet()
    }
}
