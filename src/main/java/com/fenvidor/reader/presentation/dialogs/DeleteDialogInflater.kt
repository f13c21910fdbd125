package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenvidor.reader.databinding.DialogDeleteBinding

/**
 * Binding factory for DialogDeleteBinding handed to the fragment base; the three arguments pass
 * through unchanged.
 */
object DeleteDialogInflater :
        ((LayoutInflater, ViewGroup?, Boolean) -> DialogDeleteBinding) {
        override fun invoke(
                inflater: LayoutInflater,
                container: ViewGroup?,
                attachToRoot: Boolean
        ): DialogDeleteBinding {
            return DialogDeleteBinding.inflate(inflater, container, attachToRoot)
        }
    }
