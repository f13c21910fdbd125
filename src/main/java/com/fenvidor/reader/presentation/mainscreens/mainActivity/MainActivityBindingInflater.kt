package com.fenvidor.reader.presentation.mainscreens.mainActivity

import android.view.LayoutInflater
import com.fenvidor.reader.databinding.ActivityMainBinding

/**
 * Passed where a LayoutInflater-to-binding function is expected; inflates ActivityMainBinding.
 */
object MainActivityBindingInflater : (LayoutInflater) -> ActivityMainBinding  {
    override fun invoke(p0: LayoutInflater): ActivityMainBinding {
        return ActivityMainBinding.inflate(p0)
    }
}
