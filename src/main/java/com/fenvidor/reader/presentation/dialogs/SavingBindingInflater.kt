package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.AnimationCardBinding

/**
 * Function object that lets the binding base class inflate AnimationCardBinding.
 */
object SavingBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> AnimationCardBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = AnimationCardBinding.inflate(inflater, container, attachToParent)
}
