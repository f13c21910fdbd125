package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenvidor.reader.databinding.BottomDialogMenuBinding

/**
 * Implements the inflate function type, so it can be passed wherever a binding inflater is
 * expected.
 */
object BottomDialogMenuInflater : (LayoutInflater, ViewGroup?, Boolean) -> BottomDialogMenuBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): BottomDialogMenuBinding {
        return BottomDialogMenuBinding.inflate(inflater, container, attachToParent)
    }
}
