/*
 * Inflates TwoTextCardBinding as a function object, so it can be passed wherever a three-argument
 * binding inflater is expected.
 */
package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.TwoTextCardBinding

object SaveOrDiscardInflater : (LayoutInflater, ViewGroup?, Boolean) -> TwoTextCardBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): TwoTextCardBinding = TwoTextCardBinding.inflate(inflater, parent, attachToParent)
}
