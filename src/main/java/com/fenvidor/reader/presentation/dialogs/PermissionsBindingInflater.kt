/*
 * Wraps DialogPermissionsBinding.inflate in a three-argument function object, so
 * PermissionsDialog's binding base class can inflate its layout.
 */
package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.DialogPermissionsBinding

object PermissionsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogPermissionsBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogPermissionsBinding =
        DialogPermissionsBinding.inflate(inflater, parent, attachToParent)
}
