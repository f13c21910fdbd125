/*
 * Binding factory that hands DialogOrientationBinding inflation to the fragment base; the three
 * arguments pass straight through.
 */
package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.DialogOrientationBinding

object OrientationDialogInflater :
        ((LayoutInflater, ViewGroup?, Boolean) -> DialogOrientationBinding) {
        override fun invoke(
                inflater: LayoutInflater,
                container: ViewGroup?,
                attachToRoot: Boolean
        ): DialogOrientationBinding {
            // attachToRoot decides whether the inflated root is added to the container at once.
            return DialogOrientationBinding.inflate(inflater, container, attachToRoot)
        }
    }
