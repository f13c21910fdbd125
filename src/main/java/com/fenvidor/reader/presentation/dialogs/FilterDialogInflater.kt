package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.RadioGroupBinding

/**
 * Binding factory for RadioGroupBinding handed to the fragment base; the arguments pass
 * through unchanged.
 */
object FilterDialogInflater :
        ((LayoutInflater, ViewGroup?, Boolean) -> RadioGroupBinding) {
        override fun invoke(
                inflater: LayoutInflater,
                container: ViewGroup?,
                attachToRoot: Boolean
        ): RadioGroupBinding {
            return RadioGroupBinding.inflate(inflater, container, attachToRoot)
        }
    }
