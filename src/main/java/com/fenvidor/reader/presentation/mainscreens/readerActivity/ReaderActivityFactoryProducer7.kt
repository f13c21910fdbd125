/*
 * Hands out the activity's default ViewModelProvider.Factory whenever invoked, as a function
 * object that stands in for a factory-producer lambda.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ReaderActivityFactoryProducer7(private val thisViewModels: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
