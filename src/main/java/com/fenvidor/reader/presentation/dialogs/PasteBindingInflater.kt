/*
 * Wraps DialogPastingBinding.inflate as a function object, so it can be passed where a binding
 * inflater function is expected.
 */
package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.DialogPastingBinding

object PasteBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogPastingBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): DialogPastingBinding{
        return DialogPastingBinding.inflate(inflater, container, attachToParent)
    }
}
