/*
 * Puts the callback and text in PasteDialog's shared companion fields and returns a new dialog.
 * The next call overwrites both.
 */
package com.fenvidor.reader.presentation.dialogs

import android.util.Log

object TextDialogFactory {

    fun create(txt: String, operation: (Boolean) -> Unit): PasteDialog {
        Log.e("menu dialog", "BottomSheetDialog:getInstance=>called")
        PasteDialog.operation = operation
        PasteDialog.txt = txt
        return PasteDialog()
    }
}
