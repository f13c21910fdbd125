package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.SettingsPanelBinding

/**
 * Function object that passes SettingsPanelBinding inflation to the dialog base class.
 */
object BottomDialogFileBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SettingsPanelBinding{
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    )=  SettingsPanelBinding.inflate(inflater, container, attachToParent)
}
