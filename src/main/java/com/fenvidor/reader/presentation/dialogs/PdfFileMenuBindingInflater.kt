/*
 * Function object usable as a binding inflater: invoking it passes its three arguments unchanged
 * to `BottomDialogPdfFileMenuBinding.inflate` and returns the result.
 */
package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.BottomDialogPdfFileMenuBinding

object PdfFileMenuBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> BottomDialogPdfFileMenuBinding{
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean) : BottomDialogPdfFileMenuBinding = BottomDialogPdfFileMenuBinding.inflate(inflater,parent,attachToParent)

}
