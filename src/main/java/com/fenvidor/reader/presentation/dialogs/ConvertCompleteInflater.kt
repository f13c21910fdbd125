/*
 * Inflates LabeledIconBinding and passes the parent and attach flag through unchanged, as a
 * function object of type (LayoutInflater, ViewGroup?, Boolean) -> binding.
 */
package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.LabeledIconBinding

object ConvertCompleteInflater : (LayoutInflater, ViewGroup?, Boolean) -> LabeledIconBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): LabeledIconBinding {
        return LabeledIconBinding.inflate(inflater, parent, attachToParent)
    }
}
