package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenvidor.reader.databinding.BottomDialogFilterBinding

/**
 * Binding factory for BottomDialogFilterBinding handed to the fragment base; the arguments pass
 * through unchanged.
 */
object FilterDialogInflater :
        ((LayoutInflater, ViewGroup?, Boolean) -> BottomDialogFilterBinding) {
        override fun invoke(
                inflater: LayoutInflater,
                container: ViewGroup?,
                attachToRoot: Boolean
        ): BottomDialogFilterBinding {
            return BottomDialogFilterBinding.inflate(inflater, container, attachToRoot)
        }
    }
