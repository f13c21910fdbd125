/*
 * Inflates LogoutDialogBinding as a function object, so it can be passed wherever a three-argument
 * binding inflater is expected.
 */
package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.LogoutDialogBinding

object LogoutDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> LogoutDialogBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): LogoutDialogBinding = LogoutDialogBinding.inflate(inflater, parent, attachToParent)
}
