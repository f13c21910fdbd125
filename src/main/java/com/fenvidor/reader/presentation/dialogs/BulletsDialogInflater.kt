package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenvidor.reader.databinding.BottomDialogBulletsBinding

/**
 * Binding factory for BottomDialogBulletsBinding handed to the fragment base; the three arguments
 * pass through unchanged.
 */
object BulletsDialogInflater :
        ((LayoutInflater, ViewGroup?, Boolean) -> BottomDialogBulletsBinding) {
        override fun invoke(
                inflater: LayoutInflater,
                container: ViewGroup?,
                attachToRoot: Boolean
        ): BottomDialogBulletsBinding {
            return BottomDialogBulletsBinding.inflate(inflater, container, attachToRoot)
        }
    }
