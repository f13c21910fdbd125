/*
 * Builds the player-controls binding from a LayoutInflater, as a function object usable wherever
 * that inflater signature is expected.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity

import android.view.LayoutInflater
import app.databinding.PlayerControlsBinding

internal object ReaderActivityBindingInflater :
    (LayoutInflater) -> PlayerControlsBinding {

    override fun invoke(inflater: LayoutInflater): PlayerControlsBinding =
        PlayerControlsBinding.inflate(inflater)
}
