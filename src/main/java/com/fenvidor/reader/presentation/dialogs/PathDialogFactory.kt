package com.fenvidor.reader.presentation.dialogs

import android.util.Log

/**
 * Writes the path and two-string callback into ReaderOptionsDialog's static fields, then returns a
 * new ReaderOptionsDialog.
 */
object PathDialogFactory {

    fun create(path: String, l: (String, String) -> Unit): ReaderOptionsDialog {
        Log.e("menu dialog", "BottomSheetDialog:getInstance=>called")
        ReaderOptionsDialog.path = path
        ReaderOptionsDialog.operation = l
        return ReaderOptionsDialog()
    }

}
