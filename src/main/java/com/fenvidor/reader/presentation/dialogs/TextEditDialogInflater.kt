/*
 * Exposes TextStyleDialogBinding's inflate as a function value for binding-based dialog
 * constructors.
 */
package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.TextStyleDialogBinding

val TextEditDialogInflater: (LayoutInflater, ViewGroup?, Boolean) -> TextStyleDialogBinding =
    TextStyleDialogBinding::inflate
