/*
 * Inflates CardTextBinding with the given parent and attach flag. ConfirmBottomSheetDialog hands
 * this object to its base class to create its views.
 */
package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.CardTextBinding

object DeleteDialogInflater2 : (LayoutInflater, ViewGroup?, Boolean) -> CardTextBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): CardTextBinding {
        return CardTextBinding.inflate(inflater, parent, attachToParent)
    }
}
