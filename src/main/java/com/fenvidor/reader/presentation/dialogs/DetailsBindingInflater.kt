/*
 * Wraps CardDetailBinding.inflate in a three-argument function object, so a binding base class can
 * take it as a constructor argument and call it to build its views.
 */
package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.CardDetailBinding

object DetailsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> CardDetailBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CardDetailBinding =
        CardDetailBinding.inflate(inflater, parent, attachToParent)
}
