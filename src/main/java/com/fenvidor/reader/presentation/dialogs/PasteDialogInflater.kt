package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenvidor.reader.databinding.DialogPasteBinding

/**
 * Binding factory for the paste dialog; attachToParent is passed straight to inflate.
 */
object PasteDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogPasteBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DialogPasteBinding {
        return DialogPasteBinding.inflate(inflater, parent, attachToParent)
    }
}
