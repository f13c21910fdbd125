/*
 * Adapts the view-binding inflate call into a plain three-argument function object, so it can be
 * passed wherever a factory of that shape is expected to produce the file-options sheet binding.
 */
package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.BottomSheetFileOptionsBinding

object BottomDialogMenuInflater : (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetFileOptionsBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): BottomSheetFileOptionsBinding {
        return BottomSheetFileOptionsBinding.inflate(inflater, container, attachToParent)
    }
}
