package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenvidor.reader.databinding.BottomDialogConvertCompleteBinding

/**
 * Binding factory for the conversion-complete dialog; attachToParent is passed straight to the
 * generated inflate.
 */
object ConvertCompleteInflater : (LayoutInflater, ViewGroup?, Boolean) -> BottomDialogConvertCompleteBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): BottomDialogConvertCompleteBinding {
        return BottomDialogConvertCompleteBinding.inflate(inflater, parent, attachToParent)
    }
}
