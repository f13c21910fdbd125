package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenvidor.reader.databinding.BottomDialogTextEditBinding

/**
 * Reference to the generated inflate, usable wherever a binding factory is expected.
 */
val TextEditDialogInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomDialogTextEditBinding =
    BottomDialogTextEditBinding::inflate
