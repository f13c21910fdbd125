/*
 * Stores the callback, source, filename and enabled flag on FileActionDialog itself, then returns
 * a fresh FileActionDialog instance that reads them.
 */
package com.fenvidor.reader.presentation.dialogs

object ReaderDialogFactory {

    fun createDialog(
        from: String,
        filename: String,
        isAlzEnabled: Boolean,
        operation: (Boolean) -> Unit,
    ): FileActionDialog {
        FileActionDialog.apply {
            this.operation = operation
            this.from = from
            this.filename = filename
            isShow = isAlzEnabled
        }
        return FileActionDialog()
    }

}
