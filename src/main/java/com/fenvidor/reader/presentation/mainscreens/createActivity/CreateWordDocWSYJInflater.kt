/*
 * Gives the editor's view binding as a plain function object that inflates RichEditorBinding from
 * a LayoutInflater.
 */
package com.fenvidor.reader.presentation.mainscreens.createActivity

import android.view.LayoutInflater
import app.databinding.RichEditorBinding

internal object CreateWordDocWSYJInflater : (LayoutInflater) -> RichEditorBinding {
    override fun invoke(inflater: LayoutInflater) = RichEditorBinding.inflate(inflater)
}
