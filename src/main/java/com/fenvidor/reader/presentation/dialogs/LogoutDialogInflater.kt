package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenvidor.reader.databinding.DialogLogoutBinding

/**
 * Binding factory with the (inflater, parent, attachToParent) shape, passed where that function
 * type is expected.
 */
object LogoutDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogLogoutBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ): DialogLogoutBinding = DialogLogoutBinding.inflate(p1, p2, p3)
}
