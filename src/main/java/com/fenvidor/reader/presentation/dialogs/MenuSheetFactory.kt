/*
 * Builds a ConfirmDialog after storing its callback in ConfirmDialog's shared operation field, so
 * the callback is set before the instance exists.
 */
package com.fenvidor.reader.presentation.dialogs

import android.util.Log

object MenuSheetFactory {


    fun create(
        operation: (Boolean) -> Unit
    ): ConfirmDialog {
        Log.e("menu dialog", "BottomSheetDialog:getInstance=>called")
        ConfirmDialog.operation = operation


        return ConfirmDialog()
    }
}
