/*
 * Wraps DialogLanguagesNewBinding.inflate in an object of the three-argument function type, so it
 * can be passed wherever a binding factory of that shape is expected.
 */
package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.DialogLanguagesNewBinding

object LanguagesBindingInflater :(LayoutInflater, ViewGroup?, Boolean) -> DialogLanguagesNewBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = DialogLanguagesNewBinding.inflate(inflater, container, attachToParent)
}
