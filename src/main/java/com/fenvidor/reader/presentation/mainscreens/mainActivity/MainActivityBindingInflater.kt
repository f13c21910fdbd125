package com.fenvidor.reader.presentation.mainscreens.mainActivity

import android.view.LayoutInflater
import app.databinding.MainDrawerBinding

/**
 * Passed where a LayoutInflater-to-binding function is expected; inflates MainDrawerBinding.
 */
object MainActivityBindingInflater : (LayoutInflater) -> MainDrawerBinding  {
    override fun invoke(p0: LayoutInflater): MainDrawerBinding {
        return MainDrawerBinding.inflate(p0)
    }
}
