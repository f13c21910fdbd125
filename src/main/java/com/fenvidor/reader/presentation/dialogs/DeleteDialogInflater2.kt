package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenvidor.reader.databinding.DialogDeleteBinding

/**
 * Binding factory for the delete dialog; attachToParent is forwarded unchanged to inflate.
 */
object DeleteDialogInflater2 : (LayoutInflater, ViewGroup?, Boolean) -> DialogDeleteBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DialogDeleteBinding {
        return DialogDeleteBinding.inflate(inflater, parent, attachToParent)
    }
}
