/*
 * Creates a MessageBottomSheet after writing the message and callback into its companion fields.
 * The new sheet reads the callback at construction and the message at binding.
 */
package com.fenvidor.reader.presentation.dialogs

import android.util.Log

object MessageSheetFactory {


    fun create(
        msg: String,

        operation: (Boolean) -> Unit
    ): MessageBottomSheet {
        Log.e("menu dialog", "BottomSheetDialog:getInstance=>called")
        MessageBottomSheet.operation = operation

        MessageBottomSheet.msg = msg
        return MessageBottomSheet()
    }
}
