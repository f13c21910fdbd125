/*
 * Supplies ViewModel CreationExtras from the given producer, or from the activity's defaults when
 * no producer is given.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ReaderActivityExtrasProducer6(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Only a null producer triggers the fallback.
        return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
    }
}
