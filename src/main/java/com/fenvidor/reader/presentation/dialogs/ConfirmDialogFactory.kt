/*
 * Writes `ConfirmDialog5`'s companion `from` and `operation`, then constructs the dialog, which
 * captures `operation` when it is built.
 */
package com.fenvidor.reader.presentation.dialogs

import android.util.Log

object ConfirmDialogFactory {
    fun newInstance(from: String, operation: (Boolean) -> Unit):ConfirmDialog5{
        Log.e("menu dialog","BottomSheetDialog:getInstance=>called")
        ConfirmDialog5.from = from
        ConfirmDialog5.operation = operation
        return ConfirmDialog5()
    }
}
