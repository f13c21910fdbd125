package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenvidor.reader.databinding.DialogDeleteBinding

/**
 * Function object given to the binding base class; it only forwards to DialogDeleteBinding.inflate
 * with the same three arguments.
 */
object DeleteDialogBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogDeleteBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean): DialogDeleteBinding =
        DialogDeleteBinding.inflate(inflater,parent,attachToParent)


}
