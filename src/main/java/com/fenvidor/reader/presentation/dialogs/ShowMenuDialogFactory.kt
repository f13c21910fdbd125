/*
 * Stores the tab, path and callback in `FileOptionsDialog`'s companion fields, then constructs the
 * dialog; each call overwrites the values left by the previous one.
 */
package com.fenvidor.reader.presentation.dialogs

import android.util.Log
import analytics.events.FileTab

object ShowMenuDialogFactory {

    fun newInstance(show: FileTab, path: String, operation: (String, String) -> Unit):FileOptionsDialog{
        Log.e("menu dialog","BottomSheetDialog:getInstance=>called")
        FileOptionsDialog.show = show
        FileOptionsDialog.path = path
        FileOptionsDialog.operation = operation
        return FileOptionsDialog()
    }

}
