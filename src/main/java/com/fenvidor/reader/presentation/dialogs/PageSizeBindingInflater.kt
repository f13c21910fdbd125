/*
 * Adapts DialogPagesizeBinding.inflate to an object of the inflater function type, so a fragment
 * base can inflate the page-size layout.
 */
package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.DialogPagesizeBinding

object PageSizeBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogPagesizeBinding {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): DialogPagesizeBinding {
        return DialogPagesizeBinding.inflate(inflater, container, attachToRoot)
    }
}
