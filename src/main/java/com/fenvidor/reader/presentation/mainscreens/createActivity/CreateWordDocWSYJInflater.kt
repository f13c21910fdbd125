package com.fenvidor.reader.presentation.mainscreens.createActivity

import android.view.LayoutInflater
import com.fenvidor.reader.databinding.ActivityCreateWordFileBinding

/**
 * Passed wherever a function from LayoutInflater to this binding is expected.
 */
internal object CreateWordDocWSYJInflater : (LayoutInflater) -> ActivityCreateWordFileBinding {
    override fun invoke(inflater: LayoutInflater) = ActivityCreateWordFileBinding.inflate(inflater)
}
