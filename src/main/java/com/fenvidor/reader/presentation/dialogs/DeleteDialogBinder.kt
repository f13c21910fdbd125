package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenvidor.reader.databinding.DialogDeleteBinding

/**
 * Inflates the same layout as DeleteDialogInflater2; either fits a base class expecting this
 * factory.
 */
object DeleteDialogBinder : (LayoutInflater, ViewGroup?, Boolean) -> DialogDeleteBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DialogDeleteBinding {
        return DialogDeleteBinding.inflate(inflater, parent, attachToParent)
    }
}
