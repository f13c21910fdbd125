package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenvidor.reader.databinding.BottomDialogFilterBinding

/**
 * Singleton with the generated inflate signature, for passing to a binding-based base class.
 */
object FilterBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> BottomDialogFilterBinding {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): BottomDialogFilterBinding {
        return BottomDialogFilterBinding.inflate(inflater, container, attachToRoot)
    }
}
