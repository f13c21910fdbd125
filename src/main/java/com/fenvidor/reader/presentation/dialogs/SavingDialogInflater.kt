/*
 * Exposes AnimationCardBinding's inflate as a function value, which is passed to
 * MessageBottomSheet's base class constructor.
 */
package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.AnimationCardBinding

val SavingDialogInflater: (LayoutInflater, ViewGroup?, Boolean) -> AnimationCardBinding =
    AnimationCardBinding::inflate
