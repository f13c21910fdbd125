/*
 * Singleton function object that inflates FileOperationsBinding, passing inflater, container and
 * attach flag through unchanged; MenuDialog hands it to its base class.
 */
package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FileOperationsBinding

object FileOperationsInflater : (LayoutInflater, ViewGroup?, Boolean) -> FileOperationsBinding {

    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FileOperationsBinding {

        return FileOperationsBinding.inflate(inflater, container, attachToRoot)
    }
}
