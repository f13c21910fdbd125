/*
 * Turns a layout inflater, an optional parent and an attach flag into a
 * BottomDialogUploadFileOnDriveBinding, as one function object.
 */
package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.BottomDialogUploadFileOnDriveBinding

object DriveUploadBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> BottomDialogUploadFileOnDriveBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): BottomDialogUploadFileOnDriveBinding {
        // All three arguments are passed through unchanged, so attaching to container only happens
        // when attachToParent is true.
        return BottomDialogUploadFileOnDriveBinding.inflate(
            inflater,
            container,
            attachToParent
        )
    }
}
