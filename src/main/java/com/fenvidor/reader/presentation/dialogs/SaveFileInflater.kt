package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenvidor.reader.databinding.DialogSaveFileBinding

/**
 * Singleton binding inflater for DialogSaveFileBinding; passes inflater, container and attach flag
 * through unchanged.
 */
object SaveFileInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogSaveFileBinding {

    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): DialogSaveFileBinding {
        return DialogSaveFileBinding.inflate(inflater, container, attachToRoot)
    }

}
