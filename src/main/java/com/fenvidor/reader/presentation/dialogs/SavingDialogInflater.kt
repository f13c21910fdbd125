package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenvidor.reader.databinding.DialogSavingBinding

/**
 * Reference to the generated inflate, used by MessageBottomSheet as its view factory.
 */
val SavingDialogInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogSavingBinding =
    DialogSavingBinding::inflate
