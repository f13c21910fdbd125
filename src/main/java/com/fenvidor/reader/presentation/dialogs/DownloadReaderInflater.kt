package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.SettingsListBinding

/**
 * Singleton binding inflater in the same shape, building SettingsListBinding and
 * passing every argument straight through.
 */
object DownloadReaderInflater : (LayoutInflater, ViewGroup?, Boolean) -> SettingsListBinding {

    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): SettingsListBinding {
        return SettingsListBinding.inflate(inflater, container, attachToRoot)
    }
}
