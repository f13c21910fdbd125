package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.LogoutDialogBinding

/**
 * Binding factory with the (inflater, parent, attachToParent) shape, passed where that function
 * type is expected.
 */
object LogoutDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> LogoutDialogBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ): LogoutDialogBinding = LogoutDialogBinding.inflate(p1, p2, p3)
}
