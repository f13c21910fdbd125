/*
 * Inflates BottomDialogUploadFileOnDriveBinding as a function object, so it can be passed wherever
 * a three-argument binding inflater is expected.
 */
package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.BottomDialogUploadFileOnDriveBinding

object UploadOnDriveInflater : (LayoutInflater, ViewGroup?, Boolean) -> BottomDialogUploadFileOnDriveBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): BottomDialogUploadFileOnDriveBinding =
        BottomDialogUploadFileOnDriveBinding.inflate(inflater, parent, attachToParent)
}
