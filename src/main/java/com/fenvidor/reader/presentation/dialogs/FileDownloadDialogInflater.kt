package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenvidor.reader.databinding.DialogFileDownloadBinding

/**
 * Reference to the generated inflate, usable wherever a binding factory is expected.
 */
val FileDownloadDialogInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogFileDownloadBinding =
    DialogFileDownloadBinding::inflate
