package com.fenvidor.reader.presentation.mainscreens.readerActivity

import android.view.LayoutInflater
import databinding.ActivityReaderBinding

/**
 * Function object that inflates the reader screen's binding from the given inflater.
 */
internal object ReaderActivityBindingInflater :
    (LayoutInflater) -> ActivityReaderBinding {

    override fun invoke(inflater: LayoutInflater): ActivityReaderBinding =
        ActivityReaderBinding.inflate(inflater)
}
