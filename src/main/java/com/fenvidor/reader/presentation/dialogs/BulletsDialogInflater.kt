package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ListPanelBinding

/**
 * Binding factory for ListPanelBinding handed to the fragment base; the three arguments
 * pass through unchanged.
 */
object BulletsDialogInflater :
        ((LayoutInflater, ViewGroup?, Boolean) -> ListPanelBinding) {
        override fun invoke(
                inflater: LayoutInflater,
                container: ViewGroup?,
                attachToRoot: Boolean
        ): ListPanelBinding {
            return ListPanelBinding.inflate(inflater, container, attachToRoot)
        }
    }
