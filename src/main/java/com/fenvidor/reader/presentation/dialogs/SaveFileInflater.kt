package com.fenvidor.reader.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.SearchCardBinding

/**
 * Singleton binding inflater for SearchCardBinding; passes inflater, container and attach flag
 * through unchanged.
 */
object SaveFileInflater : (LayoutInflater, ViewGroup?, Boolean) -> SearchCardBinding {

    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): SearchCardBinding {
        return SearchCardBinding.inflate(inflater, container, attachToRoot)
    }

}
