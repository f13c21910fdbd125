package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenvidor.reader.databinding.BottomDialogFileBinding

/**
 * Function object that passes BottomDialogFileBinding inflation to the dialog base class.
 */
object BottomDialogFileBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomDialogFileBinding{
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    )=  BottomDialogFileBinding.inflate(inflater, container, attachToParent)
}
