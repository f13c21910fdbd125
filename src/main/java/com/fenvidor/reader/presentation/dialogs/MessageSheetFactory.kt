package com.fenvidor.reader.presentation.dialogs

import android.util.Log
import app.common.BooleanCallback

object MessageSheetFactory {


    /**
     * Writes msg and callback into MessageBottomSheet's shared fields, then returns a new sheet.
     */
    fun create(
        msg: String,

        operation: BooleanCallback
    ): MessageBottomSheet? {
        Log.e("menu dialog", "BottomSheetDialog:getInstance=>called")
        MessageBottomSheet.operation = operation

        MessageBottomSheet.msg = msg
        return MessageBottomSheet()
    }
}
