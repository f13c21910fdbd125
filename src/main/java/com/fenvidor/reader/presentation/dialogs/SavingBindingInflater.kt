package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenvidor.reader.databinding.DialogSavingBinding

/**
 * Function object that lets the binding base class inflate DialogSavingBinding.
 */
object SavingBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogSavingBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = DialogSavingBinding.inflate(inflater, container, attachToParent)
}
