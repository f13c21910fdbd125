/*
 * Exposes ConfirmDialogBinding's inflate as a function value that can be passed to a binding-based
 * dialog constructor.
 */
package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ConfirmDialogBinding

val FileDownloadDialogInflater: (LayoutInflater, ViewGroup?, Boolean) -> ConfirmDialogBinding =
    ConfirmDialogBinding::inflate
