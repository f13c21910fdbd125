package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenvidor.reader.databinding.BottomDialogFileDownloadReaderBinding

/**
 * Singleton binding inflater in the same shape, building BottomDialogFileDownloadReaderBinding and
 * passing every argument straight through.
 */
object DownloadReaderInflater : (LayoutInflater, ViewGroup?, Boolean) -> BottomDialogFileDownloadReaderBinding {

    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): BottomDialogFileDownloadReaderBinding {
        return BottomDialogFileDownloadReaderBinding.inflate(inflater, container, attachToRoot)
    }
}
