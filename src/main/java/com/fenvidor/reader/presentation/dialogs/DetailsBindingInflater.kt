package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenvidor.reader.databinding.DialogDetailsBinding

/**
 * Function object the base dialog calls to inflate the details layout binding.
 */
object DetailsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogDetailsBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogDetailsBinding =
        DialogDetailsBinding.inflate(inflater, parent, attachToParent)
}
