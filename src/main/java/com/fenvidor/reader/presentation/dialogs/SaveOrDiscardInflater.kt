package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenvidor.reader.databinding.DialogSaveOrDiscardFileBinding

/**
 * Binding factory with the (inflater, parent, attachToParent) shape, for use where that function
 * type is expected.
 */
object SaveOrDiscardInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogSaveOrDiscardFileBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ): DialogSaveOrDiscardFileBinding = DialogSaveOrDiscardFileBinding.inflate(p1, p2, p3)
}
