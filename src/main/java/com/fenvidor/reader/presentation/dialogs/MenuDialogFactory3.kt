/*
 * Puts a recent file into RecentFileMenuDialog's static obj field, then returns a new dialog that
 * reads it when it binds its views.
 */
package com.fenvidor.reader.presentation.dialogs

import android.util.Log
import com.fenvidor.reader.data.local.entity.RecentWordFile

object MenuDialogFactory3 {
    fun createMenuDialog(obj: RecentWordFile): RecentFileMenuDialog {
        Log.e("menu dialog", "BottomSheetDialog:getInstance=>called" + obj.name)
        RecentFileMenuDialog.obj = obj
        return RecentFileMenuDialog()
    }
}
