package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenvidor.reader.databinding.BottomDialogDriveFileBinding

/**
 * Function object a base dialog calls to inflate the drive file bottom sheet binding.
 */
object DriveFileBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> BottomDialogDriveFileBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BottomDialogDriveFileBinding =
        BottomDialogDriveFileBinding.inflate(inflater, parent, attachToParent)
}
