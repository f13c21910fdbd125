/*
 * Stores the callback and message in SavingDialog's companion, then returns a new SavingDialog
 * that reads the message when binding its listeners.
 */
package com.fenvidor.reader.presentation.dialogs

import android.util.Log

object SavingDialogFactory {
        fun create(msg: String, onClickSelected: (Boolean) -> Unit): SavingDialog {
            Log.e("menu dialog", "BottomSheetDialog:getInstance=>called")
            SavingDialog.operation = onClickSelected
            SavingDialog.msg = msg
            return SavingDialog()
        }
    }
