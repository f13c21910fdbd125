package com.fenvidor.reader.presentation.dialogs

import android.util.Log
import app.common.BooleanCallback

object MenuSheetFactory {


    /**
     * Replaces the shared ConfirmDialog.operation, then returns a new ConfirmDialog.
     */
    fun create(
        operation: BooleanCallback
    ): ConfirmDialog {
        Log.e("menu dialog", "BottomSheetDialog:getInstance=>called")
        ConfirmDialog.operation = operation


        return ConfirmDialog()
    }
}
