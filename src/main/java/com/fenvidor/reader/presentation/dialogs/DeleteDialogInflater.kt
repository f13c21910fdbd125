package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.CardTextBinding

/**
 * Binding factory for CardTextBinding handed to the fragment base; the three arguments pass
 * through unchanged.
 */
object DeleteDialogInflater :
        ((LayoutInflater, ViewGroup?, Boolean) -> CardTextBinding) {
        override fun invoke(
                inflater: LayoutInflater,
                container: ViewGroup?,
                attachToRoot: Boolean
        ): CardTextBinding {
            return CardTextBinding.inflate(inflater, container, attachToRoot)
        }
    }
