/*
 * Exposes RadioGroupBinding.inflate as an object of the inflater function type taking
 * LayoutInflater, parent and attach flag.
 */
package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.RadioGroupBinding

object FilterBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RadioGroupBinding {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): RadioGroupBinding {
        return RadioGroupBinding.inflate(inflater, container, attachToRoot)
    }
}
