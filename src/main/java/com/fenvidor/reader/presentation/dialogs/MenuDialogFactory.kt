package com.fenvidor.reader.presentation.dialogs

import android.util.Log

/**
 * Stores the message and callback in MenuDialog's shared fields before constructing it, so the new
 * instance reads them.
 */
object MenuDialogFactory {

    fun create(s: String, l: (Boolean) -> Unit): MenuDialog {
        Log.e("menu dialog", "BottomSheetDialog:getInstance=>called")
        MenuDialog.operation = l
        MenuDialog.msg = s
        return MenuDialog()

    }

}
