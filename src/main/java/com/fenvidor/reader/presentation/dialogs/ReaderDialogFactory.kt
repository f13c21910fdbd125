package com.fenvidor.reader.presentation.dialogs

object ReaderDialogFactory {

    fun createDialog(
        from: String,
        filename: String,
        isAlzEnabled: Boolean,
        operation: (Boolean) -> Unit,
    ): ReaderFileDialog {
        // Sets shared companion fields before construction, so the latest call's values apply.
        ReaderFileDialog.apply {
            this.operation = operation
            this.from = from
            this.filename = filename
            isShow = isAlzEnabled
        }
        return ReaderFileDialog()
    }

}
