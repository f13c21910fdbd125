package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenvidor.reader.databinding.DialogDeleteBinding

/**
 * Singleton with the generated inflate signature, passed to the base dialog as its inflater.
 */
object DeleteBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogDeleteBinding {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): DialogDeleteBinding {
        return DialogDeleteBinding.inflate(inflater, container, attachToRoot)
    }
}
