package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.TwoTextCardBinding

/**
 * Binding factory with the (inflater, parent, attachToParent) shape, for use where that function
 * type is expected.
 */
object SaveOrDiscardInflater : (LayoutInflater, ViewGroup?, Boolean) -> TwoTextCardBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ): TwoTextCardBinding = TwoTextCardBinding.inflate(p1, p2, p3)
}
