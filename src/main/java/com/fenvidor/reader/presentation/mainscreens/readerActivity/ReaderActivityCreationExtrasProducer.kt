/*
 * Supplies CreationExtras for a view model lookup. It uses the given producer's result, or the
 * activity's defaults when there is no producer or it returns null.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ReaderActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val viewModels: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: viewModels.defaultViewModelCreationExtras
}
