package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.CardTextBinding

/**
 * Function object given to the binding base class; it only forwards to CardTextBinding.inflate
 * with the same three arguments.
 */
object DeleteDialogBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> CardTextBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean): CardTextBinding =
        CardTextBinding.inflate(inflater,parent,attachToParent)


}
