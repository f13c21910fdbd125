/*
 * Adapts CardTextBinding.inflate to the three-argument function type, so ConfirmDialog3's base
 * class can inflate its layout.
 */
package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.CardTextBinding

object DeleteBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> CardTextBinding {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): CardTextBinding {
        return CardTextBinding.inflate(inflater, container, attachToRoot)
    }
}
