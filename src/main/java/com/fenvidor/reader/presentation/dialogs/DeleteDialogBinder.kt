/*
 * Inflates CardTextBinding and forwards the parent and attach flag. It has the same function type
 * as DeleteDialogInflater2 and builds the same binding.
 */
package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.CardTextBinding

object DeleteDialogBinder : (LayoutInflater, ViewGroup?, Boolean) -> CardTextBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): CardTextBinding {
        return CardTextBinding.inflate(inflater, parent, attachToParent)
    }
}
