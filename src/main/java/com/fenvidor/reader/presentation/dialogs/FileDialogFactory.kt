/*
 * Stores the path and selection callback in ReaderMenuDialog's companion properties, then returns
 * a new ReaderMenuDialog, so each call overwrites the previous values.
 */
package com.fenvidor.reader.presentation.dialogs

import android.util.Log

object FileDialogFactory {
    fun create(path:String, onClickSelected: (String, String?) -> Unit): ReaderMenuDialog {
        Log.e("menudialog", "BottomSheetDialog:getInstance=>called")
        ReaderMenuDialog.path = path
        ReaderMenuDialog.operation = onClickSelected
        return ReaderMenuDialog()
    }
}
