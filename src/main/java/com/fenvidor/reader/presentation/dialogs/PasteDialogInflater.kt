/*
 * Inflates PasteDialogBinding and passes the parent and attach flag through unchanged, in the
 * function shape that binding-based fragments take.
 */
package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.PasteDialogBinding

object PasteDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> PasteDialogBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): PasteDialogBinding {
        return PasteDialogBinding.inflate(inflater, parent, attachToParent)
    }
}
