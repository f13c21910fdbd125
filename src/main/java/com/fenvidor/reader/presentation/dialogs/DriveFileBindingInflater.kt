/*
 * Wraps CardGridBinding.inflate in a three-argument function object that a binding base class can
 * take as its constructor argument.
 */
package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.CardGridBinding

object DriveFileBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> CardGridBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CardGridBinding =
        CardGridBinding.inflate(inflater, parent, attachToParent)
}
