/*
 * Supplies the activity's default view model factory, read from the activity each time it is
 * invoked.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ReaderActivityDefaultFactoryProducer(
    private val viewModels: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        viewModels.defaultViewModelProviderFactory
}
