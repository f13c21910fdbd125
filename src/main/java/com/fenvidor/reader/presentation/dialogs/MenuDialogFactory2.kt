/*
 * Stores the tab, path and callback in FileOptionsBottomSheet's companion fields, which every
 * instance shares, then returns a new sheet. A later create call replaces all three values.
 */
package com.fenvidor.reader.presentation.dialogs

import android.util.Log
import analytics.events.FileTab

object MenuDialogFactory2 {

    fun create(show: FileTab, path: String, operation: (String, String) -> Unit): FileOptionsBottomSheet {
        Log.e("menu dialog", "BottomSheetDialog:getInstance=>called")
        FileOptionsBottomSheet.show = show
        FileOptionsBottomSheet.path = path
        FileOptionsBottomSheet.operation = operation
        return FileOptionsBottomSheet()
    }
}
