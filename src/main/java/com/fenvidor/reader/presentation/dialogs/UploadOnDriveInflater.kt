package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.BottomDialogUploadFileOnDriveBinding

/**
 * Binding factory with the (inflater, parent, attachToParent) shape, for use where that function
 * type is expected.
 */
object UploadOnDriveInflater : (LayoutInflater, ViewGroup?, Boolean) -> BottomDialogUploadFileOnDriveBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ): BottomDialogUploadFileOnDriveBinding =
        BottomDialogUploadFileOnDriveBinding.inflate(p1, p2, p3)
}
