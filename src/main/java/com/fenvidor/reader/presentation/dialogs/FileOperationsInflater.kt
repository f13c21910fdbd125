package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenvidor.reader.databinding.DialogFileOperationsBinding

/**
 * Singleton function object given to BindingDialogFragment as its binding inflater; forwards all
 * three arguments unchanged.
 */
object FileOperationsInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogFileOperationsBinding {

    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): DialogFileOperationsBinding {

        return DialogFileOperationsBinding.inflate(inflater, container, attachToRoot)
    }
}
